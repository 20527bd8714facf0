/*
 * Robolectric tests for the login screen: the agreement toggle ll_ty that gates both login
 * buttons, WeChat and QQ login, the session saved to shared preferences, and the EventBus messages
 * posted on success. The tests also cover the two agreement pages, the not-logged-in screen and
 * the server-down screen shown on HTTP 503. setUp starts an empty TestServer and builds a
 * LoginActivity before each test, and tests add replies as needed. The click helper idles the main
 * looper so posted work runs before assertions, and next builds the started activity from the real
 * intent so its extras carry over.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.TestServer;
import com.dranonia.pptprofessional.bean.CloseTsMessage;
import com.dranonia.pptprofessional.bean.EventBusMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final TestServer server = new TestServer();
    /**
     * Holds EventBusMessage objects and CloseTsMessage flags in the order they arrive, filled only
     * while this test instance is registered.
     */
    private final java.util.List<Object> posted = new java.util.ArrayList<>();
    private Activity a;

    @Before
    public void setUp() throws Exception {
        server.start();
        a = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Subscribe
    public void onEvent(EventBusMessage m) {
        posted.add(m);
    }

    /**
     * Records the boolean flag rather than the message, so a test can compare the entry with true.
     */
    @Subscribe
    public void onEvent(CloseTsMessage m) {
        posted.add(m.isTs());
    }

    /**
     * Idling after the click runs any work the click posted to the main thread.
     */
    private void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks the next activity started from a, then builds that activity with the same intent so
     * extras such as url reach it.
     */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void wechatLoginStoresTheSessionAndOpensMain() throws Exception {
        // Login answers with token "tok", and the account lookup answers with member id u1.
        server.reply("user/login", "{\"code\":200,\"result\":\"tok\"}")
                .reply("user/accountInfo", "{\"code\":200,\"result\":{\"id\":\"u1\",\"level\":\"\",\"dueTime\":\"\"}}");
        // Installing a package with this name makes the WeChat client check pass. Without it, the
        // second test shows the install-WeChat toast.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(a.getPackageManager()).installPackage(wx);
        EventBus.getDefault().register(this);
        // ll_ty must be clicked before login, or the agree-first toast is shown instead.
        click(R.id.ll_ty);
        click(R.id.wx_login);
        assertTrue(TestServer.settle(a::isFinishing));
        EventBus.getDefault().unregister(this);
        // The login body must carry type 3 and a unionInfo that begins with the id stored under
        // "Wechat" in the "sharesdk" preferences.
        String id = a.getSharedPreferences("sharesdk", 0).getString("Wechat", "");
        assertTrue(server.requests("user/login").get(0).getBody().readUtf8().contains("\"type\":3,\"unionInfo\":\"" + id));
        SharedPreferences s = a.getSharedPreferences("Shared", 0);
        assertEquals("tok", s.getString("token", ""));
        assertTrue(s.getBoolean("isLogin", false));
        assertEquals("Wechat", s.getString("loginType", ""));
        assertEquals(id, s.getString("userId", ""));
        assertEquals("u1", s.getString("MemberUser", ""));
        // Two posts are expected: the EventBusMessage first, then the CloseTsMessage whose flag is
        // true.
        assertEquals(2, posted.size());
        assertEquals(true, posted.get(1));
        next(MainActivity.class);
    }

    @Test
    public void checksAndFailedLoginToast() throws Exception {
        // Without the agreement checked, login only shows the agree-first toast.
        click(R.id.wx_login);
        assertEquals("请选择同意", ShadowToast.getTextOfLatestToast());
        click(R.id.ll_ty);
        click(R.id.wx_login);
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        // QQ login reaches the server without any installed-package check here. A code 400 reply
        // gives the login_failure toast and keeps the screen open.
        server.reply("user/login", "{\"code\":400,\"msg\":\"bad\"}");
        click(R.id.qq_login);
        String failure = a.getString(R.string.login_failure);
        assertTrue(TestServer.settle(() -> failure.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        // A second click on ll_ty unchecks the agreement, so QQ login is blocked again.
        click(R.id.ll_ty);
        click(R.id.qq_login);
        assertEquals("请选择同意", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementPagesOpenInWebUrlActivityAndBackFinishes() throws Exception {
        click(R.id.tv_yszy);
        assertEquals("file:///android_asset/PrivacyGuidelines.html", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        click(R.id.tv_yhxy);
        WebUrlActivity web = next(WebUrlActivity.class);
        assertEquals("用户许可协议", ((TextView) web.findViewById(R.id.tv_title_middle)).getText());
        assertEquals("file:///android_asset/UserLicenseAgreement.html", shadowOf((WebView) web.findViewById(R.id.urlView)).getLastLoadedUrl());
        // Opening both assets checks that the pages the links point to exist.
        a.getAssets().open("UserLicenseAgreement.html").close();
        a.getAssets().open("PrivacyGuidelines.html").close();
        web.findViewById(R.id.img_title_left).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void notLoginOpensLogin() {
        // Reassigning a makes click and next act on the NotLoginActivity.
        a = Robolectric.setupActivity(NotLoginActivity.class);
        assertEquals("您还未登录，登录后即可学习", ((TextView) a.findViewById(R.id.tv_context)).getText().toString());
        click(R.id.tv_dl);
        next(LoginActivity.class);
    }

    @Test
    public void answer503OpensServerDown() throws Exception {
        // HTTP status 503 with an empty body.
        server.reply("user/login", 503, "");
        click(R.id.ll_ty);
        click(R.id.qq_login);
        Intent[] started = new Intent[1];
        // The server-down screen is started from the application, not from a, so it is read from
        // the application's shadow. The one-element array lets the lambda hand out the intent it
        // found.
        assertTrue(TestServer.settle(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        a = Robolectric.buildActivity(ServerDownActivity.class, started[0]).setup().get();
        // On the server-down screen the login link is hidden and only the maintenance text shows.
        assertEquals(View.GONE, a.findViewById(R.id.tv_dl).getVisibility());
        assertEquals("系统正在升级维护，请稍后再试！", ((TextView) a.findViewById(R.id.tv_context)).getText().toString());
    }
}
