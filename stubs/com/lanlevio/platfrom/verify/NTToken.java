package com.lanlevio.platfrom.verify;

/**
 * Stand-in for the framework's login token; the host side reads its fields.
 */
public class NTToken {

    public String sdkUsername;
    public String sdkUserID;
    public String extension;

    public void setSdkUsername(String sdkUsername) {
        this.sdkUsername = sdkUsername;
    }

    public String getSdkUserID() {
        return sdkUserID;
    }

    public void setSdkUserID(String sdkUserID) {
        this.sdkUserID = sdkUserID;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
