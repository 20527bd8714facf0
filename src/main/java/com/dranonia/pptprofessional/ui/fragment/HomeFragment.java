/*
 * Shows the home screen: a banner carousel, three resource grids with two mirrored rows of tab
 * labels, and a guest hint (fl_ts) toggled through EventBus. Loading is a chain of presenter
 * callbacks: initView logs in with a User built from shared preferences, and a successful login
 * stores the token, runs the permission check and asks for account information. The account
 * callback stores member data and only then calls initData, which requests the banner, the course
 * tree, the purchased goods and the version check. Each course in the course response is routed by
 * name to one of three resource requests, and the grid callbacks append results to oneList,
 * towList or threeList.
 */
package com.dranonia.pptprofessional.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.adapter.GlideImageLoader;
import com.dranonia.pptprofessional.base.BaseMvpFragment;
import com.dranonia.pptprofessional.bean.CloseTsMessage;
import com.dranonia.pptprofessional.bean.CourseTreeBean;
import com.dranonia.pptprofessional.bean.ResListBean;
import com.dranonia.pptprofessional.bean.User;
import com.dranonia.pptprofessional.bean.UserInfos;
import com.dranonia.pptprofessional.bean.VersionUpdataBean;
import com.dranonia.pptprofessional.response.AccountInformationResponse;
import com.dranonia.pptprofessional.response.BannerListResponse;
import com.dranonia.pptprofessional.response.LoginResponse;
import com.dranonia.pptprofessional.response.ResListBySubResponse;
import com.dranonia.pptprofessional.response.ResListResponse;
import com.dranonia.pptprofessional.response.ResVideoListResponse;
import com.dranonia.pptprofessional.response.VersionUpdataResponse;
import com.dranonia.pptprofessional.response.VideoCourseResponse;
import com.dranonia.pptprofessional.response.VideoYgCourseResponse;
import com.dranonia.pptprofessional.ui.activity.LoginActivity;
import com.dranonia.pptprofessional.ui.activity.NotLoginActivity;
import com.dranonia.pptprofessional.ui.activity.PptMbActivity;
import com.dranonia.pptprofessional.ui.activity.VideoDetailsActivity;
import com.dranonia.pptprofessional.ui.fragment.contract.HomeFragmentContract;
import com.dranonia.pptprofessional.ui.fragment.presenter.HomeFragmentPreserter;
import com.dranonia.pptprofessional.ui.view.MScrollView;
import com.dranonia.pptprofessional.ui.view.NoScrollGridView;
import com.dranonia.pptprofessional.utils.CommUtils;
import com.dranonia.pptprofessional.utils.Constants;
import com.dranonia.pptprofessional.utils.DimenUtil;
import com.dranonia.pptprofessional.utils.MySharedPreferences;
import com.dranonia.pptprofessional.utils.ToastUtils;
import com.dranonia.pptprofessional.utils.Util;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.UpdateAppUtils;

/**
 * The public view fields are read from initViewAndData onward, so they must be bound before that
 * runs; the three grids share one item layout and the ViewHolder below.
 */
public class HomeFragment extends BaseMvpFragment<HomeFragmentPreserter> implements HomeFragmentContract.View {
    public Banner banner;
    public FrameLayout fl_top;
    public MScrollView my_scrollView;
    public NoScrollGridView grid_view;
    public NoScrollGridView grid_view1;
    public NoScrollGridView grid_view2;
    public LinearLayout ll_contain;
    public ImageView img_tab01;
    public ImageView img_tab02;
    public ImageView img_tab03;
    public TextView tv_tab01;
    public TextView tv_tab02;
    public TextView tv_tab03;
    public TextView tv_tab04;
    public TextView tv_tab05;
    public TextView tv_tab06;
    public FrameLayout fl_ts;
    private MySharedPreferences mySharedPreferences;
    private Context mContext;
    /**
     * Host activity held from onAttach to onDetach; the version callback uses it to reach views in
     * the activity's tree rather than in this fragment's layout.
     */
    private Activity con;
    /**
     * Banner image URLs; startBanner hands this list to the banner and initIndicator makes one dot
     * per entry, so both read the same list.
     */
    private List<String> images = new ArrayList<>();
    private HomeGridViewAdapter gridViewAdapter;
    /**
     * Login retry budget: a failed login at 2 retries and drops to 1, at 1 retries and drops to 0,
     * and at 0 shows the server message. That allows three attempts in all, and a successful login
     * resets it to 2.
     */
    private int sum = 2;
    private TwoGridViewAdapter gridViewAdapter1;
    private ThreeGridViewAdapter gridViewAdapter2;
    private Tencent mTencent;
    /**
     * Backing lists for grid_view, grid_view1 and grid_view2; the adapters read them directly, so
     * adding to a list plus setAdapter is what refreshes a grid.
     */
    private List<ResVideoListResponse.ResListResponseInfo> oneList = new ArrayList<>();
    private List<ResListResponse.ResListResponseInfo> towList = new ArrayList<>();
    private List<ResListBySubResponse.ResListBySubResponseInfo> threeList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured here so the activity reference is there before any network callback can use it.
        this.con  = getActivity();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // mContext feeds the preferences, the adapters' inflaters and the intents, so it must be
        // set before initView.
        mContext = getBindingActivity();
        // Keeping the grids unfocusable stops them from taking focus inside the scroll view.
        grid_view.setFocusable(false);
        grid_view1.setFocusable(false);
        grid_view2.setFocusable(false);
        initView();
        // Registered once per view creation and unregistered in onDestroyView, so each register
        // has a matching unregister.
        EventBus.getDefault().register(this);
        // At this point images is still empty; the banner callback fills it and calls startBanner
        // again.
        startBanner();
    }

    private void initView() {
        // Must exist before loginType, which reads it on the next line.
        mySharedPreferences = new MySharedPreferences(mContext, "Shared");
        // Starts the whole load chain; nothing else on the page is requested until the login and
        // account callbacks succeed.
        mPresenter.login(loginType());
        gridViewAdapter = new HomeGridViewAdapter();
        gridViewAdapter1 = new TwoGridViewAdapter();
        gridViewAdapter2 = new ThreeGridViewAdapter();
        // A recreated view loads the grids again, so they start from empty lists.
        oneList.clear();
        towList.clear();
        threeList.clear();
        // The guest hint starts visible only for users who are not logged in; CloseTsMessage
        // events can hide or show it later.
        if (!CommUtils.isLogin(mContext)) {
            fl_ts.setVisibility(View.VISIBLE);
        }
        my_scrollView.setV1(fl_top);
        // The scroll listener needs API 23, so on older devices the tab highlight only changes
        // through taps in btn_Login_Click.
        if (Build.VERSION.SDK_INT >= 23) {
            my_scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // getLocalVisibleRect fills the rect and returns whether any part of that
                    // image is on screen. The checks run 1 to 3, so when several anchors are
                    // visible the highest-numbered one ends up highlighted.
                    Rect rect = new Rect();
                    my_scrollView.getHitRect(rect);
                    if (img_tab01.getLocalVisibleRect(rect)) {
                        initTabView(1);
                    }
                    if (img_tab02.getLocalVisibleRect(rect)) {
                        initTabView(2);
                    }
                    if (img_tab03.getLocalVisibleRect(rect)) {
                        initTabView(3);
                    }
                }
            });
        }
    }

    /**
     * Runs only after account information succeeds, so the banner, the grids and the version check
     * all wait for a good login.
     */
    private void initData() {
        mPresenter.getBannerList();
        CourseTreeBean param = new CourseTreeBean();
        // The course tree request is sent with the fixed argument 1.
        CourseTreeBean.CourseTreeInfo info = new CourseTreeBean.CourseTreeInfo(1);
        param.setParam(info);
        mPresenter.getCourseTree(param);
        mPresenter.goodsMeGmList();
        // Issued last and skipped with a toast when there is no network.
        getGetAppVersion();
    }

    /**
     * Runs on the main thread because it changes view visibility; a true flag hides the hint and
     * false shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseTsMessage message) {
        if (message.isTs()) {
            fl_ts.setVisibility(View.GONE);
        } else {
            fl_ts.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super keeps events from reaching views that are being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Builds the login request from the stored session. A logged-in user with a userId logs in as
     * type 3 for Wechat or type 4 for QQ using that id; any other loginType leaves type and union
     * info unset. A logged-in user without a userId, and every guest, is sent as type 2 with a
     * device uuid.
     */
    private User loginType() {
        User user = new User();
        UserInfos userInfo = new UserInfos();
        // Unboxed right away, so the stored value has to be a Boolean.
        Boolean isLogin = (Boolean) mySharedPreferences.getValue("isLogin", false);
        if (isLogin) {
            String loginType = (String) mySharedPreferences.getValue("loginType", "");
            String userId = (String) mySharedPreferences.getValue("userId", "");
            String loginName = "";
            if (TextUtils.isEmpty(userId)) {
                String uuid = (String) mySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(uuid)) {
                    // Falls back to a generated device id when no uuid is stored; this branch does
                    // not write the id back to preferences.
                    uuid = CommUtils.getUniqueID(mContext);
                }
                loginName = uuid;
                userInfo.setType(2);
                userInfo.setUnionInfo(loginName);
                // Wipes every key in the "Shared" file, including isLogin, so the next call to
                // loginType takes the guest branch.
                mySharedPreferences.clear();
            } else {
                if (Wechat.NAME.equals(loginType)) {
                    loginName = userId;
                    userInfo.setType(3);
                    userInfo.setUnionInfo(loginName);
                } else if (QQ.NAME.equals(loginType)) {
                    loginName = userId;
                    userInfo.setType(4);
                    userInfo.setUnionInfo(loginName);
                }
            }
        } else {
            String uuid = (String) mySharedPreferences.getValue("uuid", "");
            userInfo.setType(2);
            userInfo.setUnionInfo(uuid);
        }
        userInfo.setAppId("YOUR_WECHAT_APP_ID");
        user.setParam(userInfo);
        return user;
    }

    /**
     * Click handler for the template entry, the login link and both tab rows. v1h is the top bar
     * height plus the status bar height, so a section's anchor lands just under the header: with
     * fl_top at 120px, a 60px status bar and img_tab02 at top 1500, tapping tv_tab02 scrolls to
     * 1320.
     */
    public void btn_Login_Click(View view) {
        int v1h = fl_top.getHeight() + CommUtils.getStatusBarHeight(getBindingActivity());
        switch (view.getId()) {
            case R.id.img_mb:
                Intent mb = new Intent(mContext, PptMbActivity.class);
                mb.putExtra("type", "PPT模板");
                startActivity(mb);
                break;
            case R.id.tv_msdl:
                Intent login = new Intent(mContext, LoginActivity.class);
                startActivity(login);
                break;
            case R.id.tv_tab01:
            // tv_tab01 to tv_tab03 and tv_tab04 to tv_tab06 are two rows for the same three
            // sections, so each pair scrolls to the same anchor.
            case R.id.tv_tab04:
                my_scrollView.scrollTo(0, img_tab01.getTop() - v1h);
                initTabView(1);
                break;
            case R.id.tv_tab02:
            case R.id.tv_tab05:
                my_scrollView.scrollTo(0, img_tab02.getTop() - v1h);
                initTabView(2);
                break;
            case R.id.tv_tab03:
            case R.id.tv_tab06:
                my_scrollView.scrollTo(0, img_tab03.getTop() - v1h);
                initTabView(3);
                break;
        }
    }

    /**
     * Marks one section as current in both tab rows at once: the chosen label gets bold, 19sp text
     * and the text_0D5BB2 background, and the other two get the default face, 16sp and
     * text_8AB8FE. A type outside 1 to 3 changes nothing.
     */
    private void initTabView(int type) {
        if (type == 1) {
            tv_tab01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_tab01.setTextSize(19);
            tv_tab01.setBackgroundColor(getResources().getColor(R.color.text_0D5BB2));
            tv_tab02.setTypeface(Typeface.DEFAULT);
            tv_tab02.setTextSize(16);
            tv_tab02.setBackgroundColor(getResources().getColor(R.color.text_8AB8FE));
            tv_tab03.setTypeface(Typeface.DEFAULT);
            tv_tab03.setTextSize(16);
            tv_tab03.setBackgroundColor(getResources().getColor(R.color.text_8AB8FE));

            tv_tab04.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_tab04.setTextSize(19);
            tv_tab04.setBackgroundColor(getResources().getColor(R.color.text_0D5BB2));
            tv_tab05.setTypeface(Typeface.DEFAULT);
            tv_tab05.setTextSize(16);
            tv_tab05.setBackgroundColor(getResources().getColor(R.color.text_8AB8FE));
            tv_tab06.setTypeface(Typeface.DEFAULT);
            tv_tab06.setTextSize(16);
            tv_tab06.setBackgroundColor(getResources().getColor(R.color.text_8AB8FE));
        } else if (type == 2) {
            tv_tab02.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_tab02.setTextSize(19);
            tv_tab02.setBackgroundColor(getResources().getColor(R.color.text_0D5BB2));
            tv_tab01.setTypeface(Typeface.DEFAULT);
            tv_tab01.setTextSize(16);
            tv_tab01.setBackgroundColor(getResources().getColor(R.color.text_8AB8FE));
            tv_tab03.setTypeface(Typeface.DEFAULT);
            tv_tab03.setTextSize(16);
            tv_tab03.setBackgroundColor(getResources().getColor(R.color.text_8AB8FE));

            tv_tab05.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_tab05.setTextSize(19);
            tv_tab05.setBackgroundColor(getResources().getColor(R.color.text_0D5BB2));
            tv_tab04.setTypeface(Typeface.DEFAULT);
            tv_tab04.setTextSize(16);
            tv_tab04.setBackgroundColor(getResources().getColor(R.color.text_8AB8FE));
            tv_tab06.setTypeface(Typeface.DEFAULT);
            tv_tab06.setTextSize(16);
            tv_tab06.setBackgroundColor(getResources().getColor(R.color.text_8AB8FE));
        } else if (type == 3) {
            tv_tab03.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_tab03.setTextSize(19);
            tv_tab03.setBackgroundColor(getResources().getColor(R.color.text_0D5BB2));
            tv_tab02.setTypeface(Typeface.DEFAULT);
            tv_tab02.setTextSize(16);
            tv_tab02.setBackgroundColor(getResources().getColor(R.color.text_8AB8FE));
            tv_tab01.setTypeface(Typeface.DEFAULT);
            tv_tab01.setTextSize(16);
            tv_tab01.setBackgroundColor(getResources().getColor(R.color.text_8AB8FE));

            tv_tab06.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_tab06.setTextSize(19);
            tv_tab06.setBackgroundColor(getResources().getColor(R.color.text_0D5BB2));
            tv_tab05.setTypeface(Typeface.DEFAULT);
            tv_tab05.setTextSize(16);
            tv_tab05.setBackgroundColor(getResources().getColor(R.color.text_8AB8FE));
            tv_tab04.setTypeface(Typeface.DEFAULT);
            tv_tab04.setTextSize(16);
            tv_tab04.setBackgroundColor(getResources().getColor(R.color.text_8AB8FE));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the permission dispatcher whose check the login callback starts
        // with initPermissonWithPermissionCheck.
        HomeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void initPermisson() {

    }

    /**
     * Shows a short toast saying the permission was not granted, so some features will not work.
     */
    void onPermissionDenied() {
        ToastUtils.shortShowStr(mContext, "权限未授予，部分功能无法使用");
    }

    /**
     * Sends this app id and the installed version name to the presenter; the answer comes back in
     * the VersionUpdataResponse callback.
     */
    private void getGetAppVersion() {
        if (!CommUtils.isNetworkAvailable(mContext)) {
            ToastUtils.shortShowStr(getBindingActivity(), Constants.NET_ERROR);
            return;
        }
        VersionUpdataBean param = new VersionUpdataBean();
        VersionUpdataBean.VersionUpdataInfo info = new VersionUpdataBean.VersionUpdataInfo("YOUR_WECHAT_APP_ID", CommUtils.getVersionName(mContext));
        param.setParam(info);
        mPresenter.settingVersion(param);
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpCallback(LoginResponse response) {
        // A success without a token leaves the chain stopped: no permission check, no account
        // information and so no page data.
        if (response.isSuccess()) {
            sum = 2;
            String token = response.getResult();
            if (!TextUtils.isEmpty(token)) {
                mySharedPreferences.putValue("token", token);
                // The permission check runs before the account request, on every successful login
                // that has a token.
                HomeFragmentPermissionsDispatcher.initPermissonWithPermissionCheck(HomeFragment.this);
                mPresenter.getAccountInformation();
            }
        } else {
            if (sum == 0) {
                ToastUtils.shortShowStr(mContext, response.getMsg());
            } else {
                // Retries with a freshly built User, so a preferences clear done by loginType on
                // the previous attempt changes what the retry sends.
                sum--;
                mPresenter.login(loginType());
            }
        }
    }

    @Override
    public void httpCallback(VersionUpdataResponse response) {
        // isOpenMember is stored whenever a result arrives, even when there is no apk URL and so
        // no update prompt.
        if (response.isSuccess()) {
            VersionUpdataResponse.VersionUpdataInfo info = response.getResult();
            if (info != null) {
                String apk = info.getUrl();
                String isOpenMember = info.getIfPay();
                mySharedPreferences.putValue("isOpenMember", isOpenMember);
                if (!TextUtils.isEmpty(apk)) {
                    mySharedPreferences.putValue("apkUrl", apk);
                    String remark = info.getvRemark();
                    String type = info.getvType();
                    UiConfig uiConfig = new UiConfig();
                    uiConfig.setUiType("CUSTOM");
                    uiConfig.setCustomLayoutId(R.layout.update_version);
                    UpdateConfig config = new UpdateConfig();
                    // vType "1" makes the update forced; any other value, null included, leaves it
                    // optional.
                    if ("1".equals(type)) {
                        config.setForce(true);
                    } else {
                        config.setForce(false);
                    }
                    // Empty name and remark fall back to default texts. The remark arrives with
                    // two-character backslash-n sequences that are turned into real line breaks,
                    // so "a\nb" as sent shows on two lines.
                    UpdateAppUtils.getInstance()
                            .apkUrl(apk)
                            .updateTitle(TextUtils.isEmpty(info.getName()) ? "PPT文件制作" : info.getName())
                            .updateContent(TextUtils.isEmpty(remark) ? "1、修复部分已知bug。" : remark.replace("\\n", "\n"))
                            .uiConfig(uiConfig)
                            .updateConfig(config)
                            .update();
                }
                // The l_zh view is found through the host activity, so its visibility follows the
                // server's ifPay flag: "1" shows it, anything else hides it.
                if ("1".equals(isOpenMember)) {
                    con.findViewById(R.id.l_zh).setVisibility(View.VISIBLE);
                } else {
                    con.findViewById(R.id.l_zh).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the fragment does not hold it after detaching.
        this.con  = null;

    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        // Stores the member id, level and due time for other screens, then starts the page loads;
        // a failed or empty response leaves the page without data.
        if (response.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo info = response.getResult();
            if (info != null) {
                mySharedPreferences.putValue("MemberUser", info.getId());
                mySharedPreferences.putValue("level", info.getLevel());
                mySharedPreferences.putValue("dueTime", info.getDueTime());
                initData();
            }
        }
    }

    @Override
    public void httpCallback(VideoCourseResponse response) {
        if (response.isSuccess()) {
            List<VideoCourseResponse.VideoCourseBean> list = response.getList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    VideoCourseResponse.VideoCourseBean videoCourseBean = list.get(i);
                    initJxkc(videoCourseBean.getName(), videoCourseBean.getId());
                }
            }
        }
    }

    @Override
    public void httpCallback(VideoYgCourseResponse response) {
        // Sets isHy to true when the list is non-empty; this callback never sets it back to false.
        if (response.isSuccess()) {
            List<VideoYgCourseResponse.VideoYgCourseBean> list = response.getList();
            if (list != null && list.size() > 0) {
                mySharedPreferences.putValue("isHy", true);
            }
        }
    }

    /**
     * Matches the course name against three keywords without regard to case and sends that course
     * id in one of three request types. The checks run PPT, then Excel, then Word, so "PPT与Excel"
     * goes only to getVideoList. A name with none of the keywords, or an empty name, sends
     * nothing.
     */
    private void initJxkc(String name, String id) {
        if (!TextUtils.isEmpty(name)) {
            if (name.toLowerCase().contains("PPT".toLowerCase())) {
                ResListBean param = new ResListBean();
                ResListBean.ResListInfo info = new ResListBean.ResListInfo(id);
                param.setParam(info);
                mPresenter.getVideoList(param);
            } else if (name.toLowerCase().contains("Excel".toLowerCase())) {
                ResListBean param = new ResListBean();
                ResListBean.ResListInfo info = new ResListBean.ResListInfo(id);
                param.setParam(info);
                mPresenter.getResList(param);
            } else if (name.toLowerCase().contains("Word".toLowerCase())) {
                ResListBean param = new ResListBean();
                ResListBean.ResListInfo info = new ResListBean.ResListInfo(id);
                param.setParam(info);
                mPresenter.getResListBySub(param);
            }
        }
    }

    @Override
    public void httpCallback(BannerListResponse response) {
        // A non-empty list replaces images and adds indicator dots; an empty list still restarts
        // the banner with the images it already had.
        if (response.isSuccess()) {
            List<BannerListResponse.BannerListInfo> bannerList = response.getList();
            if (bannerList != null && bannerList.size() > 0) {
                images.clear();
                for (int i = 0; i < bannerList.size(); i++) {
                    BannerListResponse.BannerListInfo bannerListInfo = bannerList.get(i);
                    images.add(bannerListInfo.getBgUrl());
                }
                initIndicator();
            }
            startBanner();
        }
    }

    @Override
    public void httpCallback(ResVideoListResponse response) {
        // Results are appended, not replaced, so a second response for the same grid adds its
        // items after the first. Setting the adapter again makes grid_view read the longer list.
        if (response.isSuccess()) {
            List<ResVideoListResponse.ResListResponseInfo> list = response.getList();
            if (list != null && list.size() > 0) {
                oneList.addAll(list);
                grid_view.setAdapter(gridViewAdapter);
                grid_view.setOnItemClickListener(new OneGridView());
            }
        }
    }

    @Override
    public void httpCallback(ResListBySubResponse response) {
        // Same flow as the video list, feeding threeList and grid_view2.
        if (response.isSuccess()) {
            List<ResListBySubResponse.ResListBySubResponseInfo> list = response.getList();
            if (list != null && list.size() > 0) {
                threeList.addAll(list);
                grid_view2.setAdapter(gridViewAdapter2);
                grid_view2.setOnItemClickListener(new ThreeGridView());
            }
        }
    }

    @Override
    public void httpCallback(ResListResponse response) {
        // Same flow, feeding towList and grid_view1.
        if (response.isSuccess()) {
            List<ResListResponse.ResListResponseInfo> list = response.getList();
            if (list != null && list.size() > 0) {
                towList.addAll(list);
                grid_view1.setAdapter(gridViewAdapter1);
                grid_view1.setOnItemClickListener(new TwoGridView());
            }
        }
    }

    /**
     * Adapter over threeList for grid_view2; it reads the fragment's list live, so the count
     * follows whatever the callbacks have appended.
     */
    public class ThreeGridViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return threeList == null ? 0 : threeList.size();
        }

        @Override
        public Object getItem(int position) {
            // When the list is empty this returns the boxed Integer 0 instead of an item.
            return threeList.size() > 0 ? threeList.get(position) : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HomeFragment.ViewHolder holder = null;
            View view = convertView;
            // Inflates and caches the four child views only for a new row; a recycled row gets its
            // holder back from the tag.
            if (convertView == null) {
                holder = new HomeFragment.ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.home_grid_view_layout_item, null);
                holder.img_tp = view.findViewById(R.id.img_tp);
                holder.tv_title = view.findViewById(R.id.tv_title);
                holder.tv_sc_sum = view.findViewById(R.id.tv_sc_sum);
                holder.tv_lljl = view.findViewById(R.id.tv_lljl);
                view.setTag(holder);
            } else {
                holder = (HomeFragment.ViewHolder) convertView.getTag();
            }
            ResListBySubResponse.ResListBySubResponseInfo resListInfo = threeList.get(position);
            if (resListInfo != null) {
                Util.displayRoundedImgView(mContext, holder.img_tp, resListInfo.getCoverImgUrl(), R.mipmap.sc_default);
                holder.tv_title.setText(resListInfo.getName());
                // Star count as a bare number; the view count gets the 学习 suffix, so 35 views
                // shows "35学习".
                holder.tv_sc_sum.setText(String.format("%d", resListInfo.getStarTimes()));
                holder.tv_lljl.setText(String.format("%d学习", resListInfo.getViewTimes()));
            }
            return view;
        }
    }

    /**
     * Same adapter pattern as ThreeGridViewAdapter, backed by towList for grid_view1.
     */
    public class TwoGridViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return towList == null ? 0 : towList.size();
        }

        @Override
        public Object getItem(int position) {
            return towList.size() > 0 ? towList.get(position) : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HomeFragment.ViewHolder holder = null;
            View view = convertView;
            if (convertView == null) {
                holder = new HomeFragment.ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.home_grid_view_layout_item, null);
                holder.img_tp = view.findViewById(R.id.img_tp);
                holder.tv_title = view.findViewById(R.id.tv_title);
                holder.tv_sc_sum = view.findViewById(R.id.tv_sc_sum);
                holder.tv_lljl = view.findViewById(R.id.tv_lljl);
                view.setTag(holder);
            } else {
                holder = (HomeFragment.ViewHolder) convertView.getTag();
            }
            ResListResponse.ResListResponseInfo resListInfo = towList.get(position);
            if (resListInfo != null) {
                Util.displayRoundedImgView(mContext, holder.img_tp, resListInfo.getCoverImgUrl(), R.mipmap.sc_default);
                holder.tv_title.setText(resListInfo.getName());
                holder.tv_sc_sum.setText(String.format("%d", resListInfo.getStarTimes()));
                holder.tv_lljl.setText(String.format("%d学习", resListInfo.getViewTimes()));
            }
            return view;
        }
    }

    /**
     * Called once at setup and again after each banner response, so it configures the banner from
     * scratch every time. Pages change every 1500 ms and the loader draws the images in images.
     */
    private void startBanner() {
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(6);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // Gives dot i the selected shape when i equals the page position and the plain
                // shape otherwise: with 3 dots and position 1, dot 1 is selected while dots 0 and
                // 2 are not.
                int childCount = ll_contain.getChildCount();
                if (childCount > 0) {
                    for (int i = 0; i < childCount; i++) {
                        if (position == i) {
                            ll_contain.getChildAt(i).setBackgroundResource(R.drawable.indicator_item_shape);
                        } else {
                            ll_contain.getChildAt(i).setBackgroundResource(R.drawable.indicator_item_no_shape);
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        banner.start();
    }

    /**
     * Adds one 5dp dot per image to ll_contain, each after the first with a 10dp left margin, so
     * three dots start at 0, 15 and 30dp. All start in the plain shape until onPageSelected marks
     * one.
     */
    private void initIndicator() {
        for (int i = 0; i < images.size(); i++) {
            View view = new View(mContext);
            view.setBackgroundResource(R.drawable.indicator_item_no_shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.dp2px(5), DimenUtil.dp2px(5));
            if (i != 0) {
                params.leftMargin = DimenUtil.dp2px(10);
            }
            view.setEnabled(false);
            ll_contain.addView(view, params);
        }
    }

    /**
     * Opening an item requires a login; guests go to NotLoginActivity whatever the item is. pos
     * turns the 1-based orderNo into a 0-based index, so orderNo 3 sends 2, and an item with no id
     * shows the w_res message instead.
     */
    public class OneGridView implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ResVideoListResponse.ResListResponseInfo info = oneList.get(position);
            if (CommUtils.isLogin(mContext)) {
                if (info != null && !TextUtils.isEmpty(info.getId())) {
                    Intent jxkc = new Intent(mContext, VideoDetailsActivity.class);
                    jxkc.putExtra("resId", info.getId());
                    jxkc.putExtra("parentId", info.getParentId());
                    jxkc.putExtra("xjgk", "xjgk");
                    jxkc.putExtra("pos", info.getOrderNo() - 1);
                    startActivity(jxkc);
                } else {
                    ToastUtils.shortShowStr(mContext, getString(R.string.w_res));
                }
            } else {
                Intent notLogin = new Intent(mContext, NotLoginActivity.class);
                startActivity(notLogin);
            }
        }
    }

    /**
     * Same click flow as OneGridView, reading towList for grid_view1.
     */
    public class TwoGridView implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ResListResponse.ResListResponseInfo info = towList.get(position);
            if (CommUtils.isLogin(mContext)) {
                if (info != null && !TextUtils.isEmpty(info.getId())) {
                    Intent jxkc = new Intent(mContext, VideoDetailsActivity.class);
                    jxkc.putExtra("resId", info.getId());
                    jxkc.putExtra("parentId", info.getParentId());
                    jxkc.putExtra("xjgk", "xjgk");
                    jxkc.putExtra("pos", info.getOrderNo() - 1);
                    startActivity(jxkc);
                } else {
                    ToastUtils.shortShowStr(mContext, getString(R.string.w_res));
                }
            } else {
                Intent notLogin = new Intent(mContext, NotLoginActivity.class);
                startActivity(notLogin);
            }
        }
    }

    /**
     * Same click flow as OneGridView, reading threeList for grid_view2.
     */
    public class ThreeGridView implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ResListBySubResponse.ResListBySubResponseInfo info = threeList.get(position);
            if (CommUtils.isLogin(mContext)) {
                if (info != null && !TextUtils.isEmpty(info.getId())) {
                    Intent jxkc = new Intent(mContext, VideoDetailsActivity.class);
                    jxkc.putExtra("resId", info.getId());
                    jxkc.putExtra("parentId", info.getParentId());
                    jxkc.putExtra("xjgk", "xjgk");
                    jxkc.putExtra("pos", info.getOrderNo() - 1);
                    startActivity(jxkc);
                } else {
                    ToastUtils.shortShowStr(mContext, getString(R.string.w_res));
                }
            } else {
                Intent notLogin = new Intent(mContext, NotLoginActivity.class);
                startActivity(notLogin);
            }
        }
    }

    /**
     * Adapter over oneList for grid_view, with the same recycling and bindings as the other two
     * adapters.
     */
    public class HomeGridViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return oneList == null ? 0 : oneList.size();
        }

        @Override
        public Object getItem(int position) {
            return oneList.size() > 0 ? oneList.get(position) : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View view = convertView;
            if (convertView == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.home_grid_view_layout_item, null);
                holder.img_tp = view.findViewById(R.id.img_tp);
                holder.tv_title = view.findViewById(R.id.tv_title);
                holder.tv_sc_sum = view.findViewById(R.id.tv_sc_sum);
                holder.tv_lljl = view.findViewById(R.id.tv_lljl);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ResVideoListResponse.ResListResponseInfo resListInfo = oneList.get(position);
            if (resListInfo != null) {
                Util.displayRoundedImgView(mContext, holder.img_tp, resListInfo.getCoverImgUrl(), R.mipmap.sc_default);
                holder.tv_title.setText(resListInfo.getName());
                holder.tv_sc_sum.setText(String.format("%d", resListInfo.getStarTimes()));
                holder.tv_lljl.setText(String.format("%d学习", resListInfo.getViewTimes()));
            }
            return view;
        }

    }

    /**
     * Caches the item layout's image and three texts in the row's tag; all three adapters share it
     * because they inflate the same layout.
     */
    class ViewHolder {
        ImageView img_tp;
        TextView tv_title;
        TextView tv_sc_sum;
        TextView tv_lljl;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes paused video playback and opens the analytics page session; onPause ends both,
        // and the page name has to be the same in both calls.
        JzvdStd.goOnPlayOnResume();
        MobclickAgent.onPageStart("首页Fragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses video playback and closes the analytics page session that onResume opened.
        JzvdStd.goOnPlayOnPause();
        MobclickAgent.onPageEnd("首页Fragment");
    }
}
