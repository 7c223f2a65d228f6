package com.lanlevio.platfrom.core.plugin.pay;

/**
 * Stand-in for the framework's answer to an order request.
 */
public interface YZXPayOrderCallback {

    void order(YZXPayParams params);
}
