/*
 * getInstance lazily creates one shared instance. Only the lifecycle and settings methods add an
 * entry to calls; setLogoutListener, openLoginDialog, openExitDialog, openPaymentDialog, logout
 * and submitGameRoleData add none. logout calls onLogoutSuccess on the stored listener straight
 * away, and submitGameRoleData joins its arguments into roleData and passes that string to its
 * listener at once.
 */
package com.downjoy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Downjoy channel SDK (sign-in and billing service): records each call by name,
 * keeps an open dialog's listener for the host side to answer as the player would, and answers
 * payments unpaid.
 */
public class Downjoy {

    public static Downjoy instance;

    public final List<String> calls = new ArrayList<>();
    public LogoutListener logoutListener;
    public CallbackListener<LoginInfo> loginDialog;
    public CallbackListener<String> exitDialog;
    public float amount;
    public String order;
    public String roleData;

    public static Downjoy getInstance() {
        if (instance == null) {
            instance = new Downjoy();
        }
        return instance;
    }

    public void showDownjoyIconAfterLogined(boolean show) {
        calls.add("showDownjoyIconAfterLogined " + show);
    }

    public void setInitLocation(int location) {
        calls.add("setInitLocation " + location);
    }

    public void setLogoutListener(LogoutListener listener) {
        logoutListener = listener;
    }

    public void onCreate(Activity activity) {
        calls.add("onCreate");
    }

    public void onStart(Activity activity) {
        calls.add("onStart");
    }

    public void resume(Activity activity) {
        calls.add("resume");
    }

    public void pause() {
        calls.add("pause");
    }

    public void onStop(Activity activity) {
        calls.add("onStop");
    }

    public void onRestart(Activity activity) {
        calls.add("onRestart");
    }

    public void onNewIntent(Activity activity, Intent intent) {
        calls.add("onNewIntent");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult " + requestCode);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        calls.add("onConfigurationChanged");
    }

    public void destroy() {
        calls.add("destroy");
    }

    public void openLoginDialog(Activity activity, CallbackListener<LoginInfo> listener) {
        loginDialog = listener;
    }

    public void logout(Activity activity) {
        logoutListener.onLogoutSuccess();
    }

    /**
     * Records the amount and order and answers unpaid.
     */
    public void openPaymentDialog(Activity activity, float money, String productId, String productName,
            String body, String transNo, String extInfo, String serverId, String serverName,
            String roleId, String roleName, String sign, CallbackListener<String> listener) {
        amount = money;
        order = transNo + " " + productId + " " + productName + " " + serverId + " " + serverName
                + " " + roleId + " " + roleName + " " + sign;
        listener.callback(2001, "not paid");
    }

    public void openExitDialog(Activity activity, CallbackListener<String> listener) {
        exitDialog = listener;
    }

    public void submitGameRoleData(String zoneId, String zoneName, String roleId, String roleName,
            long createTime, long levelTime, String level, int type, ResultListener listener) {
        roleData = zoneId + " " + zoneName + " " + roleId + " " + roleName + " " + level + " " + type;
        listener.onResult(roleData);
    }
}
