/*
 * Lets a user buy a membership plan. Plans, account data and coupons are all requested at start,
 * and each answer redraws only its own part of the screen. The price line is recomputed from the
 * chosen plan and from whether the first coupon is applied. Checkout runs a chain of requests
 * through VipPresenter: addPayOrder, then queryOrder with the returned order number, then
 * getAccountInformation with paid set, but only for status 1. The account callback stores the
 * profile on every successful answer, so it serves both the start-up load and the refresh after
 * payment.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.bean.AddPayOrderBean;
import com.dranonia.pptprofessional.bean.GoodsListBean;
import com.dranonia.pptprofessional.response.AccountInformationResponse;
import com.dranonia.pptprofessional.response.AddPayOrderResponse;
import com.dranonia.pptprofessional.response.GoodsListResponse;
import com.dranonia.pptprofessional.response.QueryOrderResponse;
import com.dranonia.pptprofessional.response.YhListResponse;
import com.dranonia.pptprofessional.ui.activity.contract.VipContract;
import com.dranonia.pptprofessional.ui.activity.presenter.VipPresenter;
import com.dranonia.pptprofessional.ui.view.NoScrollListView;
import com.dranonia.pptprofessional.utils.MySharedPreferences;
import com.dranonia.pptprofessional.utils.TitleBarUtils;
import com.dranonia.pptprofessional.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Membership plans with an optional coupon. tv_js orders the chosen plan and checks the order; only
 * a paid order refreshes the account, sets result 10 and finishes.
 */
public class VipActivity extends BaseMvpActivity<VipPresenter> implements VipContract.View {
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_js)
    TextView tv_js;
    @BindView(R.id.tv_yhsm)
    TextView tv_yhsm;
    @BindView(R.id.img_qx)
    ImageView img_qx;
    @BindView(R.id.listView)
    NoScrollListView listView;
    @BindView(R.id.tv_yk_price)
    TextView tv_yk_price;
    @BindView(R.id.img_yk_xz)
    ImageView img_yk_xz;
    @BindView(R.id.tv_zk)
    TextView tv_zk;
    @BindView(R.id.tv_yk_sum)
    TextView tv_yk_sum;

    /**
     * Plans from the goods list, in server order. chosen indexes into this list, and both
     * showPrice and the adapter read it, so it starts empty rather than null.
     */
    private List<GoodsListResponse.GoodsInfo> mList = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Index of the picked plan, 0 until a row is tapped. It can point past mList while the list is
     * still empty, so each place that indexes mList first checks chosen < mList.size().
     */
    private int chosen;
    /**
     * The first coupon from yhList, or null until one arrives; only its price and id are used.
     */
    private YhListResponse.YhInfo coupon;
    /**
     * Can be true only while coupon is non-null, because the ll_yk branch derives it from that.
     * showPrice and the tv_js branch both read coupon under this flag.
     */
    private boolean useCoupon;
    /**
     * Set only by a status-1 order query. It tells the account callback whether to finish or only
     * refresh the stored profile.
     */
    private boolean paid;
    private MySharedPreferences mySharedPreferences;

    @Override
    protected int getLayout() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("开通会员");
        titleBarUtils.setLeftImageRes(R.mipmap.btn_return);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chosen = position;
                showPrice();
            }
        });
        // Draws ¥0.00 with the no-coupon mark before any answer arrives; each callback then
        // redraws what it owns.
        showPrice();
        mPresenter.goodsList(new GoodsListBean(1));
        mPresenter.getAccountInformation();
        mPresenter.yhList();
    }

    @OnClick({R.id.tv_js, R.id.ll_qx, R.id.ll_yk})
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.ll_yk:
                // Tapping the coupon row before yhList answers leaves the flag false, so showPrice
                // never reads a null coupon.
                useCoupon = coupon != null;
                showPrice();
                break;
            case R.id.ll_qx:
                useCoupon = false;
                showPrice();
                break;
            case R.id.tv_js:
                // While the goods list is still empty, a tap does nothing. Otherwise the coupon id
                // is sent only when the coupon is applied, and an empty string is sent in its
                // place.
                if (chosen < mList.size()) {
                    mPresenter.addPayOrder(new AddPayOrderBean(mList.get(chosen).getId(), useCoupon ? coupon.getId() : ""));
                }
                break;
        }
    }

    /** Marks the chosen plan and coupon; tv_price is the plan's price less the coupon, not below 0. */
    private void showPrice() {
        // A plan at 30.00 with a 5.00 coupon shows ¥25.00. A 40.00 coupon on the same plan clamps
        // the price to ¥0.00, while tv_zk still shows the full ¥40.00 off.
        double off = useCoupon ? coupon.getPrice() : 0;
        double price = chosen < mList.size() ? mList.get(chosen).getPrice() : 0;
        img_yk_xz.setSelected(useCoupon);
        img_qx.setSelected(!useCoupon);
        tv_price.setText(money(Math.max(0, price - off)));
        tv_zk.setText("优惠" + money(off));
        // Redraws the rows so that the plan mark set in getView follows chosen.
        myAdapter.notifyDataSetChanged();
    }

    private static String money(double value) {
        // Two decimals with a yuan sign, so 12.5 becomes ¥12.50.
        return String.format("¥%.2f", value);
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Rows are recycled. A new row caches its three views in a ViewHolder tag and a reused
            // row reads them back; every field is then rewritten, so no earlier plan's text
            // survives.
            ViewHolder viewHolder;
            if (view == null) {
                view = LayoutInflater.from(VipActivity.this).inflate(R.layout.vip_goods_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tv_name = view.findViewById(R.id.tv_name);
                viewHolder.tv_price = view.findViewById(R.id.tv_price);
                viewHolder.img_xz = view.findViewById(R.id.img_xz);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            GoodsListResponse.GoodsInfo goods = mList.get(position);
            viewHolder.tv_name.setText(goods.getName());
            viewHolder.tv_price.setText(money(goods.getPrice()));
            viewHolder.img_xz.setSelected(position == chosen);
            return view;
        }
    }

    static class ViewHolder {
        TextView tv_name;
        TextView tv_price;
        ImageView img_xz;
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.shortShowStr(this, msg);
    }

    @Override
    public void httpCallback(GoodsListResponse response) {
        if (response.isSuccess() && response.getList() != null) {
            // Appends rather than replaces, then reruns showPrice so that the default chosen of 0
            // now prices the first plan.
            mList.addAll(response.getList());
            showPrice();
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        // The result is read before the success check. The stored level and dueTime are the same
        // Shared keys MineFragment reads to show membership.
        AccountInformationResponse.AccountInformationInfo info = response.getResult();
        if (response.isSuccess() && info != null) {
            mySharedPreferences.putValue("MemberUser", info.getId());
            mySharedPreferences.putValue("level", info.getLevel());
            mySharedPreferences.putValue("dueTime", info.getDueTime());
            // At start paid is false, so the first account answer only stores the profile. After a
            // paid order, the same callback is what ends the screen.
            if (paid) {
                setResult(10);
                finish();
            }
        }
    }

    @Override
    public void httpCallback(YhListResponse response) {
        List<YhListResponse.YhInfo> list = response.isSuccess() ? response.getList() : null;
        // Shows the coupon count, or 0 on failure. Only the first coupon is kept, and a failed or
        // empty answer leaves any earlier coupon in place.
        tv_yk_sum.setText((list == null ? 0 : list.size()) + "张可用");
        if (list != null && list.size() > 0) {
            coupon = list.get(0);
            tv_yk_price.setText(money(coupon.getPrice()));
        }
    }

    @Override
    public void httpCallback(AddPayOrderResponse response) {
        if (response.isSuccess() && response.getResult() != null) {
            // The new order's number is checked at once with queryOrder, whose callback decides
            // between paid and unpaid.
            mPresenter.queryOrder(response.getResult().getOrderNo());
        } else {
            ToastUtils.shortShowStr(this, response.getMsg());
        }
    }

    /** Billing is a stand-in: the server leaves orders unpaid (status 0), which is said here. */
    @Override
    public void httpCallback(QueryOrderResponse response) {
        if (response.isSuccess() && response.getResult() != null && response.getResult().getStatus() == 1) {
            // paid is set before the account request so that the account callback finishes the
            // screen.
            paid = true;
            mPresenter.getAccountInformation();
        } else {
            tv_yhsm.setText("订单未支付");
            ToastUtils.shortShowStr(this, "订单未支付");
        }
    }
}
