/*
 * Shows a course catalogue. initViewAndData sets the title from the "title" extra and asks the
 * presenter for the tree list of "resId", and the presenter answers through
 * httpCallback(TreeListResponse), which fills a ListView with lesson names. Tapping a row opens
 * VideoDetailsActivity with that lesson's id, parent id and zero-based position. The node and
 * chapter callbacks that the contract requires do nothing here.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.bean.TreeListBean;
import com.dranonia.pptprofessional.response.ChapterListResponse;
import com.dranonia.pptprofessional.response.NodeListResponse;
import com.dranonia.pptprofessional.response.ResListResponse;
import com.dranonia.pptprofessional.response.TreeListResponse;
import com.dranonia.pptprofessional.ui.activity.contract.CourseCatalogueContract;
import com.dranonia.pptprofessional.ui.activity.presenter.CourseCataloguePresenter;
import com.dranonia.pptprofessional.utils.TitleBarUtils;
import com.dranonia.pptprofessional.utils.ToastUtils;

import java.util.List;

/**
 * The catalogue of course "resId" under "title"; a lesson opens VideoDetailsActivity.
 */
public class CourseCatalogueActivity extends BaseMvpActivity<CourseCataloguePresenter> implements CourseCatalogueContract.View {
    private ListView listView;

    @Override
    protected int getLayout() {
        return R.layout.course_catalogue_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils utils = new TitleBarUtils(this);
        utils.setMiddleTitleText(getIntent().getStringExtra("title"));
        utils.setLeftImageRes(R.mipmap.btn_return);
        utils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Assigned before treeList is requested, because the tree callback sets its adapter on
        // this field.
        listView = findViewById(R.id.listView);
        mPresenter.treeList(new TreeListBean(getIntent().getStringExtra("resId")));
    }

    @Override
    public void httpError(String msg) {
        // Ignores msg and always shows the generic error string resource.
        ToastUtils.shortShowStr(this, getString(R.string.erro));
    }

    @Override
    public void httpCallback(TreeListResponse response) {
        // A failed answer or one without a list is dropped silently, leaving the list empty and
        // showing no message.
        if (!response.isSuccess() || response.getList() == null) {
            return;
        }
        final List<ResListResponse.ResListResponseInfo> list = response.getList();
        // Names are added in server order, so row i of the adapter matches list.get(i) in the
        // click handler.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.video_list_item);
        for (ResListResponse.ResListResponseInfo info : list) {
            adapter.add(info.getName());
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                ResListResponse.ResListResponseInfo info = list.get(i);
                // pos is orderNo minus one, so orderNo 1 becomes row 0, which VideoDetailsActivity
                // checks in its own lesson list; the xjgk extra carries its own name as its value.
                startActivity(new Intent(CourseCatalogueActivity.this, VideoDetailsActivity.class)
                        .putExtra("resId", info.getId()).putExtra("parentId", info.getParentId())
                        .putExtra("xjgk", "xjgk").putExtra("pos", info.getOrderNo() - 1));
            }
        });
    }

    @Override
    public void httpCallback(NodeListResponse response) {
    }

    @Override
    public void httpCallback(ChapterListResponse response) {
    }
}
