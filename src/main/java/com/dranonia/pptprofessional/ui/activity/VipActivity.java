package com.dranonia.pptprofessional.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.response.AccountInformationResponse;
import com.dranonia.pptprofessional.response.AddPayOrderResponse;
import com.dranonia.pptprofessional.response.GoodsListResponse;
import com.dranonia.pptprofessional.response.QueryOrderResponse;
import com.dranonia.pptprofessional.response.YhListResponse;
import com.dranonia.pptprofessional.ui.activity.contract.VipContract;
import com.dranonia.pptprofessional.ui.activity.presenter.VipPresenter;
import com.dranonia.pptprofessional.ui.view.NoScrollListView;

public class VipActivity extends BaseMvpActivity<VipPresenter> implements VipContract.View {
    TextView tv_price;
    TextView tv_js;
    TextView tv_yhsm;
    ImageView img_qx;
    NoScrollListView listView;
    TextView tv_yk_price;
    ImageView img_yk_xz;
    TextView tv_zk;
    TextView tv_yk_sum;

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
    }

    public void btn_Login_Click(View view) {
    }

    @Override
    public void httpError(String msg) {
    }

    @Override
    public void httpCallback(GoodsListResponse response) {
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
    }

    @Override
    public void httpCallback(YhListResponse response) {
    }

    @Override
    public void httpCallback(AddPayOrderResponse response) {
    }

    @Override
    public void httpCallback(QueryOrderResponse response) {
    }
}
