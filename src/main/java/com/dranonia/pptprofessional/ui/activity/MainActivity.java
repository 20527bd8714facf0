/*
 * Hosts the app's four bottom-tab screens in one container, keeping each screen alive as a
 * fragment tagged by its class name and switching by showing one and hiding the rest. Tab clicks
 * and a "switch_directory" broadcast both reset the tab bar through unselected, highlight one tab,
 * then call addFragment, which finds or creates the fragment and commits a single transaction. On
 * creation it shows the home screen, stores a device id under "uuid" once, and registers the
 * receiver that onDestroy unregisters. Leaving by back press needs a second press within two
 * seconds, and the first may offer a rating dialog.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseActivity;
import com.dranonia.pptprofessional.base.BaseFragment;
import com.dranonia.pptprofessional.bean.KcmlTypeBean;
import com.dranonia.pptprofessional.bean.MarketPkgsBean;
import com.dranonia.pptprofessional.ui.fragment.GraphicTuFragment;
import com.dranonia.pptprofessional.ui.fragment.HomeFragment;
import com.dranonia.pptprofessional.ui.fragment.MineFragment;
import com.dranonia.pptprofessional.ui.fragment.VideoJcFragment;
import com.dranonia.pptprofessional.ui.view.NoScrollViewPager;
import com.dranonia.pptprofessional.ui.view.SimpleDialogCancel;
import com.dranonia.pptprofessional.utils.CommUtils;
import com.dranonia.pptprofessional.utils.MySharedPreferences;
import com.dranonia.pptprofessional.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {

    /**
     * Preferences file "Shared", holding "uuid" and the "openComment" flag that decides whether a
     * back press offers the rating dialog.
     */
    private MySharedPreferences mySharedPreferences;
    /**
     * These instances are only used for their class in addFragment; the instance actually shown is
     * looked up or created by the fragment manager under the class-name tag.
     */
    private GraphicTuFragment graphicTutorialsFragment;
    private MineFragment mineFragment;
    private HomeFragment homeFragment;
    private VideoJcFragment videoCourseFragment;
    private Context mContext;
    private SimpleDialogCancel dialog;
    private long mPreTime;  //定义一个为点击退出初始化时间
    public TextView navHome;
    public TextView navMessage;
    public TextView navMine;
    public TextView navConference;
    public LinearLayout l_zh;
    public ImageView imgHome;
    public ImageView imgMessage;
    public ImageView imgMine;
    public ImageView imgConference;
    public NoScrollViewPager viewPager;

    /**
     * Switches to the video tab on a "switch_directory" broadcast, optionally carrying a course
     * type string in the "kcmlType" extra.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("switch_directory".equals(intent.getAction())) {
                unselected();
                Drawable msg = ContextCompat.getDrawable(mContext, R.mipmap.icon_tabbar02_on);
                imgMessage.setImageDrawable(msg);
                navMessage.setTextColor(ContextCompat.getColor(mContext, R.color.text_57));
                if (videoCourseFragment == null) {
                    videoCourseFragment = new VideoJcFragment();
                }
                // A non-empty type is both posted as a KcmlTypeBean on the default EventBus and
                // put in the bundle; an empty or missing extra passes a null bundle, which leaves
                // the fragment's arguments unchanged.
                String kcmlType = intent.getStringExtra("kcmlType");
                Bundle bundle = null;
                if (!TextUtils.isEmpty(kcmlType)){
                    KcmlTypeBean kcmlTypeBean = new KcmlTypeBean();
                    kcmlTypeBean.setKcmlType(kcmlType);
                    EventBus.getDefault().post(kcmlTypeBean);
                    bundle = new Bundle();
                    bundle.putString("kcmlType", kcmlType);
                }
                addFragment(getSupportFragmentManager(), videoCourseFragment.getClass(), R.id.fragment_container, bundle);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;
        ButterKnife.bind(this);
        if (getSupportFragmentManager().getFragments().size() > 0) {
            //获取当前目录下所有存在的fragment,确定执行了恢复
            getSupportFragmentManager().getFragments().clear();
        }
        // The home screen is shown on start without touching the tab colors.
        homeFragment = new HomeFragment();
        addFragment(getSupportFragmentManager(), homeFragment.getClass(), R.id.fragment_container, null);
        mySharedPreferences = new MySharedPreferences(mContext, "Shared");
        //判断是否存在uuid，不存在就产生一个并将其保存下来
        String uuid = (String) mySharedPreferences.getValue("uuid", "");
        // A new id is made only when the stored value is missing or empty, so later launches reuse
        // the saved one.
        if (TextUtils.isEmpty(uuid)) {
            mySharedPreferences.putValue("uuid", CommUtils.getUniqueID(mContext));
        }

        // Paired with the unregister in onDestroy, so the receiver lives as long as this activity
        // instance.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("switch_directory");
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    /**
     * Sets all four tabs to their off icon and text_B0 color; each caller then turns one tab on
     * with its _on icon and text_57, leaving one tab highlighted. The third tab's icon03 goes into
     * imgConference.
     */
    public void unselected() {
        Drawable home = ContextCompat.getDrawable(this, R.mipmap.icon_tabbar01);
        Drawable msg = ContextCompat.getDrawable(this, R.mipmap.icon_tabbar02);
        Drawable zh = ContextCompat.getDrawable(this, R.mipmap.icon_tabbar03);
        Drawable mine = ContextCompat.getDrawable(this, R.mipmap.icon_tabbar04);
        navHome.setTextColor(ContextCompat.getColor(this, R.color.text_B0));
        imgHome.setImageDrawable(home);
        navMessage.setTextColor(ContextCompat.getColor(this, R.color.text_B0));
        imgMessage.setImageDrawable(msg);
        navConference.setTextColor(ContextCompat.getColor(this, R.color.text_B0));
        imgConference.setImageDrawable(zh);
        navMine.setTextColor(ContextCompat.getColor(this, R.color.text_B0));
        imgMine.setImageDrawable(mine);
    }

    /**
     * Handles clicks on the four tab containers; any other view id matches no case and does
     * nothing. Each case clears the highlights, highlights its own tab, makes sure its fragment
     * field is set, then shows that fragment by class.
     */
    public void btn_Nav_Click(View view) {
        switch (view.getId()) {
            case R.id.l_home:
                unselected();
                Drawable home1 = ContextCompat.getDrawable(this, R.mipmap.icon_tabbar01_on);
                imgHome.setImageDrawable(home1);
                navHome.setTextColor(ContextCompat.getColor(this, R.color.text_57));
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                addFragment(getSupportFragmentManager(), homeFragment.getClass(), R.id.fragment_container, null);
                break;
            case R.id.l_message:
                unselected();
                Drawable msg = ContextCompat.getDrawable(this, R.mipmap.icon_tabbar02_on);
                imgMessage.setImageDrawable(msg);
                navMessage.setTextColor(ContextCompat.getColor(this, R.color.text_57));
                if (videoCourseFragment == null) {
                    videoCourseFragment = new VideoJcFragment();
                }
                addFragment(getSupportFragmentManager(), videoCourseFragment.getClass(), R.id.fragment_container, null);
                break;
            case R.id.l_zh:
                unselected();
                Drawable zh = ContextCompat.getDrawable(this, R.mipmap.icon_tabbar03_on);
                imgConference.setImageDrawable(zh);
                navConference.setTextColor(ContextCompat.getColor(this, R.color.text_57));
                if (graphicTutorialsFragment == null) {
                    graphicTutorialsFragment = new GraphicTuFragment();
                }
                addFragment(getSupportFragmentManager(), graphicTutorialsFragment.getClass(), R.id.fragment_container, null);
                break;
            case R.id.l_mine:
                unselected();
                Drawable mine1 = ContextCompat.getDrawable(this, R.mipmap.icon_tabbar04_on);
                imgMine.setImageDrawable(mine1);
                navMine.setTextColor(ContextCompat.getColor(this, R.color.text_57));
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                addFragment(getSupportFragmentManager(), mineFragment.getClass(), R.id.fragment_container, null);
                break;
        }
    }

    /**
     * 添加传过来的fragment
     *
     * @param fragmentManager
     * @param tClass
     * @param container
     * @param bundle
     */
    protected void addFragment(FragmentManager fragmentManager, Class<? extends BaseFragment> tClass, int container, Bundle bundle) {
        //必须使用support包下的fragment，返回tClass对应的name
        String tag = tClass.getName();
        // The tag is the fully qualified class name, so each fragment class has at most one tagged
        // instance and repeat calls reuse it; for example a second tap on the mine tab finds the
        // MineFragment added by the first.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment == null) {
            // Creation by reflection needs a public no-argument constructor; if it throws, the
            // trace is printed, fragment stays null and nothing is committed, so the screen does
            // not change.
            try {
                fragment = tClass.newInstance();
                fragmentTransaction.add(container, fragment, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // An attached fragment is only shown, and only when hidden; one found under the tag
            // but not attached is added back into the container.
            if (fragment.isAdded()) {
                if (fragment.isHidden()) {
                    fragmentTransaction.show(fragment);
                }
            } else {
                fragmentTransaction.add(container, fragment, tag);
            }
        }
        if (fragment != null) {
            // Arguments are replaced only when a bundle is given and the fragment's state is not
            // saved yet; an added fragment gets the type through the KcmlTypeBean event as well.
            if (bundle != null && !fragment.isStateSaved()) {
                fragment.setArguments(bundle);
            }
            // Hiding goes into the same transaction as the show or add, so the switch lands in one
            // commit; commitAllowingStateLoss lets it run after state has been saved, though such
            // a change may not be restored later.
            hideBeforeFragment(fragmentManager, fragmentTransaction, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * 隐藏出现过的其他fragment(只有隐藏不会被重复生成,避免了混乱)
     *
     * @param fragmentManager
     * @param fragmentTransaction
     * @param fragment
     */
    private void hideBeforeFragment(FragmentManager fragmentManager, FragmentTransaction fragmentTransaction, Fragment fragment) {
        // Hides every other fragment the manager holds that is still visible, so the target is
        // left as the only visible one; the target is skipped by identity.
        for (Fragment beforeFragment : fragmentManager.getFragments()) {
            if (beforeFragment == fragment) {
                continue;
            }
            if (!beforeFragment.isHidden()) {
                fragmentTransaction.hide(beforeFragment);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Skipping this unregister would leave the receiver registered after the activity is gone.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // mPreTime starts at 0, so the first press takes this branch. Example: a press at time T
        // may show the dialog and stores T; a press at T+1500 ms goes to super and leaves; one at
        // T+2500 ms starts the cycle again.
        if (System.currentTimeMillis() - mPreTime > 2 * 1000) {
            // The flag defaults to true, so the dialog is offered until a rating is confirmed.
            if ((boolean) mySharedPreferences.getValue("openComment", true)) {
                normalWakeUp();
            }
            mPreTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    //正常弹出框
    private void normalWakeUp() {
        // Read once when the dialog is built; confirm uses only the first entry.
        final ArrayList<MarketPkgsBean> installedMarketPkgs = CommUtils.getInstalledMarketPkgs(mContext);
        dialog = new SimpleDialogCancel(this, R.style.Theme_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setTitle("提示");
        dialog.setMessage("点赞给我们鼓励，吐槽让我们改进。\n期待您的好评！");
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buttons are told apart by comparing the clicked view with the dialog's
                // bt_confirm and bt_cancel fields.
                if (dialog.bt_confirm == v) {
                    if (installedMarketPkgs != null && installedMarketPkgs.size() > 0) {
                        MarketPkgsBean marketPkgsBean = installedMarketPkgs.get(0);
                        // Opens this app's page, by the name from getApkPkgName, in the first
                        // market; setting "openComment" false makes later back presses skip the
                        // dialog. With no market found, only a toast appears and the dialog stays
                        // open.
                        CommUtils.launchAppDetail(mContext, CommUtils.getApkPkgName(mContext), marketPkgsBean.getPkgName());
                        mySharedPreferences.putValue("openComment", false);
                        dialog.dismiss();
                    } else {
                        ToastUtils.shortShowStr(mContext, "手机暂无应用商店");
                    }
                } else if (dialog.bt_cancel == v) {
                    // Cancel closes the dialog and the activity, since the dialog came from a back
                    // press.
                    dialog.dismiss();
                    finish();
                }
            }
        });
    }

}
