/*
 * Bridges the YZXSDK framework and the Downjoy channel SDK through a lazily created singleton.
 * init must run first: it fetches the Downjoy object, installs the logout listener, relays the
 * host activity's lifecycle to Downjoy and reports result 1 once the framework's init succeeds.
 * login, pay and exit then open channel dialogs on the shared downjoy field and map response codes
 * 2000, 2001 and 2002 to framework result codes. Dialogs use whichever activity YZXSDK currently
 * holds.
 */
package com.lanlevio.game;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.LoginInfo;
import com.downjoy.LogoutListener;
import com.downjoy.ResultListener;
import com.lanlevio.platfrom.core.ActivityProxyImlp;
import com.lanlevio.platfrom.core.YZXSDK;
import com.lanlevio.platfrom.core.itf.YZXSDKInitCallback;
import com.lanlevio.platfrom.core.plugin.analytics.YZXAnalyticsParams;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayOrderCallback;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayParams;
import com.lanlevio.platfrom.crash.crashutils.GsonUtil;
import com.lanlevio.platfrom.net.http.callback.JosnCallback;
import com.lanlevio.platfrom.verify.NTToken;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class SDKUtils {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static SDKUtils instance = null;
    /**
     * login, logout, pay and submit dereference this without a null check, so init must have run;
     * only exit tolerates null.
     */
    private Downjoy downjoy;

    /**
     * 获取单例
     */
    public static SDKUtils getInstance() {
        // The outer test skips locking once the instance exists; the inner test stops two threads
        // that both saw null from each creating one.
        if (instance == null) {
            synchronized (SDKUtils.class) {
                if (instance == null) {
                    instance = new SDKUtils();
                }
            }
        }
        return instance;
    }

    public Activity getActivity() {
        // Looked up on every call, so callbacks use the activity the framework holds at that
        // moment.
        return YZXSDK.getInstance().getActivity();
    }

    public void init() {
        downjoy = Downjoy.getInstance();
        // Icon display, initial location 0 and the logout listener are set before the channel's
        // onCreate receives the activity.
        downjoy.showDownjoyIconAfterLogined(true);
        downjoy.setInitLocation(0);
        downjoy.setLogoutListener(mLogoutListener);
        if (null != downjoy) {
            Downjoy.getInstance().onCreate(getActivity());
        }
        // runOnUiThread may defer the refresh of downjoy, so result 1 can reach the framework
        // before that refresh runs.
        YZXSDK.setinitCallback(new YZXSDKInitCallback() {
            @Override
            public void initSuc() {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downjoy = Downjoy.getInstance();
                    }
                });
                YZXSDK.getInstance().onResult(1);
            }
        });
        // onCreate below stays empty because init has already passed the activity to the channel's
        // onCreate.
        YZXSDK.getInstance().registerActivity(new ActivityProxyImlp() {

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                super.onConfigurationChanged(newConfig);
                Downjoy.getInstance().onConfigurationChanged(newConfig);
            }

            @Override
            public void onCreate() {

            }

            @Override
            public void onResume() {
                super.onResume();
                Downjoy.getInstance().resume(getActivity());
            }

            @Override
            public void onPause() {
                super.onPause();
                Downjoy.getInstance().pause();
            }

            @Override
            public void onStart() {
                Downjoy.getInstance().onStart(getActivity());
            }

            @Override
            public void onStop() {
                Downjoy.getInstance().onStop(getActivity());
            }

            @Override
            public void onRestart() {
                Downjoy.getInstance().onRestart(getActivity());
            }

            @Override
            public void onNewIntent(Intent intent) {
                Downjoy.getInstance().onNewIntent(getActivity(), intent);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                Downjoy.getInstance().onActivityResult(getActivity(), requestCode, resultCode, data);
            }

            @Override
            public void onDestroy() {
                Downjoy.getInstance().destroy();
            }
        });
    }

    public void login() {
        // 2000 with null content, 2001 with null content, and any other code report nothing.
        downjoy.openLoginDialog(getActivity(), new CallbackListener<LoginInfo>() {
            @Override
            public void callback(int responseCode, LoginInfo content) {
                // Only code 2000 with login data continues to server verification; 2001 with
                // data and 2002 give result 5.
                if (2000 == responseCode && content != null) {
                    final String uMid = content.getUmid();
                    final String username = content.getUserName();
                    final String token = content.getToken();

                    Map<String, Object> params = new HashMap<String, Object>();
                    // The channel id and token go to the framework server as cuid and ctoken; only
                    // success matters, the returned LoginBean is not read.
                    params.put("cuid", uMid);
                    params.put("ctoken", token);
                    YZXSDK.getInstance().getChannelUserInfo(params, new JosnCallback<LoginBean>() {
                        @Override
                        public void onSuccess(LoginBean loginBean) {
                            NTToken ntToken = new NTToken();
                            ntToken.setSdkUsername(username);
                            ntToken.setSdkUserID(uMid);
                            // The whole LoginInfo, converted by GsonUtil.GsonString, is kept as
                            // the token extension.
                            ntToken.setExtension(GsonUtil.GsonString(content));
                            // The login result reaches the framework only after server
                            // verification succeeds; a verification failure gives result 5.
                            YZXSDK.getInstance().onLoginResult(ntToken);
                        }

                        @Override
                        public void onFailure(Exception e) {
                            YZXSDK.getInstance().onResult(5, "");
                        }
                    });
                } else if (2001 == responseCode && content != null) {
                    YZXSDK.getInstance().onResult(5, "");
                } else if (2002 == responseCode) {
                    YZXSDK.getInstance().onResult(5, "");
                }
            }
        });
    }

    public void logout() {
        // The framework learns of the logout only through mLogoutListener.onLogoutSuccess, which
        // calls onLogout.
        downjoy.logout(getActivity());
    }

    public void pay(YZXPayParams params) {
        Map<String, Object> map = new WeakHashMap<String, Object>();
        // getNTToken must return a token here, so pay requires a completed login.
        map.put("cuserid", YZXSDK.getInstance().getNTToken().getSdkUserID());
        // The payment dialog opens only inside the order callback, using the params it passes
        // back.
        YZXSDK.getInstance().onPayOrder(params, map, new YZXPayOrderCallback() {
            @Override
            public void order(final YZXPayParams params) {

                final String productName = params.getProductName();
                final String productDesc = params.getProductName();
                final String payOrderID = params.onPayOrderID();
                final String cpOrderSendPayId = params.onPayOrderID();
                final String serverId = params.getServerId();
                final String serverName = params.getServerName();
                final String roleId = params.getRoleId();
                final String roleName = params.getRoleName();

                DecimalFormat df = new DecimalFormat("#0.00");

                // The price comes in fen: 650 becomes 6.5 yuan, whatever the locale.
                double price = params.getPrice() / 100.0;
                // The price goes through its text form into Float.parseFloat, e.g. 6.5 becomes
                // 6.5f for the dialog.
                String priceText = String.valueOf(price);

                downjoy.openPaymentDialog(getActivity(), Float.parseFloat(priceText), params.getProductId(), productName, productDesc, payOrderID, cpOrderSendPayId, serverId, serverName, roleId, roleName, params.getSign(), new CallbackListener<String>() {

                    @Override
                    public void callback(int responseCode, String content) {
                        // Codes 2000, 2001 and 2002 give results 10, 11 and 33; any other code
                        // reports nothing.
                        if (2000 == responseCode) {
                            YZXSDK.getInstance().onResult(10, "");
                        } else if (2001 == responseCode) {
                            YZXSDK.getInstance().onResult(11, "");
                            System.out.println(" YZXSDK.getInstance().onPayOrde" + content);
                        } else if (2002 == responseCode) {
                            YZXSDK.getInstance().onResult(33, "");
                            System.out.println(" YZXSDK.getInstance().onPayOrde" + content);
                        }
                    }
                });

            }
        });
    }

    public void switchAccount() {
        // Only signals the framework; the channel session is not touched.
        YZXSDK.getInstance().onSwitchAccount();
    }

    public void exit() {
        // Without init no exit dialog appears and nothing is reported.
        if (null == downjoy) {
            return;
        }
        downjoy.openExitDialog(getActivity(), new CallbackListener<String>() {

            @Override
            public void callback(int responseCode, String content) {
                // Only 2000 finishes the activity and ends the process; any other code leaves the
                // game running.
                if (2000 == responseCode) {
                    getActivity().finish();
                    System.exit(0);
                    System.gc();
                }
            }
        });
    }

    public void submit(YZXAnalyticsParams params) {
        YZXSDK.getInstance().submitInfo(params);
        String serverId = params.getServerid();
        String serverName = params.getServername();
        String roleId = params.getRoleid();
        String roleName = params.getRolename();
        // Both times are the current moment in epoch milliseconds.
        long createTime = System.currentTimeMillis();
        long levelTime = System.currentTimeMillis();
        String lv = params.getRolelevel();
        // Integer.parseInt throws on a null or non-numeric type, which skips the channel
        // submission after the framework has already received the data.
        int type = Integer.parseInt(params.getType());
        downjoy.submitGameRoleData(serverId, serverName, roleId, roleName, createTime, levelTime, lv, type, new ResultListener() {
            @Override
            public void onResult(Object o) {
                // Result 37 is sent whatever object arrives; it is not inspected.
                YZXSDK.getInstance().onResult(37, "");
            }
        });
    }


    /**
     * Logout errors are ignored; only success reaches the framework, through onLogout.
     */
    private LogoutListener mLogoutListener = new LogoutListener() {
        @Override
        public void onLogoutSuccess() {
            System.out.println("当乐注销账户");
            YZXSDK.getInstance().onLogout();
        }

        @Override
        public void onLogoutError(String s) {

        }
    };

}
