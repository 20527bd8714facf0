/*
 * Sign-in screen built on BaseMvpActivity, with its presenter injected through the activity
 * component. initViewAndData attaches MyGridView to the NoScrollGridView. The grid then shows a
 * fixed four cells inflated from grid_view_item, reusing each recycled cell's ViewHolder through
 * the view tag.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.ui.activity.contract.SignInToClockInContrace;
import com.dranonia.pptprofessional.ui.activity.presenter.SignInToClockInPresenter;
import com.dranonia.pptprofessional.ui.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class SignInToClockInActivity extends BaseMvpActivity<SignInToClockInPresenter> implements SignInToClockInContrace.View{


    private List<String> mList = new ArrayList<>();
    private MyGridView myGridView;

    private Context mContext;
    @Override
    protected int getLayout() {
        return R.layout.sign_clock_activity;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component.
        getActivityComponent().inject(this);
    }

    public void btn_Login_Click(View view) {
        switch (view.getId()) {

        }
    }




    @BindView(R.id.tv_qd_sum)  TextView tv_qd_sum; //连续签到天书
    @BindView(R.id.grid_view)  NoScrollGridView grid_view;

    @Override
    public void httpCallback(BaseResponse baseResponse) {

    }

    @Override
    public void httpError(String msg) {

    }
    @Override
    protected void initViewAndData() {
        mContext = this;
        // Created after mContext is set, because getView inflates its cells with mContext.
        myGridView =new MyGridView();
        grid_view.setAdapter(myGridView);

    }
    /**
     * The count is fixed at four, independent of mList; getItem returns 0 for every position and
     * getItemId returns the position itself.
     */
    public class MyGridView extends BaseAdapter {

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Object getItem(int position) {
            return 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            View view;
            ViewHolder holder;
            // Inflates only when no recycled view is given; otherwise the holder is read back from
            // the tag set when the cell was inflated.
            if (v == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.grid_view_item, null);
                //初始化组件
                holder.img_bg = view.findViewById(R.id.img_bg);
                holder.tv_title = view.findViewById(R.id.tv_title);
                view.setTag(holder);
            } else {
                view = v;
                holder = (ViewHolder) view.getTag();
            }

            return view;
        }
    }

    /**
     * Holds a cell's background image and title so that recycled cells skip findViewById.
     */
    static class ViewHolder {
        ImageView img_bg;
        TextView tv_title;
    }

}
