/*
 * Robolectric tests for the main tab activity. They cover the home fragment shown at start, the
 * device uuid kept in shared preferences, tab switching, and the rating prompt on back press. Tab
 * checks use shown, which requires that at most one fragment is visible, and icon, which compares
 * drawables by the resource id they were created from. The server starts before and stops after
 * every test. Activities built in one test share the same "Shared" preferences.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.TestServer;
import com.dranonia.pptprofessional.ui.fragment.GraphicTuFragment;
import com.dranonia.pptprofessional.ui.fragment.HomeFragment;
import com.dranonia.pptprofessional.ui.fragment.MineFragment;
import com.dranonia.pptprofessional.ui.fragment.VideoJcFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
     * setup drives the activity through create, start and resume.
     */
    private MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * Returns the only fragment that is not hidden, or null if all are hidden. It fails the test
     * as soon as a second visible fragment turns up.
     */
    private Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertEquals("one fragment shown", null, visible);
                visible = fragment;
            }
        }
        return visible;
    }

    /**
     * Robolectric's shadow records the resource id a drawable was inflated from, so icons can be
     * compared with mipmap ids.
     */
    private static int icon(ImageView view) {
        Drawable drawable = view.getDrawable();
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void startShowsHomeAndKeepsTheDeviceId() throws Exception {
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof HomeFragment);
        SharedPreferences shared = activity.getSharedPreferences("Shared", 0);
        String uuid = shared.getString("uuid", "");
        assertFalse(uuid.isEmpty());

        // A second activity reading the same preferences must keep the stored uuid, not make a new
        // one.
        MainActivity again = start();
        assertEquals(uuid, again.getSharedPreferences("Shared", 0).getString("uuid", ""));
    }

    @Test
    public void tabsShowTheirFragmentAndReuseIt() throws Exception {
        MainActivity activity = start();
        // The l_message tab shows VideoJcFragment. Idling lets the fragment transaction run before
        // shown is checked.
        activity.findViewById(R.id.l_message).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof VideoJcFragment);
        assertEquals(R.mipmap.icon_tabbar02_on, icon(activity.imgMessage));
        assertEquals(R.mipmap.icon_tabbar01, icon(activity.imgHome));
        assertEquals(activity.getResources().getColor(R.color.text_57), activity.navMessage.getCurrentTextColor());

        // btn_Nav_Click is called directly with the tab view, the same entry point a click uses.
        activity.btn_Nav_Click(activity.findViewById(R.id.l_zh));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof GraphicTuFragment);
        activity.btn_Nav_Click(activity.findViewById(R.id.l_mine));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MineFragment);

        // The home fragment is looked up by its class-name tag before leaving it.
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        activity.btn_Nav_Click(activity.findViewById(R.id.l_home));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertSame(home, shown(activity));
        assertEquals(R.mipmap.icon_tabbar01_on, icon(activity.imgHome));
        // Each of the four tabs has added its fragment once. Going back to home shows the same
        // instance instead of adding a new one.
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backShowsTheRatingPromptThenLeaves() throws Exception {
        MainActivity activity = start();
        // The first back press shows the rating dialog instead of finishing. Confirming with no
        // market app installed only shows a toast and keeps the activity.
        activity.onBackPressed();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt_confirm).performClick();
        assertEquals("手机暂无应用商店", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Back pressed again after the prompt finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingPromptSendsToTheMarketOnceAndCancelLeaves() throws Exception {
        MainActivity activity = start();
        // With this market package installed, confirm starts an intent bound to that package and
        // stores openComment as false.
        android.content.pm.PackageInfo market = new android.content.pm.PackageInfo();
        market.packageName = "com.huawei.appmarket";
        shadowOf(activity.getPackageManager()).installPackage(market);
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        Intent market1 = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.appmarket", market1.getPackage());
        assertFalse(activity.getSharedPreferences("Shared", 0).getBoolean("openComment", true));

        MainActivity other = start();
        // Setting openComment back to true brings the prompt back for this activity, and cancel
        // then finishes it.
        other.getSharedPreferences("Shared", 0).edit().putBoolean("openComment", true).commit();
        other.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        assertTrue(other.isFinishing());
    }
}
