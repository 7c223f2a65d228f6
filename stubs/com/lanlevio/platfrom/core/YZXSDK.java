package com.lanlevio.platfrom.core;

import android.app.Activity;

import com.lanlevio.platfrom.core.itf.YZXSDKInitCallback;
import com.lanlevio.platfrom.core.plugin.analytics.YZXAnalyticsParams;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayOrderCallback;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayParams;
import com.lanlevio.platfrom.net.http.callback.JosnCallback;
import com.lanlevio.platfrom.verify.NTToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game SDK framework's core, the host that loads the plug-in: keeps what the
 * plug-in tells it where the host side can read it, and plays the framework server's login check
 * and order request.
 */
public class YZXSDK {

    public static YZXSDK instance = new YZXSDK();

    public static YZXSDKInitCallback initCallback;
    public Activity activity;
    public final List<ActivityProxyImlp> proxies = new ArrayList<>();
    public final List<Integer> results = new ArrayList<>();
    public NTToken token;
    public int logouts;
    public int switches;
    public YZXAnalyticsParams submitted;
    public Map<String, Object> orderRequest;
    private int orders;

    public static YZXSDK getInstance() {
        return instance;
    }

    public static void setinitCallback(YZXSDKInitCallback callback) {
        initCallback = callback;
    }

    public Activity getActivity() {
        return activity;
    }

    public void registerActivity(ActivityProxyImlp proxy) {
        proxies.add(proxy);
    }

    public void onResult(int code) {
        results.add(code);
    }

    public void onResult(int code, String msg) {
        results.add(code);
    }

    public void onLoginResult(NTToken ntToken) {
        token = ntToken;
    }

    public NTToken getNTToken() {
        return token;
    }

    public void onLogout() {
        logouts++;
    }

    public void onSwitchAccount() {
        switches++;
    }

    public void submitInfo(YZXAnalyticsParams params) {
        submitted = params;
    }

    /**
     * The framework server's check of a channel login: a non-empty cuid and ctoken pass.
     */
    public <T> void getChannelUserInfo(Map<String, Object> params, JosnCallback<T> callback) {
        Object cuid = params.get("cuid");
        Object ctoken = params.get("ctoken");
        if (cuid == null || ctoken == null || "".equals(cuid) || "".equals(ctoken)) {
            callback.onFailure(new Exception("channel login refused"));
            return;
        }
        callback.onResponse("{\"userId\":\"" + cuid + "\"}");
    }

    /**
     * The framework server's order request: gives the params a new order id.
     */
    public void onPayOrder(YZXPayParams params, Map<String, Object> map, YZXPayOrderCallback callback) {
        orderRequest = map;
        params.orderID = "order-" + ++orders;
        callback.order(params);
    }
}
