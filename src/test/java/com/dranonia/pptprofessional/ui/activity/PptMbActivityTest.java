/*
 * Robolectric tests for the template grid screen, whose "type" extra picks the template list or
 * the user's downloads. They cover paging, where refresh asks for page 1, each load-more asks for
 * the next page, and an empty page gives a toast. They also cover the empty-downloads view whose
 * button switches to the template list, and the rules deciding which screen a grid cell opens. The
 * server starts before and stops after every test, and the helpers read request bodies and the
 * activity started by clicking cell 0.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PptMbActivityTest {
    /**
     * A successful reply with an empty list, used to end paging or leave a screen empty.
     */
    private static final String EMPTY = "{\"code\":200,\"list\":[]}";
    private final TestServer server = new TestServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * The type extra holds the screen title, which selects the mode.
     */
    private PptMbActivity start(String type) {
        return Robolectric.buildActivity(PptMbActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    private String body(String path, int i) {
        return server.requests(path).get(i).getBody().readUtf8();
    }

    @Test
    public void templatesPageRefreshAndLoadMore() throws Exception {
        // The same two-item reply answers every page until it is replaced.
        server.reply("template/list", "{\"code\":200,\"list\":[{\"id\":\"t1\"},{\"id\":\"t2\"}]}");
        PptMbActivity activity = start("PPT模板");
        assertTrue(TestServer.settle(() -> activity.mb_grid_view.getCount() == 2));
        assertEquals("{\"pageNum\":1,\"pageSize\":10}", body("template/list", 0));

        // Load-more asks for page 2 and appends to the grid, so the count goes from 2 to 4.
        activity.mRefreshLayout.autoLoadMore();
        assertTrue(TestServer.settle(() -> activity.mb_grid_view.getCount() == 4));
        server.reply("template/list", EMPTY);
        activity.mRefreshLayout.autoLoadMore();
        assertTrue(TestServer.settle(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast())));
        // The third request, for page 3, got the empty reply that led to the no-more-data toast.
        assertEquals("{\"pageNum\":3,\"pageSize\":10}", body("template/list", 2));

        // Refresh goes back to page 1. An empty first page clears the grid to 0 and shows the
        // no-data toast, for 4 requests in all.
        activity.mRefreshLayout.autoRefresh();
        assertTrue(TestServer.settle(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("{\"pageNum\":1,\"pageSize\":10}", body("template/list", 3));
        assertEquals(0, activity.mb_grid_view.getCount());
        assertEquals(4, server.requests("template/list").size());
    }

    @Test
    public void emptyDownloadsOfferTheTemplates() throws Exception {
        // Both lists are empty: the downloads for the first screen and the templates after
        // switching.
        server.reply("template/downloads", EMPTY).reply("template/list", EMPTY);
        PptMbActivity activity = start("我的下载");
        assertTrue(TestServer.settle(() -> activity.null_layout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.mRefreshLayout.getVisibility());
        assertEquals("我的下载为空，赶快去下载吧！", activity.tv_context.getText().toString());

        // The button on the empty view switches to template mode, changes the title and requests
        // the template list once.
        activity.tv_dl.performClick();
        assertTrue(TestServer.settle(() -> server.requests("template/list").size() == 1));
        assertEquals("PPT模板", ((TextView) activity.findViewById(R.id.tv_title_middle)).getText().toString());
    }

    @Test
    public void aCellOpensByLoginAndMembership() throws Exception {
        // One cell, used to walk through the rules below.
        server.reply("template/list", "{\"code\":200,\"list\":[{\"id\":\"t1\"}]}");
        PptMbActivity activity = start("PPT模板");
        assertTrue(TestServer.settle(() -> activity.mb_grid_view.getCount() == 1));
        // Not logged in opens the not-logged-in screen.
        assertEquals(NotLoginActivity.class.getName(), opened(activity));

        SharedPreferences shared = activity.getSharedPreferences("Shared", 0);
        shared.edit().putBoolean("isLogin", true).putString("isOpenMember", "1").commit();
        // Logged in with isOpenMember "1" but no level opens the membership screen.
        assertEquals(VipActivity.class.getName(), opened(activity));
        // Level "1" with a dueTime in the past still opens the membership screen.
        shared.edit().putString("level", "1").putString("dueTime", "2000-01-01").commit();
        assertEquals(VipActivity.class.getName(), opened(activity));
        // A future dueTime opens the template details.
        shared.edit().putString("dueTime", "2999-01-01").commit();
        assertEquals(PPTTemplateActivity.class.getName(), opened(activity));
        // Empty level with isHy true opens a screen that gets the cell's id as resId.
        shared.edit().putString("level", "").putBoolean("isHy", true).commit();
        assertEquals("t1", open(activity).getStringExtra("resId"));
    }

    private Intent open(PptMbActivity activity) {
        // Clicks position 0 with no row view and id 0.
        activity.mb_grid_view.performItemClick(null, 0, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    private String opened(PptMbActivity activity) {
        return open(activity).getComponent().getClassName();
    }
}
