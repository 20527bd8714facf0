/*
 * Shows the user's name, avatar and membership line. These are reread from the Shared preferences
 * whenever the tab becomes visible, and pushed by EventBus messages while the view exists. Clicks
 * on five rows open login, downloads, sign-in, feedback or settings. EventBus registration follows
 * the view's lifetime, from onViewCreated to onDestroyView, because the handler writes into the
 * views found there.
 */
package com.dranonia.pptprofessional.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseFragment;
import com.dranonia.pptprofessional.bean.EventBusMessage;
import com.dranonia.pptprofessional.ui.activity.HelpFeedbackActivity;
import com.dranonia.pptprofessional.ui.activity.LoginActivity;
import com.dranonia.pptprofessional.ui.activity.PptMbActivity;
import com.dranonia.pptprofessional.ui.activity.SettingActivity;
import com.dranonia.pptprofessional.ui.activity.SignInToClockInActivity;
import com.dranonia.pptprofessional.utils.CommUtils;
import com.dranonia.pptprofessional.utils.MySharedPreferences;
import com.dranonia.pptprofessional.utils.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The 我的 tab: the signed-in user and the entries to downloads, sign-in, feedback and settings. */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    private ImageView img_user_icon;
    private TextView tv_user_name;
    private TextView tv_user_level;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        img_user_icon = view.findViewById(R.id.img_user_icon);
        tv_user_name = view.findViewById(R.id.tv_user_name);
        tv_user_level = view.findViewById(R.id.tv_user_level);
        // Exactly these five ids get the listener, and onClick has a case for each, so every click
        // either sets an activity class or returns.
        for (int id : new int[]{R.id.ll_user, R.id.tv_download, R.id.tv_sign_in, R.id.tv_feedback, R.id.tv_setting}) {
            view.findViewById(id).setOnClickListener(this);
        }
        // Registering only after the views are found means an event never reaches a null TextView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Must stay paired with the register in onViewCreated, so that events stop before the
        // views are torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** Also runs on coming back from SettingActivity, so a logout shows at once. */
    @Override
    public void onResume() {
        super.onResume();
        initUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tabs switched by hide and show do not get onResume, so the user is reread here when the
        // tab is shown again.
        if (!hidden) {
            initUser();
        }
    }

    private void initUser() {
        // Reads four keys with empty defaults. level and dueTime are the ones VipActivity writes
        // after an account lookup.
        MySharedPreferences sp = new MySharedPreferences(getActivity(), "Shared");
        showUser((String) sp.getValue("userName", ""), (String) sp.getValue("userIcon", ""),
                (String) sp.getValue("level", ""), (String) sp.getValue("dueTime", ""));
    }

    /**
     * Delivered on the main thread because showUser touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        showUser(message.getUserName(), message.getUserIcon(), message.getLevel(), message.getDueTime());
    }

    private void showUser(String userName, String userIcon, String level, String dueTime) {
        // The name appears only while logged in. The level line falls back to 普通用户 when level is
        // empty and otherwise shows dueTime.
        tv_user_name.setText(CommUtils.isLogin(getActivity()) ? userName : "点击登录");
        tv_user_level.setText(TextUtils.isEmpty(level) ? "普通用户" : "会员到期：" + dueTime);
        // The application context keeps Glide from adding its own fragment to MainActivity.
        Util.displayRoundedImgView(getActivity().getApplicationContext(), img_user_icon, userIcon, R.mipmap.ic_launcher);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_user:
                // A logged-in user's tap returns before startActivity, so the bare Intent is never
                // started.
                if (CommUtils.isLogin(getActivity())) {
                    return;
                }
                intent.setClass(getActivity(), LoginActivity.class);
                break;
            case R.id.tv_download:
                // The downloads entry reuses PptMbActivity, told apart by the type extra.
                intent.setClass(getActivity(), PptMbActivity.class).putExtra("type", "我的下载");
                break;
            case R.id.tv_sign_in:
                intent.setClass(getActivity(), SignInToClockInActivity.class);
                break;
            case R.id.tv_feedback:
                intent.setClass(getActivity(), HelpFeedbackActivity.class);
                break;
            case R.id.tv_setting:
                intent.setClass(getActivity(), SettingActivity.class);
                break;
        }
        startActivity(intent);
    }
}
