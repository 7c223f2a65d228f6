/*
 * Adapts the framework's user plugin to the channel by forwarding login, account switch, logout,
 * role-data submission and exit to the SDKUtils singleton; the remaining hooks are empty or return
 * false. Constructing it runs SDKUtils.init, so an instance must exist before any forwarded call
 * reaches the channel object.
 */
package com.lanlevio.game;

import com.lanlevio.platfrom.core.plugin.analytics.YZXAnalyticsParams;
import com.lanlevio.platfrom.core.plugin.user.YZXUserPlugin;

public class ChannelGameUser extends YZXUserPlugin {

    public ChannelGameUser() {
        SDKUtils.getInstance().init();
    }

    @Override
    public void changeLanguage(String s) {

    }


    @Override
    public void checkOrShowGMStore(String s) {

    }

    @Override
    public boolean isSupportMethod(String s) {
        // Returns false for any name, so no optional method is reported as supported.
        return false;
    }

    @Override
    public void login() {
        // An exception while opening the login dialog is only printed, so no login result is
        // reported for that attempt.
        try {
            SDKUtils.getInstance().login();


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void switchLogin() {
        // Never reaches the channel; SDKUtils.switchAccount only notifies the framework.
        SDKUtils.getInstance().switchAccount();
    }

    @Override
    public void loginCustom(String s) {

    }

    @Override
    public void logout() {
        SDKUtils.getInstance().logout();
    }

    @Override
    public void postGiftCode(String s) {

    }

    @Override
    public void queryAntiAddiction() {

    }

    @Override
    public void queryProducts() {

    }

    @Override
    public void realNameRegister() {

    }

    @Override
    public void submitExtraData(YZXAnalyticsParams yzxAnalyticsParams) {
        SDKUtils.getInstance().submit(yzxAnalyticsParams);
    }

    @Override
    public void exit() {
        SDKUtils.getInstance().exit();
    }

    @Override
    public boolean showAccountCenter() {
        return false;
    }
}
