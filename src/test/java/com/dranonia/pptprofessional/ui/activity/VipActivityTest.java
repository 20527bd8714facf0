/*
 * Robolectric tests for the membership purchase screen. The goods list (g1 at 18, g2 at 128) feeds
 * the price, the coupon list feeds the coupon count and discount, and the shown price is the goods
 * price minus the chosen coupon, never below zero. Checkout posts the goods and coupon ids to
 * order/add and then queries the order by its orderNo. An unpaid status only shows a toast, while
 * a paid status refreshes account info, stores the level and finishes with result code 10. setUp
 * registers every reply except the coupons, which each test passes to start.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    private final TestServer server = new TestServer();

    @Before
    public void setUp() throws Exception {
        // The default order query returns status 0, so an order stays unpaid unless a test
        // replaces this reply.
        server.start()
                .reply("goods/list", "{\"code\":200,\"list\":[{\"id\":\"g1\",\"name\":\"月度会员\",\"price\":18},{\"id\":\"g2\",\"name\":\"年度会员\",\"price\":128}]}")
                .reply("user/accountInfo", "{\"code\":200,\"result\":{\"id\":\"u1\",\"level\":\"\",\"dueTime\":\"\"}}")
                .reply("order/add", "{\"code\":200,\"result\":{\"orderNo\":\"SO1\",\"amount\":1,\"status\":0}}")
                .reply("order/query", "{\"code\":200,\"result\":{\"orderNo\":\"SO1\",\"amount\":1,\"status\":0}}");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * The coupon JSON array is spliced into the reply. start then waits until both goods rows and
     * the coupon count text are shown.
     */
    private VipActivity start(String coupons) throws Exception {
        server.reply("coupon/list", "{\"code\":200,\"list\":" + coupons + "}");
        Intent intent = new Intent(RuntimeEnvironment.application, VipActivity.class).putExtra("spxq", true);
        VipActivity activity = Robolectric.buildActivity(VipActivity.class, intent).setup().get();
        assertTrue(TestServer.settle(() -> activity.listView.getCount() == 2 && activity.tv_yk_sum.length() > 0));
        return activity;
    }

    private static void click(VipActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(VipActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void couponLowersThePriceAndTheOrderStaysUnpaid() throws Exception {
        // With coupons 5 and 10, the price starts at the first goods' 18.00 and the 5.00 coupon is
        // the one shown. img_qx is selected while no coupon applies.
        VipActivity activity = start("[{\"id\":\"y1\",\"price\":5},{\"id\":\"y2\",\"price\":10}]");
        assertEquals("开通会员", text(activity, R.id.tv_title_middle));
        assertEquals("¥18.00", activity.tv_price.getText().toString());
        assertEquals("2张可用", text(activity, R.id.tv_yk_sum));
        assertEquals("¥5.00", text(activity, R.id.tv_yk_price));
        assertTrue(activity.img_qx.isSelected());

        // Choosing the coupon row and then goods row 1 gives 128 minus 5 = 123.00, selects the
        // coupon mark and clears img_qx.
        click(activity, R.id.ll_yk);
        View row = activity.listView.getAdapter().getView(1, null, activity.listView);
        activity.listView.performItemClick(row, 1, 1);
        assertTrue(activity.img_yk_xz.isSelected());
        assertFalse(activity.img_qx.isSelected());
        assertEquals("¥123.00", activity.tv_price.getText().toString());
        assertEquals("优惠¥5.00", text(activity, R.id.tv_zk));

        // Checkout sends g2 with coupon y1 and queries SO1. Status 0 gives the unpaid toast and
        // label, keeps the screen and makes no second account request.
        click(activity, R.id.tv_js);
        assertTrue(TestServer.settle(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("订单未支付", text(activity, R.id.tv_yhsm));
        assertEquals("{\"goodsId\":\"g2\",\"couponId\":\"y1\"}", server.requests("order/add").get(0).getBody().readUtf8());
        assertEquals("/api/order/query?orderNo=SO1", server.requests("order/query").get(0).getPath());
        assertFalse(activity.isFinishing());
        assertEquals(1, server.requests("user/accountInfo").size());
    }

    @Test
    public void noCouponCapsAtZeroAndAPaidReplyRefreshesAndFinishes() throws Exception {
        // A 30 coupon on 18 goods would go negative, so the price stops at 0.00.
        VipActivity activity = start("[{\"id\":\"y9\",\"price\":30}]");
        click(activity, R.id.ll_yk);
        assertEquals("¥0.00", activity.tv_price.getText().toString());
        // ll_qx drops the coupon, which restores 18.00 and a 0.00 discount.
        click(activity, R.id.ll_qx);
        assertEquals("¥18.00", activity.tv_price.getText().toString());
        assertEquals("优惠¥0.00", text(activity, R.id.tv_zk));

        // Paid status 1 and an account with level "1" for this checkout.
        server.reply("order/query", "{\"code\":200,\"result\":{\"orderNo\":\"SO1\",\"amount\":18,\"status\":1}}")
                .reply("user/accountInfo", "{\"code\":200,\"result\":{\"id\":\"u1\",\"level\":\"1\",\"dueTime\":\"2099-01-01\"}}");
        click(activity, R.id.tv_js);
        assertTrue(TestServer.settle(activity::isFinishing));
        // No goods row was clicked, so g1 is ordered, and with no coupon the couponId is an empty
        // string.
        assertEquals("{\"goodsId\":\"g1\",\"couponId\":\"\"}", server.requests("order/add").get(0).getBody().readUtf8());
        // Finishing after payment sets result code 10 for the caller.
        assertEquals(10, shadowOf((Activity) activity).getResultCode());
        assertEquals("1", activity.getSharedPreferences("Shared", 0).getString("level", ""));
    }
}
