/*
 * Robolectric tests for the course catalogue screen and the video details screen, run against a
 * local TestServer that answers API paths with canned JSON. Each test registers replies, starts
 * the server, builds an activity from intent extras, and then checks two things: what the activity
 * sent to the server and what it shows or starts. The helper sent reads back the recorded
 * requests, and the server is stopped after every test.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.TestServer;

import cn.jzvd.Jzvd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {
    /**
     * Two lessons under parent c1, ordered 1 and 2. The same reply serves both the catalogue and
     * course/nodes, so a list of 2 rows is expected and position 1 is always lesson 102.
     */
    private static final String LESSONS = "{\"code\":200,\"list\":[{\"id\":\"101\",\"parentId\":\"c1\",\"orderNo\":1,\"name\":\"L1\"},"
            + "{\"id\":\"102\",\"parentId\":\"c1\",\"orderNo\":2,\"name\":\"L2\"}]}";
    /**
     * JUnit 4 makes a new test instance per test method, so each test gets a fresh server with no
     * replies or recorded requests.
     */
    private final TestServer server = new TestServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Makes the condition that more than i requests hit the path hold, then joins the zero-based
     * i-th request's path and body. For example, "/api/course/catalogue" plus "{\"id\":\"c1\"}".
     */
    private String sent(String path, int i) throws Exception {
        assertTrue(TestServer.settle(() -> server.requests(path).size() > i));
        return server.requests(path).get(i).getPath() + server.requests(path).get(i).getBody().readUtf8();
    }

    @Test
    public void catalogueListsTheCourseAndOpensALesson() throws Exception {
        // Replies are registered before start because the activity sends its request during setup.
        server.reply("course/catalogue", LESSONS).start();
        CourseCatalogueActivity activity = Robolectric.buildActivity(CourseCatalogueActivity.class,
                new Intent().putExtra("resId", "c1").putExtra("title", "PPT")).setup().get();
        assertEquals("PPT", ((TextView) activity.findViewById(R.id.tv_title_middle)).getText().toString());
        // The catalogue request carries the resId extra as the JSON id.
        assertEquals("/api/course/catalogue{\"id\":\"c1\"}", sent("course/catalogue", 0));
        ListView list = activity.findViewById(R.id.listView);
        assertTrue(TestServer.settle(() -> list.getCount() == 2));
        // Clicking row 1 must forward the second lesson's id, the shared parentId and the clicked
        // position.
        shadowOf(list).performItemClick(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("resId"));
        assertEquals("c1", next.getStringExtra("parentId"));
        assertEquals(1, next.getIntExtra("pos", -1));
    }

    @Test
    public void videoDetailsPlaysCollectsSharesAndReportsTime() throws Exception {
        // starTimes 7 seeds the collect count. The enshrine reply returns status 1 and a count of
        // 8 for the collect click below.
        server.reply("res/info", "{\"code\":200,\"result\":{\"name\":\"L2\",\"videoUrl\":\"http://v/2\",\"starTimes\":7}}")
                .reply("course/nodes", LESSONS).reply("res/share", "{\"code\":200}")
                .reply("res/enshrine", "{\"code\":200,\"result\":{\"status\":1,\"starTimes\":8}}").start();
        ActivityController<VideoDetailsActivity> controller = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent().putExtra("resId", "102").putExtra("parentId", "c1").putExtra("pos", 1)).setup();
        VideoDetailsActivity activity = controller.get();
        // Both asynchronous loads, the info reply and the lesson list, must land before the
        // checks.
        assertTrue(TestServer.settle(() -> "7".contentEquals(activity.tv_sc_sum.getText()) && activity.listView.getCount() == 2));
        assertEquals("L2", activity.tv_name.getText().toString());
        assertEquals("http://v/2", activity.jzvdStd.jzDataSource.getCurrentUrl());
        // The pos extra 1 becomes the checked row of the lesson list.
        assertEquals(1, activity.listView.getCheckedItemPosition());
        assertEquals("/api/course/nodes{\"parentId\":\"c1\"}", sent("course/nodes", 0));

        // The first collect click sends status 1. The reply (status 1, starTimes 8) selects both
        // collect icons and raises the count from 7 to 8.
        activity.findViewById(R.id.ll_sc).performClick();
        assertTrue(sent("res/enshrine", 0).endsWith("\"status\":1}"));
        assertTrue(TestServer.settle(() -> activity.img_sc.isSelected() && activity.img_h_sc.isSelected()));
        assertEquals("8", activity.tv_sc_sum.getText().toString());
        // Clicking the header icon while it is selected sends status 0, so collect toggles on each
        // click.
        activity.img_h_sc.performClick();
        assertTrue(sent("res/enshrine", 1).endsWith("\"status\":0}"));

        // Sharing starts a chooser wrapping a text/plain intent and also reports the share with
        // the current resId.
        activity.findViewById(R.id.img_fx).performClick();
        assertEquals("text/plain", ((Intent) shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        assertEquals("/api/res/share{\"resId\":\"102\"}", sent("res/share", 0));

        // Advancing the main looper by 5 seconds counts as watch time. Switching to row 0 reports
        // 5 seconds for lesson 102 and loads lesson 101 by a GET query, which is the second
        // res/info request.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        shadowOf(activity.listView).performItemClick(0);
        assertEquals("/api/res/learningTime{\"resId\":\"102\",\"time\":5}", sent("res/learningTime", 0));
        assertEquals("/api/res/info?id=101", sent("res/info", 1));
        // 3 more seconds on lesson 101, then back. Pausing reports 3, not 8, so the timer restarts
        // when the lesson changes.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
        controller.pause();
        assertEquals("/api/res/learningTime{\"resId\":\"101\",\"time\":3}", sent("res/learningTime", 1));
    }

    @Test
    public void backInFullscreenLeavesFullscreenAndKeepsTheLesson() throws Exception {
        // This info reply has no starTimes, and no other replies are registered.
        server.reply("res/info", "{\"code\":200,\"result\":{\"name\":\"L1\",\"videoUrl\":\"http://v/1\"}}").start();
        VideoDetailsActivity activity = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent().putExtra("resId", "101").putExtra("parentId", "c1")).setup().get();
        // The player's data source is set only after the info reply arrives, and startVideo needs
        // it.
        assertTrue(TestServer.settle(() -> activity.jzvdStd.jzDataSource != null));
        activity.jzvdStd.startVideo();
        activity.jzvdStd.fullscreenButton.performClick();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, activity.jzvdStd.screen);
        // The first back press only leaves fullscreen and keeps the activity. Only the second back
        // press finishes it.
        activity.onBackPressed();
        assertEquals(Jzvd.SCREEN_NORMAL, activity.jzvdStd.screen);
        assertNotNull(activity.findViewById(R.id.img_back));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
