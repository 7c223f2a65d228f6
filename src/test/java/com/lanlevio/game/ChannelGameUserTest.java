package com.lanlevio.game;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.LoginInfo;
import com.lanlevio.platfrom.core.ActivityProxyImlp;
import com.lanlevio.platfrom.core.YZXSDK;
import com.lanlevio.platfrom.core.plugin.analytics.YZXAnalyticsParams;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ChannelGameUserTest {

    private YZXSDK sdk;

    /**
     * A fresh framework holding the game's activity, with no SDKUtils or Downjoy yet.
     */
    static YZXSDK freshHost() {
        // Both singletons are static, and without this Downjoy.getInstance would hand back the
        // last test's recorded calls and listeners.
        SDKUtils.instance = null;
        Downjoy.instance = null;
        // YZXSDK.initCallback is static and is not reset here, so it keeps whatever was stored
        // last.
        YZXSDK.instance = new YZXSDK();
        YZXSDK.instance.activity = Robolectric.buildActivity(Activity.class).setup().get();
        return YZXSDK.instance;
    }

    @Before
    public void setUp() {
        sdk = freshHost();
    }

    private static Downjoy downjoy() {
        return Downjoy.getInstance();
    }

    private ChannelGameUser loggedIn() {
        ChannelGameUser user = new ChannelGameUser();
        user.login();
        // Code 2000 with a non-empty umid and token passes the YZXSDK stub's check, so sdk.token
        // gets filled.
        downjoy().loginDialog.callback(2000, new LoginInfo("u1", "Li", "Lee", "tok"));
        return user;
    }

    /**
     * The tests expect the String type to be parsed as a number: "2" reaches Downjoy as 2, and
     * "level" throws.
     */
    static YZXAnalyticsParams role(String type) {
        YZXAnalyticsParams params = new YZXAnalyticsParams();
        params.serverid = "s1";
        params.servername = "One";
        params.roleid = "r1";
        params.rolename = "Hero";
        params.rolelevel = "9";
        params.type = type;
        return params;
    }

    static YZXPayParams product(int fen) {
        YZXPayParams params = new YZXPayParams();
        params.productId = "p1";
        params.productName = "Gems";
        params.price = fen;
        params.serverId = "s1";
        params.serverName = "One";
        params.roleId = "r1";
        params.roleName = "Hero";
        params.sign = "sig";
        return params;
    }

    @Test
    public void initSetsUpDownjoyAndFramework() {
        // Building the plug-in alone must configure Downjoy in this order, set a logout listener
        // and register one proxy; initSuc then reports 1.
        new ChannelGameUser();
        assertEquals(Arrays.asList("showDownjoyIconAfterLogined true", "setInitLocation 0", "onCreate"),
                downjoy().calls);
        assertNotNull(downjoy().logoutListener);
        YZXSDK.initCallback.initSuc();
        assertEquals(Arrays.asList(1), sdk.results);
        assertEquals(1, sdk.proxies.size());
    }

    @Test
    public void lifecycleReachesDownjoy() {
        new ChannelGameUser();
        downjoy().calls.clear();
        ActivityProxyImlp proxy = sdk.proxies.get(0);
        proxy.onCreate();
        proxy.onStart();
        proxy.onResume();
        proxy.onPause();
        proxy.onStop();
        proxy.onRestart();
        proxy.onNewIntent(new Intent());
        proxy.onActivityResult(7, Activity.RESULT_OK, null);
        proxy.onConfigurationChanged(new Configuration());
        proxy.onDestroy();
        // proxy.onCreate forwards nothing, while onResume, onPause and onDestroy arrive as resume,
        // pause and destroy.
        assertEquals(Arrays.asList("onStart", "resume", "pause", "onStop", "onRestart", "onNewIntent",
                "onActivityResult 7", "onConfigurationChanged", "destroy"), downjoy().calls);
    }

    @Test
    public void loginReportsCheckedUser() {
        loggedIn();
        // The extension holds all four LoginInfo fields as JSON in declaration order, including
        // nickName, though the stub has no getter for it.
        assertEquals("Li", sdk.token.sdkUsername);
        assertEquals("u1", sdk.token.sdkUserID);
        assertEquals("{\"umid\":\"u1\",\"userName\":\"Li\",\"nickName\":\"Lee\",\"token\":\"tok\"}",
                sdk.token.extension);
    }

    @Test
    public void loginFailuresAndRefusedCheck() {
        new ChannelGameUser().login();
        // Trace: 2001 or 2000 with null info reports nothing; 2001 with info and 2002 each report
        // 5; 2000 with an empty token is refused by the YZXSDK stub's check, so no token is set
        // and a third 5 follows.
        CallbackListener<LoginInfo> dialog = downjoy().loginDialog;
        dialog.callback(2001, null);
        dialog.callback(2000, null);
        assertTrue(sdk.results.isEmpty());
        dialog.callback(2001, new LoginInfo("u1", "Li", "Lee", "tok"));
        dialog.callback(2002, null);
        assertEquals(Arrays.asList(5, 5), sdk.results);
        dialog.callback(2000, new LoginInfo("u1", "Li", "Lee", ""));
        assertNull(sdk.token);
        assertEquals(Arrays.asList(5, 5, 5), sdk.results);
    }

    @Test
    public void switchLoginTellsFramework() {
        new ChannelGameUser().switchLogin();
        assertEquals(1, sdk.switches);
    }

    @Test
    public void logoutTellsFramework() {
        new ChannelGameUser().logout();
        assertEquals(1, sdk.logouts);
    }

    @Test
    public void submitExtraDataReachesFrameworkThenDownjoy() {
        YZXAnalyticsParams params = role("2");
        new ChannelGameUser().submitExtraData(params);
        // Downjoy gets the type as the int 2, but only after the framework has received the same
        // params object.
        assertSame(params, sdk.submitted);
        assertEquals("s1 One r1 Hero 9 2", downjoy().roleData);
        assertEquals(Arrays.asList(37), sdk.results);
    }

    @Test
    public void submitExtraDataWithBadTypeThrowsAfterFramework() {
        YZXAnalyticsParams params = role("level");
        // The framework call comes first, so submitInfo holds the params while the
        // NumberFormatException keeps role data from Downjoy.
        assertThrows(NumberFormatException.class, () -> new ChannelGameUser().submitExtraData(params));
        assertSame(params, sdk.submitted);
        assertNull(downjoy().roleData);
    }

    @Test
    public void exitDialogAnsweredNoKeepsGame() {
        SDKUtils.getInstance().exit();
        assertNull(Downjoy.instance);
        new ChannelGameUser().exit();
        // Answering 2002 must leave the activity running.
        downjoy().exitDialog.callback(2002, "");
        assertFalse(sdk.activity.isFinishing());
    }

    @Test
    public void payOpensDialogInYuanUnpaid() {
        loggedIn();
        // German formatting writes decimals with a comma, yet 650 fen must still arrive as exactly
        // 6.5 yuan.
        Locale.setDefault(Locale.GERMANY);
        SDKUtils.getInstance().pay(product(650));
        // cuserid is the logged-in umid, order-1 comes from the stub's counter, and the stub's
        // 2001 answer is reported as 11.
        assertEquals("u1", sdk.orderRequest.get("cuserid"));
        assertEquals(6.5f, downjoy().amount, 0f);
        assertEquals("order-1 p1 Gems s1 One r1 Hero sig", downjoy().order);
        assertEquals(Arrays.asList(11), sdk.results);
    }

    @Test
    public void payAnswersMapToResults() {
        // An array is used because the anonymous class can capture only effectively final locals,
        // yet the loop changes the answer.
        int[] answer = new int[1];
        Downjoy.instance = new Downjoy() {
            @Override
            public void openPaymentDialog(Activity activity, float money, String productId, String productName,
                    String body, String transNo, String extInfo, String serverId, String serverName,
                    String roleId, String roleName, String sign, CallbackListener<String> listener) {
                listener.callback(answer[0], "");
            }
        };
        loggedIn();
        for (int code : new int[] {2000, 2001, 2002, 2003}) {
            answer[0] = code;
            SDKUtils.getInstance().pay(product(600));
        }
        // 2000 gives 10, 2001 gives 11, 2002 gives 33 and 2003 gives nothing, so four payments
        // leave three results.
        assertEquals(Arrays.asList(10, 11, 33), sdk.results);
    }

    @Test
    public void restOfPluginAnswersFalse() {
        ChannelGameUser user = new ChannelGameUser();
        assertFalse(user.isSupportMethod("login"));
        assertFalse(user.showAccountCenter());
    }
}
