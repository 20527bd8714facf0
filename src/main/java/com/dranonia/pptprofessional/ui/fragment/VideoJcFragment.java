/*
 * Loads the course tree at start and again on each KcmlTypeBean event, then fills the list with
 * the courses whose name contains kcmlType, ignoring case, or with every course when kcmlType is
 * null. kcmlType comes first from the fragment arguments and is then replaced by each event. A
 * successful answer replaces the rows, and tapping a row opens the catalogue for that course.
 */
package com.dranonia.pptprofessional.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpFragment;
import com.dranonia.pptprofessional.bean.CourseTreeBean;
import com.dranonia.pptprofessional.bean.KcmlTypeBean;
import com.dranonia.pptprofessional.response.VideoCourseResponse;
import com.dranonia.pptprofessional.ui.activity.CourseCatalogueActivity;
import com.dranonia.pptprofessional.ui.fragment.contract.GraphicTutorialsFragmentContract;
import com.dranonia.pptprofessional.ui.fragment.presenter.GraphicTutorialsFragmentPresenter;
import com.dranonia.pptprofessional.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The video course tab: the course tree, only the courses whose name holds kcmlType when one is given.
 */
public class VideoJcFragment extends BaseMvpFragment<GraphicTutorialsFragmentPresenter> implements GraphicTutorialsFragmentContract.View {
    private ArrayAdapter<VideoCourseResponse.VideoCourseBean> adapter;
    private String kcmlType;

    @Override
    protected int getLayout() {
        return R.layout.fragment_video_jc;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // The fragment's root view is used directly as the ListView, so fragment_video_jc must
        // have a ListView at its root.
        ListView listView = (ListView) getView();
        // Course rows in the kcml_item form, the cover picked by the course's subject.
        adapter = new ArrayAdapter<VideoCourseResponse.VideoCourseBean>(getActivity(), 0) {
            @Override
            public View getView(int i, View v, ViewGroup parent) {
                if (v == null) {
                    v = LayoutInflater.from(getContext()).inflate(R.layout.kcml_item, parent, false);
                }
                String name = getItem(i).getName();
                ((TextView) v.findViewById(R.id.tv_name)).setText(name);
                ((TextView) v.findViewById(R.id.tv_context)).setText(getItem(i).getDetail());
                // Lowercased only after the title is set, so the title keeps its case. ppt is
                // tested before excel, so a name holding both, such as PPT与Excel, gets the ppt
                // cover.
                name = name.toLowerCase();
                ((ImageView) v.findViewById(R.id.img_bg)).setImageResource(name.contains("ppt") ? R.mipmap.kcml_item07
                        : name.contains("excel") ? R.mipmap.kcml_item06 : R.mipmap.kcml_item05);
                return v;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Passes the course's id and name as the resId and title extras.
                startActivity(new Intent(getActivity(), CourseCatalogueActivity.class)
                        .putExtra("resId", adapter.getItem(i).getId()).putExtra("title", adapter.getItem(i).getName()));
            }
        });
        if (getArguments() != null) {
            kcmlType = getArguments().getString("kcmlType");
        }
        // Registered here and unregistered in onDestroyView, so filter events reach the fragment
        // only while its list exists.
        EventBus.getDefault().register(this);
        load();
    }

    private void load() {
        CourseTreeBean bean = new CourseTreeBean();
        bean.setParam(new CourseTreeBean.CourseTreeInfo(1));
        mPresenter.getCourseTree(bean);
    }

    @Subscribe
    public void onEvent(KcmlTypeBean bean) {
        // The new filter, a null one included, replaces the old one, and a fresh request is made
        // rather than refiltering the last answer.
        kcmlType = bean.getKcmlType();
        load();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void httpCallback(VideoCourseResponse response) {
        if (response.isSuccess() && response.getList() != null) {
            // A failed or list-less answer leaves the current rows. A good one replaces them, and
            // ArrayAdapter's clear and add notify the list by default.
            adapter.clear();
            for (VideoCourseResponse.VideoCourseBean bean : response.getList()) {
                // With kcmlType Excel, a course named excel函数入门 is kept and one named PPT基础 is
                // left out.
                if (kcmlType == null || bean.getName().toLowerCase().contains(kcmlType.toLowerCase())) {
                    adapter.add(bean);
                }
            }
        }
    }

    @Override
    public void httpError(String msg) {
        // Shows the fixed erro string resource rather than msg.
        ToastUtils.shortShowStr(getActivity(), getString(R.string.erro));
    }
}
