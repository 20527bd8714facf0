/*
 * Shows the user's purchased courses and, when a membership level is stored in shared preferences,
 * a membership panel with a day count worked out from the stored due time. initViewAndData wires
 * the adapter and row clicks. Then initViewAndData, onHiddenChanged on becoming visible, and
 * onActivityResult with result code 10 all run the same pair in the same order: initGmView reads
 * preferences, sets isZk and the panel's visibility, and initData clears mList and asks the
 * presenter for the list. Replies arrive through the contract's httpCallback or httpError.
 * httpCallback refills mList, which MyAdapter reads, and checks isZk to decide what an empty reply
 * shows.
 */
package com.dranonia.pptprofessional.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpFragment;
import com.dranonia.pptprofessional.response.VideoCourseResponse;
import com.dranonia.pptprofessional.ui.activity.CourseCatalogueActivity;
import com.dranonia.pptprofessional.ui.activity.VipActivity;
import com.dranonia.pptprofessional.ui.fragment.contract.GraphicTutorialsFragmentContract;
import com.dranonia.pptprofessional.ui.fragment.presenter.GraphicTutorialsFragmentPresenter;
import com.dranonia.pptprofessional.ui.view.NoScrollListView;
import com.dranonia.pptprofessional.utils.CommUtils;
import com.dranonia.pptprofessional.utils.MySharedPreferences;
import com.dranonia.pptprofessional.utils.ToastUtils;
import com.dranonia.pptprofessional.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class GraphicTuFragment extends BaseMvpFragment<GraphicTutorialsFragmentPresenter> implements GraphicTutorialsFragmentContract.View {
    @BindView(R.id.ll_view)
    public LinearLayout ll_view;
    @BindView(R.id.custom_null_layout)
    public View custom_null_layout;
    @BindView(R.id.tv_context)
    public TextView tv_context;
    @BindView(R.id.tv_dl)
    public TextView tv_dl;
    @BindView(R.id.listView)
    public NoScrollListView listView;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.tv_text1)
    public TextView tv_text1;
    @BindView(R.id.ll_zk)
    public LinearLayout ll_zk;
    @BindView(R.id.tv_yk_sum)
    public TextView tv_yk_sum;

    /**
     * Set to the bound activity in initViewAndData; the row inflation in MyAdapter and every toast
     * use it, so none of them may run before that.
     */
    private Context mContext;
    /**
     * Backs both MyAdapter and the row click handler; a list position indexes straight into it,
     * because each row is one entry.
     */
    private List<VideoCourseResponse.VideoCourseBean> mList = new ArrayList<>();
    private MyAdapter myAdapter;
    private MySharedPreferences mySharedPreferences;
    /**
     * True while a membership level is stored. Only initGmView writes it; httpCallback reads it so
     * that an empty purchase list does not hide the scroll view that also holds the membership
     * panel.
     */
    private boolean isZk = false;

    @Override
    protected void initInject() {
        // Supplies mPresenter, which initData calls, so injection must finish before
        // initViewAndData reaches initData.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mContext = getBindingActivity();
        CommUtils.setImmerseLayout(ll_view, getBindingActivity());

        mySharedPreferences = new MySharedPreferences(mContext, "Shared");

        // Texts for the shared empty-state notice and for the button that btn_Login_Click handles.
        tv_context.setText("我的购买为空，赶快去学习吧！");
        tv_dl.setText("去购买");

        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
        // initGmView runs before initData so isZk is already set when a reply reaches
        // httpCallback.
        initGmView();
        initData();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A null entry shows the resource toast instead of opening the course catalogue;
                // the id and name travel as the "resId" and "title" extras.
                VideoCourseResponse.VideoCourseBean bean = mList.get(i);
                if (bean != null) {
                    Intent intent = new Intent(mContext, CourseCatalogueActivity.class);
                    intent.putExtra("resId", bean.getId());
                    intent.putExtra("title", bean.getName());
                    startActivity(intent);
                } else ToastUtils.shortShowStr(mContext, getString(R.string.w_res));
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloading on every reveal picks up a membership or purchase made while the fragment
            // was hidden.
            initGmView();
            initData();
        }
    }

    private void initGmView() {
        // Both values are read as strings with "" as default, so an absent key and an empty level
        // both count as no membership.
        String level = (String) mySharedPreferences.getValue("level", "");
        String dueTime = (String) mySharedPreferences.getValue("dueTime", "");

        if (!TextUtils.isEmpty(level)) {
            isZk = true;
            ll_zk.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            custom_null_layout.setVisibility(View.GONE);
            long remainingDays = Util.timeCompare(dueTime);

            // remaining time never shown as negative
            if (remainingDays < 0) {
                remainingDays = 0;
            }
            tv_text1.setText(String.format("%d", remainingDays));

        } else {
            isZk = false;
            // scrollView keeps whatever visibility it had; httpCallback makes it visible again if
            // purchases arrive.
            custom_null_layout.setVisibility(View.VISIBLE);
            ll_zk.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Cleared before the request, so a reload that finds no purchases or fails shows no stale
        // rows.
        mList.clear();
        myAdapter.notifyDataSetChanged();
        // Returns before the data is there; the result comes later through httpCallback or
        // httpError.
        mPresenter.goodsMeList();
    }

    @OnClick({R.id.tv_dl})
    public void btn_Login_Click(View v) {
        switch (v.getId()) {
            case R.id.tv_dl:
                String isOpenMember = (String) mySharedPreferences.getValue("isOpenMember", "");
                // The cast needs a Boolean stored under "isLogin"; the default false treats a
                // missing key as logged out. Only the exact string "1" for "isOpenMember" opens
                // VipActivity.
                boolean isLogin = (boolean) mySharedPreferences.getValue("isLogin", false);
                if (isLogin) {
                    if ("1".equals(isOpenMember)) {
                        Intent intent = new Intent(mContext, VipActivity.class);
                        intent.putExtra("spxq", true);
                        // Launched with request code 10, but onActivityResult checks the result
                        // code, so the refresh happens only if VipActivity returns result code 10.
                        startActivityForResult(intent, 10);
                    } else ToastUtils.shortShowStr(mContext, "暂不支持购买");
                } else ToastUtils.shortShowStr(mContext, "请先登录");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keyed on resultCode rather than requestCode, so any activity started from this fragment
        // that returns result code 10 triggers the reload.
        switch (resultCode) {
            case 10:
                initGmView();
                initData();
                break;
        }
    }

    @Override
    public void httpCallback(VideoCourseResponse response) {
        if (response.isSuccess()) {
            List<VideoCourseResponse.VideoCourseBean> list = response.getList();
            // A null or empty list leaves mList as initData cleared it and changes no views here.
            if (list != null && list.size() > 0) {
                // Each response holds the whole list, so it replaces what an overlapping refresh
                // added.
                mList.clear();
                mList.addAll(list);
                custom_null_layout.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                myAdapter.notifyDataSetChanged();
            }
            // After a successful but empty reply, the empty notice replaces the scroll view only
            // when no membership panel is shown; with isZk true, the scroll view stays for the
            // panel.
            if (mList.size() <= 0) {
                if (!isZk) {
                    scrollView.setVisibility(View.GONE);
                    custom_null_layout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void httpError(String err) {
        // The err text is not shown, only a fixed message; mList stays as initData cleared it.
        ToastUtils.shortShowStr(mContext, getString(R.string.erro));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name must be passed to onPageEnd in onPause so that the analytics library
        // pairs the start and end of the page.
        MobclickAgent.onPageStart("已购买Fragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("已购买Fragment");
    }

    @Override
    protected int getLayout() {
        return R.layout.graphic_tu_layout;
    }

    /**
     * Reads mList live, so every change to mList must be followed by notifyDataSetChanged, as
     * initData and httpCallback do.
     */
    public class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position serves as the id; no bean id is used.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            View v;
            // A recycled row carries its ViewHolder in its tag, which is set once at inflation.
            // Inflating with a null parent ignores the root's layout params from kcml_item.
            if (view == null) {
                holder = new ViewHolder();
                v = LayoutInflater.from(mContext).inflate(R.layout.kcml_item, null);
                holder.tv_name = v.findViewById(R.id.tv_name);
                holder.tv_context = v.findViewById(R.id.tv_context);
                holder.img_bg = v.findViewById(R.id.img_bg);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
                v = view;
            }
            VideoCourseResponse.VideoCourseBean bean = mList.get(i);
            if (bean != null) {
                String name = bean.getName();
                String detail = bean.getDetail();

                holder.tv_name.setText(name);
                holder.tv_context.setText(detail);

                // pick the cover image by the course's subject
                holder.img_bg.setImageDrawable(null);
                if (!TextUtils.isEmpty(name)) {
                    // The match ignores case and is checked in this order. For example, "Excel to
                    // PPT" gets the PPT cover, kcml_item07. A name that matches none shows no
                    // cover, as a new row does.
                    if (name.toLowerCase().contains("PPT".toLowerCase())) {
                        holder.img_bg.setImageResource(R.mipmap.kcml_item07);
                    } else if (name.toLowerCase().contains("Excel".toLowerCase())) {
                        holder.img_bg.setImageResource(R.mipmap.kcml_item06);
                    } else if (name.toLowerCase().contains("Word".toLowerCase())) {
                        holder.img_bg.setImageResource(R.mipmap.kcml_item05);
                    }
                }
            }
            return v;
        }
    }

    /**
     * Holds the three row views so that getView looks them up only once per inflated row.
     */
    class ViewHolder {
        TextView tv_name;
        TextView tv_context;
        ImageView img_bg;
    }

}
