/*
 * Shows a paged grid of templates from the presenter: either the general list or the "我的下载" list,
 * chosen by the "type" intent extra. initData builds a page request from pageNum and pageSize and
 * picks the presenter call by type. The presenter answers through httpCallback or httpError, which
 * append to mList and redraw the grid through MyAdapter. Pull-to-refresh clears mList and resets
 * pageNum to 1 before requesting, while load-more bumps pageNum first, so the callback only ever
 * has to append. Tapping a cell checks login, then membership through pageTo, before opening the
 * template screen with the item's id.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.bean.MbListBean;
import com.dranonia.pptprofessional.response.MbListResponse;
import com.dranonia.pptprofessional.ui.activity.contract.PptMbContract;
import com.dranonia.pptprofessional.ui.activity.presenter.PptMbPreserter;
import com.dranonia.pptprofessional.utils.CommUtils;
import com.dranonia.pptprofessional.utils.MySharedPreferences;
import com.dranonia.pptprofessional.utils.TitleBarUtils;
import com.dranonia.pptprofessional.utils.ToastUtils;
import com.dranonia.pptprofessional.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class PptMbActivity extends BaseMvpActivity<PptMbPreserter> implements PptMbContract.View {


    private Context mContext;
    /**
     * Rows shown by the grid, in page order; httpCallback appends each page, and a refresh or the
     * empty-state button clears it.
     */
    private List<MbListResponse.MbListResponseInfo> mList = new ArrayList<>();
    private MyAdapter myAdapter;

    /**
     * One-based page to request next: reset to 1 on refresh or switch, raised by load-more,
     * stepped back when a page fails.
     */
    private int pageNum=1;
    /**
     * Rows requested per page, sent with pageNum in every MbListBean.
     */
    private int pageSize=10;
    //我的下载：我的下载为空，赶快去下载吧！，PPT模板

    @Override
    protected int getLayout() {
        return R.layout.ppt_mb_activity;
    }

    @Override
    protected void initInject() {
        // Has the activity component fill mPresenter, which initData calls into.
        getActivityComponent().inject(this);
    }

    @BindView(R.id.tv_dl)
    TextView tv_dl;
    @BindView(R.id.tv_context)
    TextView tv_context;

    @BindView(R.id.null_layout)
    View null_layout;
    @BindView(R.id.smoothRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * "我的下载" selects getYxzMbList and the empty-state layout; any other value, null included,
     * selects getMbList and shows toasts instead.
     */
    private String type;
    @BindView(R.id.mb_grid_view)
    GridView mb_grid_view;
    private TitleBarUtils titleBarUtils;
    private MySharedPreferences mySharedPreferences;
    /**
     * This is the empty-state button. It switches the screen to the "PPT模板" list by changing type,
     * so initData then calls getMbList. The list and page start again, as on a refresh.
     */
    @OnClick({R.id.tv_dl})
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.tv_dl:
                // The grid is shown again because an empty or failed downloads load hid it behind
                // null_layout.
                mRefreshLayout.setVisibility(View.VISIBLE);
                null_layout.setVisibility(View.GONE);
                type="PPT模板";
                titleBarUtils.setMiddleTitleText("PPT模板");
                mList.clear();
                myAdapter.notifyDataSetChanged();
                pageNum=1;
                initData();
                break;
        }
    }
    @Override
    protected void initViewAndData() {

        mContext = this;
        mySharedPreferences=new MySharedPreferences(this,"Shared");
        // Null if the extra is missing; every check is written as "我的下载".equals(type), so null
        // falls through to the template list.
        type=getIntent().getStringExtra("type");
        titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText(type);
        titleBarUtils.setLeftImageRes(R.mipmap.btn_return);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //  我的下载： 我的下载为空，赶快去下载吧！  PPT模板：  暂无数据
        if("我的下载".equals(type)){
            // Only the downloads list relabels the empty state; its button then jumps to the
            // "PPT模板" list through btn_Login_Click.
            tv_dl.setText("PPT模板");
            tv_context.setText("我的下载为空，赶快去下载吧！");
        }
        // Created before the first request so myAdapter is non-null when httpCallback or a refresh
        // calls notifyDataSetChanged.
        myAdapter=new MyAdapter();
        mb_grid_view.setAdapter(myAdapter);
        initData();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing here matters because httpCallback only appends; without it page 1 would
                // be added again after the old rows.
                mList.clear();
                myAdapter.notifyDataSetChanged();
                pageNum=1;
                initData();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Bumped before the request; a failed reply or error steps it back, but an empty
                // page does not, so after an empty page 3 the next load-more asks for page 4.
                pageNum++;
                initData();
            }
        });



        mb_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Not logged in opens NotLoginActivity; logged in but pageTo false opens
                // VipActivity; otherwise the item's id goes to PPTTemplateActivity as "resId", or
                // a toast shows if the item or its id is empty.
                boolean isLogin=  CommUtils.isLogin(mContext);
                if(isLogin){
                    boolean pageTo=pageTo();
                    if(pageTo){

                        // position indexes mList directly, since the adapter's count is
                        // mList.size().
                        MbListResponse.MbListResponseInfo mbListResponseInfo=mList.get(position);
                        if(mbListResponseInfo!=null&&(!TextUtils.isEmpty(mbListResponseInfo.getId()))){
                            Intent intent=new Intent(mContext,PPTTemplateActivity.class);
                            intent.putExtra("resId",mbListResponseInfo.getId());
                            startActivity(intent);
                        }else{
                            ToastUtils.shortShowStr(mContext,getResources().getString(R.string.w_res));
                        }

                    }else{
                        Intent intent=new Intent(mContext, VipActivity.class);
                        startActivity(intent);
                    }
                }else{
                    Intent intent=new Intent(mContext, NotLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
    //请求服务数据
    private void initData() {
        //type值：PPT模板 我的下载
        if("我的下载".equals(type)){
            // Both branches send the same pageNum and pageSize; only the presenter method differs,
            // and either reply returns through httpCallback.
            MbListBean mbListBean=new MbListBean();
            mbListBean.setPageNum(pageNum);
            mbListBean.setPageSize(pageSize);
            mPresenter.getYxzMbList(mbListBean);
        }else{
            MbListBean mbListBean=new MbListBean();
            mbListBean.setPageNum(pageNum);
            mbListBean.setPageSize(pageSize);
            mPresenter.getMbList(mbListBean);
        }

    }


    /**
     * Decides from the "Shared" preferences whether a template may be opened. If isOpenMember is
     * not "1", every user passes. Otherwise an empty level returns the stored isHy flag. A
     * non-empty level with a dueTime passes only when Util.timeCompare(dueTime) is positive. A
     * non-empty level without a dueTime passes. Example: isOpenMember "1", a non-empty level and
     * timeCompare returning 0 give false, so the click opens VipActivity.
     */
    public boolean pageTo(){
        String isOpenMember= (String)  mySharedPreferences.getValue("isOpenMember","");
        boolean isHy=false;
        if("1".equals(isOpenMember)){
            String level= (String) mySharedPreferences.getValue("level","");
            String dueTime= (String) mySharedPreferences.getValue("dueTime","");
            isHy= (Boolean) mySharedPreferences.getValue("isHy",false);
            if(TextUtils.isEmpty(level)){
                if(isHy){
                    isHy=true;
                }else{
                    isHy=false;
                }
            }else if(!TextUtils.isEmpty(dueTime)){
                long times= Util.timeCompare(dueTime);
                if(times<=0){
                    isHy=false;
                }else{
                    isHy= true;
                }
            }else{
                isHy=true;
            }
        }else{
            isHy=true;
        }
        return isHy;
    }

    /**
     * Backs the grid directly with mList, showing each item's cover image (R.mipmap.spjx as
     * placeholder) and name; whoever changes mList must call notifyDataSetChanged.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            if (mList.size() > 0) {
                return mList.get(position);
            }
            return 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            View view;
            ViewHolder viewHoldel;
            // A new cell and ViewHolder are inflated only when the grid passes no recycled view;
            // otherwise the holder comes back from the tag.
            if (v == null) {
                viewHoldel = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.ppt_view_layout_item, null);
                //初始化组件
                viewHoldel.img_tp = view.findViewById(R.id.img_tp);
                viewHoldel.tv_title = view.findViewById(R.id.tv_title);
                view.setTag(viewHoldel);
            } else {
                view = v;
                viewHoldel = (ViewHolder) view.getTag();
            }
            MbListResponse.MbListResponseInfo info=mList.get(position);
            // A null entry skips binding, so the cell keeps whatever its recycled view last
            // showed.
            if(info!=null){
                Util.displayRoundedImgView(mContext,viewHoldel.img_tp,info.getCoverImgUrl(),R.mipmap.spjx);
                viewHoldel.tv_title.setText(info.getName());
            }
            return view;
        }
    }

    static class ViewHolder {
        ImageView img_tp;
        TextView tv_title;
    }

    @Override
    public void httpCallback(MbListResponse response) {
        // Both indicators are stopped on every reply, whichever of refresh or load-more started
        // the request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if(response.isSuccess()){
            List<MbListResponse.MbListResponseInfo> list=response.getList();
            // A non-empty page shows the grid and appends; an empty page means no data on page 1
            // and only the end of the list on later pages.
            if(list!=null&&list.size()>0){
                mRefreshLayout.setVisibility(View.VISIBLE);
                null_layout.setVisibility(View.GONE);
                mList.addAll(list);
                myAdapter.notifyDataSetChanged();
            }else{
                // Example: an empty page 1 on downloads hides the grid and shows the empty layout;
                // an empty page 3 only toasts and keeps the rows already shown.
                if(pageNum==1){
                    //没有数据的时候
                    if("我的下载".equals(type)){
                        mRefreshLayout.setVisibility(View.GONE);
                        null_layout.setVisibility(View.VISIBLE);
                    }else{
                        ToastUtils.shortShowStr(mContext,"暂无数据");
                    }

                }else{
                    ToastUtils.shortShowStr(mContext,"暂无更多数据");
                }

            }
        }else{
            // A failed load-more steps the page back, so the next one asks for it again.
            if(pageNum>1){
                pageNum--;
            }
            //没有数据的时候
            if("我的下载".equals(type)){
                // On the downloads list a failed reply swaps in the empty layout even when earlier
                // pages are showing; other lists only toast.
                mRefreshLayout.setVisibility(View.GONE);
                null_layout.setVisibility(View.VISIBLE);
            }else{
                ToastUtils.shortShowStr(mContext,"暂无数据");
            }
        }
    }

    @Override
    public void httpError(String msg) {
        // An error stops the indicators and steps a load-more's page back. The list and view
        // visibility are left unchanged.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if(pageNum>1){
            pageNum--;
        }
    }
}
