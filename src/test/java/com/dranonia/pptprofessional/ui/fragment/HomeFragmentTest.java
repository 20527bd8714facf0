/*
 * Robolectric tests of MainActivity's home tab and the start-up work around it: automatic login,
 * version check, course grids, banner, section tabs and the sign-in prompt. setUp registers canned
 * replies for login, account info, course/tree and the three resource lists, then starts the
 * TestServer; some tests register other replies afterwards for the same path. Each test calls
 * start, which builds a fresh MainActivity and waits on a condition. Tests then check the "Shared"
 * preferences, the recorded request bodies and the views. JSON is written with single quotes,
 * swapped to double quotes on the way in and back on the way out.
 */
package com.dranonia.pptprofessional.ui.fragment;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.TestServer;
import com.dranonia.pptprofessional.bean.CloseTsMessage;
import com.dranonia.pptprofessional.ui.activity.MainActivity;
import com.dranonia.pptprofessional.utils.Constants;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final TestServer server = new TestServer();
    /**
     * The app's own preferences file, read and written directly to sign in and to check what the
     * app stored.
     */
    private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("Shared", 0);
    private MainActivity main;
    /**
     * Replaced by every start call, so checks always read the latest activity's fragment.
     */
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        // Answers with token "tok" and account id "u1", which autoLogin expects stored as token
        // and MemberUser.
        reply("user/login", "{'code':200,'result':'tok'}");
        reply("user/accountInfo", "{'code':200,'result':{'id':'u1'}}");
        // Course names decide which grid each course feeds. The tests expect c1 ppt入门 to be sent
        // to res/videoList, c2 Excel与Word to res/list and c3 WORD to res/listBySub.
        reply("course/tree", "{'code':200,'list':[{'id':'c1','name':'ppt入门'},{'id':'c2','name':'Excel与Word'},{'id':'c3','name':'WORD'},{'id':'c4','name':'其它'}]}");
        for (String p : new String[]{"res/videoList", "res/list", "res/listBySub"}) {
            // Each resource list holds one full item r1 and one empty object. The grids therefore
            // show two cells, and the second cell exercises the no-resource path in cells.
            reply(p, "{'code':200,'list':[{'id':'r1','parentId':'c','orderNo':3,'name':'L','starTimes':5,'viewTimes':7},{}]}");
        }
        // Started after the replies are set; tests that call reply again rely on the new reply
        // taking effect on the running server.
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private void reply(String path, String json) {
        // Swaps every single quote for a double quote so replies need no escaping; JSON holding a
        // real single quote cannot be written this way.
        server.reply(path, json.replace('\'', '"'));
    }

    /**
     * Each call builds a new MainActivity without ending the previous one, then waits on done. A
     * false result fails the test, and an interrupted wait becomes an AssertionError so tests need
     * no throws clause.
     */
    private void start(java.util.function.BooleanSupplier done) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        try {
            assertTrue(TestServer.settle(done));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private void signIn(String type, String id) {
        // isLogin plus loginType, which picks the login type sent (QQ gives 4 and Wechat 3 here),
        // and userId, which is sent as unionInfo.
        sp.edit().putBoolean("isLogin", true).putString("loginType", type).putString("userId", id).commit();
    }

    private int count(String path) {
        // Called with the prefix "res/" to total the calls to all three resource endpoints.
        return server.requests(path).size();
    }

    private String sent(String path) {
        StringBuilder all = new StringBuilder();
        // Each body is read from a clone, leaving the recorded body whole so sent can run again
        // for the same path. Double quotes turn back to single so expectations can use single
        // quotes.
        server.requests(path).forEach(r -> all.append(r.getBody().clone().readUtf8()));
        return all.toString().replace('"', '\'');
    }

    private GridView[] grids() {
        return new GridView[]{home.grid_view, home.grid_view1, home.grid_view2};
    }

    private boolean filled() {
        // True once the three res/ calls were made and every grid has a cell; the product is zero
        // while any grid is empty.
        return count("res/") == 3 && home.grid_view.getCount() * home.grid_view1.getCount() * home.grid_view2.getCount() > 0;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String opened() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Short class name plus extras, "null" when the Intent carries none, e.g.
        // ".ui.activity.NotLoginActivity null". With no Intent started, this fails with a
        // NullPointerException.
        return intent.getComponent().getShortClassName() + " " + intent.getExtras();
    }

    @Test
    public void autoLogin() {
        // Not signed in, the app logs in with type 2 and the uuid it keeps in preferences as
        // unionInfo, then stores the token and account id.
        start(() -> count("version/check") * count("course/tree") > 0);
        assertTrue(sent("user/login").contains("'type':2,'unionInfo':'" + sp.getString("uuid", "-")));
        assertEquals("tok u1", sp.getString("token", "") + " " + sp.getString("MemberUser", ""));
        assertTrue(sent("course/tree").contains("'type':1"));

        // Signed in with QQ, the next activity logs in with type 4 and userId q as unionInfo.
        signIn("QQ", "q");
        start(() -> sent("user/login").contains("'type':4,'unionInfo':'q'"));
    }

    @Test
    public void loginTriesThreeTimes() {
        // With code 500 and msg busy, the app must try exactly three times and toast the msg. It
        // must also send type 2 for an empty loginType and remove isLogin altogether.
        reply("user/login", "{'code':500,'msg':'busy'}");
        signIn("", "");
        start(() -> "busy".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, count("user/login"));
        assertTrue(sent("user/login").contains("'type':2") && !sp.contains("isLogin"));
    }

    @Test
    public void bannerAndCoursesByName() throws Exception {
        reply("banner/list", "{'code':200,'list':[{'bgUrl':'a'},{'bgUrl':'b'}]}");
        start(this::filled);
        // Two banners give a two-page ViewPager as the banner's first child.
        assertEquals(2, ((ViewPager) home.banner.getChildAt(0)).getAdapter().getCount());
        // The current page's dot uses indicator_item_shape and the other uses
        // indicator_item_no_shape. After each check, 1.5 s of main looper time passes, and the
        // banner must move from page 0 to 1 and wrap back to 0.
        for (int page : new int[]{0, 1, 0}) {
            for (int i = 0; i < 2; i++) {
                assertEquals(i == page ? R.drawable.indicator_item_shape : R.drawable.indicator_item_no_shape,
                        shadowOf(home.ll_contain.getChildAt(i).getBackground()).getCreatedFromResId());
            }
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        }
        // Each grid's course id is sent in the body of its own endpoint.
        assertTrue(sent("res/videoList").contains("c1") && sent("res/list").contains("c2") && sent("res/listBySub").contains("c3"));
        for (GridView grid : grids()) {
            View cell = grid.getAdapter().getView(0, null, grid);
            // The first cell shows r1's name, starTimes and viewTimes, the last followed by 学习:
            // "L", "5", "7学习".
            assertEquals("L 5 7学习", text(cell, R.id.tv_title) + " " + text(cell, R.id.tv_sc_sum) + " " + text(cell, R.id.tv_lljl));
        }

        // A recreated view loads the grids again, each with the two items once.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        // Six res/ calls mean each endpoint was called once more for the recreated view.
        assertTrue(TestServer.settle(() -> count("res/") == 6 && home.grid_view.getCount() * home.grid_view1.getCount() * home.grid_view2.getCount() > 0));
        for (GridView grid : grids()) {
            // Two cells, not four: the reload replaces the items instead of adding to them.
            assertEquals(2, grid.getCount());
        }
    }

    @Test
    public void purchases() {
        reply("goods/me", "{'code':200,'list':[{'id':'c1'}]}");
        // A goods/me reply with one course is expected to set isHy to true.
        start(() -> sp.getBoolean("isHy", false));
    }

    @Test
    public void forcedUpdate() {
        // vType 1 with ifPay 1 makes a forced update. After JSON parsing, vRemark holds a, a
        // backslash, n and b, and the dialog must turn the backslash and n into a real line break.
        reply("version/check", "{'code':200,'result':{'url':'http://h/a.apk','ifPay':'1','vType':'1','name':'V2','vRemark':'a\\\\nb'}}");
        start(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(sent("version/check").contains("'versionName':'1.0'"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog.getWindow().getDecorView();
        assertEquals("V2 a\nb", text(view, R.id.tv_update_title) + " " + text(view, R.id.tv_update_content));
        // Cancel button GONE (8) and a dialog that is not cancelable: a forced update cannot be
        // dismissed.
        assertEquals("8 false", view.findViewById(R.id.btn_update_cancel).getVisibility() + " " + shadowOf(dialog).isCancelable());
        // ifPay 1 is stored as isOpenMember "1" and leaves l_zh VISIBLE (0).
        assertEquals("1 0", sp.getString("isOpenMember", "") + " " + main.l_zh.getVisibility());
        view.findViewById(R.id.btn_update_sure).performClick();
        // Confirming enqueues a DownloadManager request for the reply's url.
        assertEquals("http://h/a.apk", shadowOf(shadowOf(main.getSystemService(DownloadManager.class)).getRequest(0)).getUri().toString());
    }

    @Test
    public void versionCheckBranches() {
        // An empty url with ifPay 0 gives no dialog, isOpenMember "0" and l_zh GONE (8).
        reply("version/check", "{'code':200,'result':{'url':'','ifPay':'0'}}");
        start(() -> sp.contains("isOpenMember"));
        assertEquals("0 8", sp.getString("isOpenMember", "") + " " + main.l_zh.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // A url without name or vType: the dialog falls back to the title PPT文件制作 and keeps cancel
        // VISIBLE (0).
        reply("version/check", "{'code':200,'result':{'url':'u','ifPay':'1'}}");
        start(() -> ShadowDialog.getLatestDialog() != null);
        View view = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("PPT文件制作 0", text(view, R.id.tv_update_title) + " " + view.findViewById(R.id.btn_update_cancel).getVisibility());

        // With no active network, the app toasts Constants.NET_ERROR and sends no third
        // version/check.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start(() -> Constants.NET_ERROR.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, count("version/check"));
    }

    @Test
    public void cells() {
        signIn("Wechat", "w");
        start(this::filled);
        assertTrue(sent("user/login").contains("'type':3,'unionInfo':'w'"));
        shadowOf(main).clearNextStartedActivities();
        for (GridView grid : grids()) {
            // Item 0 (r1, orderNo 3, parentId c) must open VideoDetailsActivity with resId r1,
            // parentId c, xjgk and pos 2.
            grid.performItemClick(null, 0, 0);
            assertEquals(".ui.activity.VideoDetailsActivity Bundle[{pos=2, xjgk=xjgk, resId=r1, parentId=c}]", opened());
            // Item 1 is the empty object: nothing starts and a 暂无资源 toast appears, so the three
            // grids give three toasts.
            grid.performItemClick(null, 1, 1);
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        assertEquals("3 暂无资源", ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast());
        // With isLogin false, every grid click goes to NotLoginActivity with no extras.
        sp.edit().putBoolean("isLogin", false).commit();
        for (GridView grid : grids()) {
            grid.performItemClick(null, 0, 0);
            assertEquals(".ui.activity.NotLoginActivity null", opened());
        }
    }

    @Test
    public void sectionTabsAndPinnedBar() {
        start(this::filled);
        // Tapping tab03 scrolls the page down. Then tab03 and tab06 read 19, tab01 reads 16, and
        // the pinned bar fl_top is VISIBLE (0).
        home.btn_Login_Click(home.tv_tab03);
        assertTrue(home.my_scrollView.getScrollY() > 0);
        assertEquals("16.0 19.0 19.0 0", home.tv_tab01.getTextSize() + " " + home.tv_tab03.getTextSize() + " " + home.tv_tab06.getTextSize()
                + " " + home.fl_top.getVisibility());
        // Scrolling alone, with no tap, must update the tabs. Back at the top, tab01 and tab04
        // read 19, tab03 reads 16, and fl_top is INVISIBLE (4).
        home.my_scrollView.scrollTo(0, 0);
        assertEquals("19.0 16.0 19.0 4", home.tv_tab01.getTextSize() + " " + home.tv_tab03.getTextSize() + " " + home.tv_tab04.getTextSize()
                + " " + home.fl_top.getVisibility());
    }

    @Test
    public void entriesAndPrompt() {
        start(() -> count("version/check") > 0);
        home.btn_Login_Click(main.findViewById(R.id.img_mb));
        assertEquals(".ui.activity.PptMbActivity Bundle[{type=PPT模板}]", opened());
        // tv_msdl inside the prompt fl_ts opens LoginActivity, and the prompt stays shown.
        home.btn_Login_Click(home.fl_ts.findViewById(R.id.tv_msdl));
        assertEquals(".ui.activity.LoginActivity null", opened());
        assertEquals(View.VISIBLE, home.fl_ts.getVisibility());
        CloseTsMessage message = new CloseTsMessage();
        message.setTs(true);
        // A CloseTsMessage with ts true, posted on the default EventBus, must hide the prompt once
        // the main looper has run.
        EventBus.getDefault().post(message);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, home.fl_ts.getVisibility());
    }

    @Test
    public void storagePermissionDenied() {
        start(() -> sp.contains("token"));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED; denying storage must toast that the permission
        // was not granted.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        assertEquals("权限未授予，部分功能无法使用", ShadowToast.getTextOfLatestToast());
    }
}
