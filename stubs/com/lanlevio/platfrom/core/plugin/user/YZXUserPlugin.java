/*
 * Only abstract methods and no fields, so a concrete subclass must implement all fourteen.
 */
package com.lanlevio.platfrom.core.plugin.user;

import com.lanlevio.platfrom.core.plugin.analytics.YZXAnalyticsParams;

/**
 * Stand-in for the framework's user plug-in type, which a channel's user plug-in extends.
 */
public abstract class YZXUserPlugin {

    public abstract void changeLanguage(String s);

    public abstract void checkOrShowGMStore(String s);

    public abstract boolean isSupportMethod(String s);

    public abstract void login();

    public abstract void switchLogin();

    public abstract void loginCustom(String s);

    public abstract void logout();

    public abstract void postGiftCode(String s);

    public abstract void queryAntiAddiction();

    public abstract void queryProducts();

    public abstract void realNameRegister();

    public abstract void submitExtraData(YZXAnalyticsParams params);

    public abstract void exit();

    public abstract boolean showAccountCenter();
}
