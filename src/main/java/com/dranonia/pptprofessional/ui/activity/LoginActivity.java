/*
 * Signs the user in through a third-party platform and stores the session. A click on a login view
 * is allowed only when the agree toggle img_select is selected; it then asks ShareSDK for the
 * platform user, and the listener builds a User and posts it to handler, which calls the
 * presenter's login. httpCallback(LoginResponse) saves the returned token and requests account
 * information, and httpCallback(AccountInformationResponse) saves the profile to shared
 * preferences, broadcasts it over EventBus, opens MainActivity and finishes. The fields userIcon,
 * userName, token, userId and loginType carry data between these steps.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.bean.CloseTsMessage;
import com.dranonia.pptprofessional.bean.EventBusMessage;
import com.dranonia.pptprofessional.bean.User;
import com.dranonia.pptprofessional.bean.UserInfos;
import com.dranonia.pptprofessional.response.AccountInformationResponse;
import com.dranonia.pptprofessional.response.LoginResponse;
import com.dranonia.pptprofessional.ui.activity.contract.LoginContract;
import com.dranonia.pptprofessional.ui.activity.presenter.LoginPresenter;
import com.dranonia.pptprofessional.utils.MySharedPreferences;
import com.dranonia.pptprofessional.utils.ToastUtils;
import com.dranonia.pptprofessional.utils.Util;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View  {
    private Context mContext;


    @BindView(R.id.img_select)
    ImageView img_select;

    private MySharedPreferences mySharedPreferences;
    private String userIcon;
    private String userName;
    private String token;
    private String userId;
    /**
     * Assigned right after thirdPartyLogin is called for WeChat or QQ; written to preferences
     * under loginType only once account information arrives, and cleared there on any failure.
     */
    private String loginType=null;

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndData() {
        initData();
    }

    /**
     * mContext and mySharedPreferences are ready only after initViewAndData runs, and every later
     * click and callback uses them.
     */
    private void initData() {
        mContext = LoginActivity.this;
        mySharedPreferences=new MySharedPreferences(this,"Shared");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    /**
     * One handler for five views, chosen by id; each click is forwarded here by the view binding.
     */
    @OnClick({R.id.wx_login, R.id.qq_login,R.id.ll_ty, R.id.tv_yhxy, R.id.tv_yszy})
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.wx_login://微信登录
                // Both login cases refuse to start until the agreement toggle is selected; only
                // the WeChat case also checks that its client is installed.
                if(!img_select.isSelected()){
                    ToastUtils.shortShowStr(mContext,"请选择同意");
                    return;
                }
                if (!Util.isWeixinAvilible(mContext)) {
                    ToastUtils.shortShowStr(mContext,"请先安装微信客户端");
                    return;
                }
                thirdPartyLogin(Wechat.NAME);
                loginType=Wechat.NAME;
                break;
            case R.id.qq_login://QQ登录
                if(!img_select.isSelected()){
                    ToastUtils.shortShowStr(mContext,"请选择同意");
                    return;
                }
                thirdPartyLogin(QQ.NAME);
                loginType=QQ.NAME;
                break;
            case R.id.ll_ty:
               // Flips the selected state of img_select, which is the only gate that the two login
               // cases check.
               if(img_select.isSelected()){
                   img_select.setSelected(false);
               }else{
                   img_select.setSelected(true);
               }
                break;
            case R.id.tv_yhxy:
                // Opens a bundled asset page in WebUrlActivity, passing its url and title as
                // extras.
                Intent intent = new Intent(mContext,WebUrlActivity.class);
                intent.putExtra("url","file:///android_asset/UserLicenseAgreement.html");
                intent.putExtra("title","用户许可协议");
                startActivity(intent);
                break;
            case R.id.tv_yszy:
                Intent intent2 = new Intent(mContext,WebUrlActivity.class);
                intent2.putExtra("url","file:///android_asset/PrivacyGuidelines.html");
                intent2.putExtra("title","隐私保护指引");
                startActivity(intent2);
                break;
        }
    }

    /**
     * 第三方登录授权
     * */
    private void thirdPartyLogin(final String platformName) {/**获取第三方平台信息*/
        // Registers a listener on the platform, then showUser(null) asks it for user info. Only
        // onComplete with action code 8 acts: it copies the token, icon, id and name into fields
        // and builds the login request. onError and onCancel do nothing.
        Platform pla = ShareSDK.getPlatform(platformName);
        ShareSDK.setActivity(this);
        pla.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (i == 8) {//获取用户信息的回调
                    //这里可以获取到第三方平台的相关信息
                    PlatformDb platformDb = platform.getDb();
                    token = platformDb.getToken();//获取平台凭证
                    userIcon = platformDb.getUserIcon();//获取用户头像
                    userId = platformDb.getUserId();//获取用户ID
                    userName = platformDb.getUserName();//获取用户名字
                    User user=new User();
                    UserInfos userInfos=new UserInfos();
                    // Type code 4 for QQ and 3 for WeChat; any other platform name leaves the type
                    // unset.
                    if(QQ.NAME.equals(platformName)){
                        userInfos.setType(4);
                    }else if(Wechat.NAME.equals(platformName)){
                        userInfos.setType(3);
                    }
                    userInfos.setUnionInfo(userId);
                    userInfos.setNickName(userName);
                    userInfos.setHeadImgUrl(userIcon);
                    userInfos.setAppId("YOUR_WECHAT_APP_ID");
                    user.setParam(userInfos);
                    // The request goes through handler with what = 1 and the User under
                    // loginParam, so login runs on the thread that created handler, the one that
                    // constructed the activity, not on the listener's thread.
                    Message message=new Message();
                    message.what=1;
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("loginParam", user);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });//授权监听
        pla.showUser(null);/**通过监听拿到用户的信息*/
    }

    Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what == 1 is handled; returning false lets the Handler's own handleMessage run
            // as well.
            if(msg.what==1){
                Bundle bundle = msg.getData();
                User user=(User)bundle.getSerializable("loginParam");
                mPresenter.login(user);
            }
            return false;
        }
    });
    @Override
    public void httpCallback(LoginResponse loginResponse) {
        // A token is saved and account information requested only when the reply succeeds with a
        // non-empty result; either failure clears the stored loginType and shows the failure
        // string.
        if(loginResponse.isSuccess()){
            String data = loginResponse.getResult();
            if(!TextUtils.isEmpty(data)){
                mySharedPreferences.putValue("token", data);
                mPresenter.getAccountInformation();
            }else {
                mySharedPreferences.putValue("loginType", "");
                ToastUtils.shortShowStr(mContext, getResources().getString(R.string.login_failure));
            }
        }else {
            mySharedPreferences.putValue("loginType", "");
            ToastUtils.shortShowStr(mContext, getResources().getString(R.string.login_failure));
        }
    }

    @Override
    public void httpError(String msg) {
        // A network error only clears loginType, with no message shown.
        mySharedPreferences.putValue("loginType", "");
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
        // A failed reply or a null result does nothing, so the user stays on this screen.
        if(accountInformationResponse.isSuccess()){
            AccountInformationResponse.AccountInformationInfo info=accountInformationResponse.getResult();
            if(info!=null){
                String level=info.getLevel();
                String dueTime=info.getDueTime();
                // Stores the fields filled by the platform callback, together with the account's
                // id, level and dueTime; isLogin is set true only here.
                mySharedPreferences.putValue("userIcon", userIcon);
                mySharedPreferences.putValue("userName", userName);
                mySharedPreferences.putValue("loginType",loginType);
                mySharedPreferences.putValue("isLogin",true);
                mySharedPreferences.putValue("userId",userId);
                mySharedPreferences.putValue("userToken",token);//用户token
                mySharedPreferences.putValue("MemberUser", info.getId());//会员用户ID
                mySharedPreferences.putValue("level",level);
                mySharedPreferences.putValue("dueTime",dueTime);
                // An empty or null level sends blank level and dueTime, so a dueTime without a
                // level is dropped: level "" with dueTime "X" gives tz("", "").
                if(!TextUtils.isEmpty(level)){
                    tz(level,dueTime);
                }else{
                    tz("","");
                }
            }
        }
    }

    /**
     * Posts the profile as an EventBusMessage, then a CloseTsMessage with ts true, and only after
     * both posts starts MainActivity and finishes this activity.
     */
    private void tz(String level,String dueTime){
        EventBusMessage message=new EventBusMessage();
        message.setUserIcon(userIcon);
        message.setUserName(userName);
        message.setLevel(level);
        message.setDueTime(dueTime);
        EventBus.getDefault().post(message);

        CloseTsMessage message1=new CloseTsMessage();
        message1.setTs(true);
        EventBus.getDefault().post(message1);

        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }
}
