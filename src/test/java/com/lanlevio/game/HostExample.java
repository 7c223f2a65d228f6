package com.lanlevio.game;

import com.downjoy.Downjoy;
import com.downjoy.LoginInfo;
import com.lanlevio.platfrom.core.YZXSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the framework's part and prints what reached it and Downjoy after each step.
 * Run with mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        YZXSDK sdk = ChannelGameUserTest.freshHost();
        ChannelGameUser user = new ChannelGameUser();
        YZXSDK.initCallback.initSuc();
        // freshHost nulled Downjoy.instance, so this is the Downjoy the constructor set up and
        // recorded calls on.
        Downjoy downjoy = Downjoy.getInstance();
        show("init", "results " + sdk.results + ", Downjoy " + downjoy.calls);
        sdk.proxies.get(0).onResume();
        sdk.proxies.get(0).onPause();
        show("lifecycle", downjoy.calls);
        user.login();
        // This must be answered before pay, whose order request uses the logged-in umid; if the
        // check is refused, sdk.token stays null and the next line throws.
        downjoy.loginDialog.callback(2000, new LoginInfo("u1", "Li", "Lee", "tok"));
        show("login", sdk.token.sdkUsername + " " + sdk.token.sdkUserID + " " + sdk.token.extension);
        SDKUtils.getInstance().pay(ChannelGameUserTest.product(650));
        show("pay", sdk.orderRequest + ", " + downjoy.amount + " yuan, " + downjoy.order + ", results " + sdk.results);
        user.submitExtraData(ChannelGameUserTest.role("2"));
        show("role data", downjoy.roleData + ", results " + sdk.results);
        user.switchLogin();
        show("switch account", sdk.switches);
        user.logout();
        show("logout", sdk.logouts);
        user.exit();
        downjoy.exitDialog.callback(2002, "");
        show("exit answered 2002, finishing", sdk.activity.isFinishing());
    }

    private static void show(String step, Object what) {
        System.out.println(step + ": " + what);
    }
}
