package com.lanlevio.platfrom.core.plugin.analytics;

/**
 * Stand-in for the framework's role data, filled in by the host side; the type is a String.
 */
public class YZXAnalyticsParams {

    public String serverid;
    public String servername;
    public String roleid;
    public String rolename;
    public String rolelevel;
    public String type;

    public String getServerid() {
        return serverid;
    }

    public String getServername() {
        return servername;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getRolename() {
        return rolename;
    }

    public String getRolelevel() {
        return rolelevel;
    }

    public String getType() {
        return type;
    }
}
