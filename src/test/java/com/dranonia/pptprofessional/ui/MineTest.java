/*
 * Robolectric tests of the mine tab, the settings screen's logout and account deletion, and the
 * feedback screen. Each test runs against its own TestServer. Tests set up state by writing
 * straight into the "Shared" preferences file and drive the UI with clicks. They then idle the
 * main looper through TestServer.settle and check views, started intents, recorded requests and
 * the preferences left behind.
 */
package com.dranonia.pptprofessional.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.TestServer;
import com.dranonia.pptprofessional.bean.CloseTsMessage;
import com.dranonia.pptprofessional.bean.EventBusMessage;
import com.dranonia.pptprofessional.ui.activity.HelpFeedbackActivity;
import com.dranonia.pptprofessional.ui.activity.LoginActivity;
import com.dranonia.pptprofessional.ui.activity.MainActivity;
import com.dranonia.pptprofessional.ui.activity.SettingActivity;
import com.dranonia.pptprofessional.ui.activity.SignInToClockInActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * setUp starts this server and sets app.baseUrl before any activity under test is built.
     */
    private final TestServer server = new TestServer();
    /**
     * The same file that CommUtils.isLogin and MySharedPreferences(context, "Shared") read, so
     * writes here change what the app treats as the login state.
     */
    private final SharedPreferences shared = RuntimeEnvironment.getApplication().getSharedPreferences("Shared", 0);
    /**
     * The last CloseTsMessage seen by onEvent; it stays null unless the test has registered itself
     * with EventBus.
     */
    private CloseTsMessage posted;

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Subscribe
    public void onEvent(CloseTsMessage message) {
        posted = message;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The done check passes at once, so settle idles the main looper a single time.
     * getNextStartedActivity then takes the intent off the shadow's queue, so a later click will
     * not see it again; it is null when the click started nothing.
     */
    private static Intent click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        TestServer.settle(() -> true);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mineTabShowsTheUserAndOpensItsScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.l_mine);
        assertEquals("点击登录", text(main, R.id.tv_user_name));
        assertEquals(LoginActivity.class.getName(), click(main, R.id.ll_user).getComponent().getClassName());
        assertEquals("我的下载", click(main, R.id.tv_download).getStringExtra("type"));
        assertEquals(HelpFeedbackActivity.class.getName(), click(main, R.id.tv_feedback).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), click(main, R.id.tv_setting).getComponent().getClassName());
        Intent signIn = click(main, R.id.tv_sign_in);
        // Built from the captured intent so that the sign-in screen receives the same extras the
        // mine tab sent.
        Activity grid = Robolectric.buildActivity(SignInToClockInActivity.class, signIn).setup().get();
        TestServer.settle(() -> true);
        assertEquals(4, ((GridView) grid.findViewById(R.id.grid_view)).getChildCount());

        shared.edit().putBoolean("isLogin", true).commit();
        EventBusMessage message = new EventBusMessage();
        message.setUserName("Ann");
        message.setLevel("1");
        message.setDueTime("2030-01-01");
        // The check runs right after post with no settle, so the labels must update on the posting
        // thread.
        EventBus.getDefault().post(message);
        assertEquals("Ann", text(main, R.id.tv_user_name));
        assertEquals("会员到期：2030-01-01", text(main, R.id.tv_user_level));
        // Once logged in, the user row starts no activity, so click returns null.
        assertNull(click(main, R.id.ll_user));

        shared.edit().putString("userName", "Bob").commit();
        // Leaving the tab and coming back makes it reread userName from the preferences; the level
        // label also drops the due-date text that came from the event.
        click(main, R.id.l_home);
        click(main, R.id.l_mine);
        assertEquals("Bob", text(main, R.id.tv_user_name));
        assertEquals("普通用户", text(main, R.id.tv_user_level));
    }

    @Test
    public void logoutDropsTheSessionButKeepsTheDeviceId() throws Exception {
        server.reply("user/logout", "{\"code\":200}");
        shared.edit().putString("uuid", "dev").putString("token", "tok").putBoolean("isLogin", true)
                .putString("userName", "Ann").putBoolean("openComment", false).commit();
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        // Registered only around the click and unregistered in finally, because the default
        // EventBus instance outlives this test and must not stay subscribed after a failure.
        EventBus.getDefault().register(this);
        try {
            click(activity, R.id.rl_tcdl);
            assertTrue(TestServer.settle(activity::isFinishing));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("tok", server.requests("user/logout").get(0).getHeader("token"));
        assertFalse(posted.isTs());
        // A TreeMap sorts the keys so the printed form is stable. Only openComment and uuid
        // remain, so token, isLogin and userName were removed.
        assertEquals("{openComment=false, uuid=dev}", new java.util.TreeMap<>(shared.getAll()).toString());
    }

    @Test
    public void deleteAccountAsksFirstAndAFailedLogoutKeepsTheSession() throws Exception {
        server.reply("user/logout", "{\"code\":401,\"msg\":\"token invalid\"}");
        shared.edit().putString("token", "tok").commit();
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        click(activity, R.id.rl_zx);
        // Cancelling must send nothing; the count of one below proves only the confirmed attempt
        // reached the server.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel));
        click(activity, R.id.rl_zx);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        // The toast shows the msg field from the 401 body.
        assertTrue(TestServer.settle(() -> "token invalid".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, server.requests("user/logout").size());
        // A rejected logout leaves the screen open and the stored token as it was.
        assertFalse(activity.isFinishing());
        assertEquals("tok", shared.getString("token", ""));
    }

    private static void click(View view) throws Exception {
        view.performClick();
        TestServer.settle(() -> true);
    }

    @Test
    public void feedbackCountsChecksCopiesAndSends() throws Exception {
        server.reply("feedback", "{\"code\":200}");
        HelpFeedbackActivity activity = Robolectric.setupActivity(HelpFeedbackActivity.class);
        // Sending with both fields empty shows the error view and sends nothing, since the first
        // recorded feedback request below carries the text typed later.
        click(activity, R.id.tv_fs);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_fs_erro).getVisibility());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        click(activity, R.id.tv_qq_fz);
        // Each copy replaces the primary clip, so item 0 holds whichever field was copied last.
        assertEquals(text(activity, R.id.tv_qq), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(activity, R.id.tv_wx_fz);
        assertEquals(text(activity, R.id.tv_wx), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.et_context)).setText("slow");
        ((TextView) activity.findViewById(R.id.et_lxfs)).setText("qq 1");
        // The counter shows the content length over a limit of 200: "slow" gives 4/200.
        assertEquals("4/200", text(activity, R.id.tv_input_sum));
        click(activity, R.id.tv_fs);
        assertTrue(TestServer.settle(activity::isFinishing));
        // The body uses the keys context and contact, and the contact text is sent as typed, space
        // included.
        assertEquals("{\"context\":\"slow\",\"contact\":\"qq 1\"}",
                server.requests("feedback").get(0).getBody().readUtf8());
        // A valid send hides the error view that the empty attempt showed.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fs_erro).getVisibility());
    }
}
