/*
 * Plain public fields; onPayOrderID returns orderID, which YZXSDK.onPayOrder fills in.
 */
package com.lanlevio.platfrom.core.plugin.pay;

/**
 * Stand-in for the framework's payment parameters, filled in by the host side; the price is in fen.
 */
public class YZXPayParams {

    public String productId;
    public String productName;
    public int price;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public String sign;
    public String orderID;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getPrice() {
        return price;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getSign() {
        return sign;
    }

    public String onPayOrderID() {
        return orderID;
    }
}
