package com.lanlevio.platfrom.core.itf;

/**
 * Stand-in for the framework's init callback.
 */
public interface YZXSDKInitCallback {

    void initSuc();
}
