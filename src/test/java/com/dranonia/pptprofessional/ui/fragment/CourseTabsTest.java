/*
 * Robolectric tests for MainActivity's course tabs, each answered by a TestServer with canned
 * JSON. The video tab is driven by "switch_directory" broadcasts and checked against the
 * course/tree reply. The purchased tab is opened by clicking l_zh and checked against the goods/me
 * reply. Both tabs are looked up by their class name as fragment tag, and a row click is checked
 * through the next Intent the activity started.
 */
package com.dranonia.pptprofessional.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.TestServer;
import com.dranonia.pptprofessional.response.VideoCourseResponse;
import com.dranonia.pptprofessional.ui.activity.CourseCatalogueActivity;
import com.dranonia.pptprofessional.ui.activity.MainActivity;
import com.dranonia.pptprofessional.ui.activity.VipActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseTabsTest {
    /**
     * Three courses: c1 PPT, c2 Excel and c3 Word. The video tab is expected to keep only the one
     * whose name matches kcmlType ignoring case; for "excel" that is c2 Excel, so the list has one
     * row. The purchased tab shows all three.
     */
    private static final String COURSES = "{\"code\":200,\"list\":[{\"id\":\"c1\",\"name\":\"PPT\"},{\"id\":\"c2\",\"name\":\"Excel\"},{\"id\":\"c3\",\"name\":\"Word\"}]}";
    /**
     * A fresh server per test, since JUnit builds a new instance of the class for each test
     * method.
     */
    private final TestServer server = new TestServer();
    /**
     * Set by each test so assertOpens can read the Intents it started.
     */
    private MainActivity activity;

    @After
    public void tearDown() throws Exception {
        // Runs after every test, failed ones included, so no server from one test stays running
        // into the next.
        server.stop();
    }

    private void idle() {
        // Runs the tasks queued on the main looper, so work a click posted to the main thread is
        // done before the test reads the views.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Serves goods as the goods/me reply and builds MainActivity through create, start and resume,
     * then clicks l_zh to switch to the purchased tab. The cast relies on MainActivity tagging its
     * tabs with their class names, and gives null if the tab was never added.
     */
    private GraphicTuFragment purchasedTab(String goods) throws Exception {
        server.reply("goods/me", goods).start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.l_zh).performClick();
        idle();
        return (GraphicTuFragment) activity.getSupportFragmentManager().findFragmentByTag(GraphicTuFragment.class.getName());
    }

    /**
     * Clicks only the first row and expects it to open CourseCatalogueActivity with that row's id
     * as resId and its name as title.
     */
    private void assertOpens(ListView list, String id, String title) {
        shadowOf(list).performItemClick(0);
        // getNextStartedActivity removes the Intent it returns, so each call checks a new start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseCatalogueActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("resId"));
        assertEquals(title, next.getStringExtra("title"));
    }

    @Test
    public void videoTabListsTheCoursesOfTheKcmlType() throws Exception {
        server.reply("course/tree", COURSES).start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The broadcast's kcmlType selects the video tab and is expected to reach the tab's
        // arguments unchanged.
        activity.sendBroadcast(new Intent("switch_directory").putExtra("kcmlType", "excel"));
        // Waits only until course/tree was requested; the rows may not be there yet, so they are
        // awaited separately below.
        assertTrue(TestServer.settle(() -> !server.requests("course/tree").isEmpty()));
        VideoJcFragment tab = (VideoJcFragment) activity.getSupportFragmentManager().findFragmentByTag(VideoJcFragment.class.getName());
        assertFalse(tab.isHidden());
        assertEquals("excel", tab.getArguments().getString("kcmlType"));
        ImageView icon = activity.findViewById(R.id.img_message);
        // The tab bar icon is checked by the resource it was made from: this tab is expected to
        // show icon_tabbar02_on.
        assertEquals(R.mipmap.icon_tabbar02_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The tab's root view is its ListView. The same object is kept through the later
        // broadcasts, so they must refresh these rows rather than build a new list.
        ListView list = (ListView) tab.getView();
        assertTrue(TestServer.settle(() -> list.getCount() == 1));
        // The request asks for type 1 under param, not for the kcmlType, so narrowing to one row
        // happens in the app.
        assertEquals("{\"param\":{\"type\":1}}", server.requests("course/tree").get(0).getBody().readUtf8());
        assertOpens(list, "c2", "Excel");

        // A second broadcast while the tab is showing must change its single row to the Word
        // course.
        activity.sendBroadcast(new Intent("switch_directory").putExtra("kcmlType", "Word"));
        assertTrue(TestServer.settle(() -> "Word".equals(((VideoCourseResponse.VideoCourseBean) list.getItemAtPosition(0)).getName())));
        assertOpens(list, "c3", "Word");

        // A broadcast that arrives after the state is saved still reaches the added tab.
        controller.pause().stop();
        // The activity is stopped, not destroyed, so the tab and list captured above stay in use.
        // "ppt" must still match the course named PPT, ignoring case.
        activity.sendBroadcast(new Intent("switch_directory").putExtra("kcmlType", "ppt"));
        assertTrue(TestServer.settle(() -> "PPT".equals(((VideoCourseResponse.VideoCourseBean) list.getItemAtPosition(0)).getName())));
    }

    @Test
    public void purchasedTabListsTheCoursesAndOpensTheCatalogue() throws Exception {
        GraphicTuFragment tab = purchasedTab(COURSES);
        assertTrue(TestServer.settle(() -> tab.listView.getCount() == 3));
        assertEquals(View.GONE, tab.custom_null_layout.getVisibility());
        assertOpens(tab.listView, "c1", "PPT");
    }

    @Test
    public void purchasedTabShowsTheEmptyState() throws Exception {
        // An empty list hides the scroll view holding the rows and shows custom_null_layout
        // instead.
        GraphicTuFragment tab = purchasedTab("{\"code\":200,\"list\":[]}");
        assertTrue(TestServer.settle(() -> tab.scrollView.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, tab.custom_null_layout.getVisibility());
    }

    /**
     * The buy button tv_dl acts in steps. Not signed in, it toasts "please sign in first". Signed
     * in but without isOpenMember "1", it toasts that buying is not supported. With that value
     * set, it opens VipActivity, and result code 10 must reload goods/me and show the member block
     * ll_zk.
     */
    @Test
    public void buyChecksSignInAndMembershipThenResult10ReloadsWithTheMemberBlock() throws Exception {
        GraphicTuFragment tab = purchasedTab(COURSES);
        // The same "Shared" file the app reads; commit writes at once, so the next click sees the
        // change.
        SharedPreferences.Editor shared = activity.getSharedPreferences("Shared", 0).edit();
        tab.tv_dl.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        shared.putBoolean("isLogin", true).commit();
        idle();
        tab.tv_dl.performClick();
        assertEquals("暂不支持购买", ShadowToast.getTextOfLatestToast());
        shared.putString("isOpenMember", "1").commit();
        idle();
        tab.tv_dl.performClick();
        Intent vip = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        // A level and a due time in the past are stored before the result arrives; with them
        // tv_text1 is expected to read "0".
        shared.putString("level", "1").putString("dueTime", "2000-01-01").commit();
        shadowOf(activity).receiveResult(vip, 10, null);
        // Two goods/me requests: one when the tab opened and one from the reload after result 10.
        assertTrue(TestServer.settle(() -> server.requests("goods/me").size() == 2));
        assertEquals(View.VISIBLE, tab.ll_zk.getVisibility());
        assertEquals("0", tab.tv_text1.getText().toString());
    }
}
