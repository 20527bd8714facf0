/*
 * Lesson player. initViewAndData requests the lesson details and the sibling node list together;
 * the details answer loads the video into JzvdStd and sets the title and collect state, and the
 * node answer fills the lesson list and checks the row given by "pos". Watch time is measured from
 * each onResume and sent in seconds on pause or before switching lessons. Collect and share taps
 * go to the presenter, and the chapter, tree, learning-time and plain callbacks do nothing.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.bean.EnshrineBean;
import com.dranonia.pptprofessional.bean.LearningTimeBean;
import com.dranonia.pptprofessional.bean.NodeListBean;
import com.dranonia.pptprofessional.bean.ShareBean;
import com.dranonia.pptprofessional.response.ChapterResInformationResponse;
import com.dranonia.pptprofessional.response.EnshrineResponse;
import com.dranonia.pptprofessional.response.LearningTimeResponse;
import com.dranonia.pptprofessional.response.NodeListResponse;
import com.dranonia.pptprofessional.response.ResInformationResponse;
import com.dranonia.pptprofessional.response.ResListResponse;
import com.dranonia.pptprofessional.response.TreeListResponse;
import com.dranonia.pptprofessional.ui.activity.contract.VideoDetailsContract;
import com.dranonia.pptprofessional.ui.activity.presenter.VideoDetailsPresenter;
import com.dranonia.pptprofessional.utils.ToastUtils;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Plays lesson "resId" and lists the lessons of "parentId" with "pos" selected; the watched time is
 * reported when leaving or switching lesson.
 */
public class VideoDetailsActivity extends BaseMvpActivity<VideoDetailsPresenter> implements VideoDetailsContract.View {
    @BindView(R.id.jzvdStd)
    JzvdStd jzvdStd;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img_sc)
    ImageView img_sc;
    @BindView(R.id.img_h_sc)
    ImageView img_h_sc;
    @BindView(R.id.tv_sc_sum)
    TextView tv_sc_sum;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.fl_sp)
    FrameLayout fl_sp;
    /**
     * Id of the lesson now shown; it is replaced when another row is tapped, so later time reports
     * and collect calls use the new lesson.
     */
    private String resId;
    /**
     * Taken from the last details answer for the share text, and null until that answer arrives.
     */
    private String videoUrl;
    /**
     * elapsedRealtime in milliseconds at the start of the current timing span, which keeps the
     * span unaffected by wall-clock changes.
     */
    private long start;

    @Override
    protected int getLayout() {
        return R.layout.activity_video_details;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        resId = getIntent().getStringExtra("resId");
        mPresenter.getResInformation(resId);
        mPresenter.getNodeList(new NodeListBean(getIntent().getStringExtra("parentId")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        start = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
        reportTime();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the press, for example to leave
        // fullscreen, and then the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    private void reportTime() {
        // Sends whole seconds by integer division, so 125900 ms becomes 125 and the remainder is
        // dropped, not carried over.
        mPresenter.learningTime(new LearningTimeBean(resId, (SystemClock.elapsedRealtime() - start) / 1000));
        // Restarting the span here keeps the same seconds from being sent again at the next
        // report.
        start = SystemClock.elapsedRealtime();
    }

    @OnClick({R.id.img_h_sc, R.id.img_back, R.id.img_fx, R.id.ll_sc})
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_fx:
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, tv_name.getText() + " " + videoUrl);
                startActivity(Intent.createChooser(send, "分享"));
                // Reported as soon as the chooser opens, whether or not the user completes a
                // share.
                mPresenter.share(new ShareBean(resId));
                break;
            default:
                // Taps on img_h_sc and ll_sc both land here; the request asks for 0 while the icon
                // is selected and 1 otherwise, which toggles the collected state.
                mPresenter.enshrine(new EnshrineBean(resId, img_sc.isSelected() ? 0 : 1));
        }
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.shortShowStr(this, getString(R.string.erro));
    }

    @Override
    public void httpCallback(ChapterResInformationResponse response) {
    }

    @Override
    public void httpCallback(ResInformationResponse response) {
        if (response.isSuccess()) {
            ResInformationResponse.ResInformationInfo info = response.getResult();
            videoUrl = info.getVideoUrl();
            tv_name.setText(info.getName());
            // isEnshrine 1 shows the lesson as collected, and any other value shows it as not
            // collected.
            showCollect(info.getIsEnshrine() == 1, info.getStarTimes());
            jzvdStd.setUp(videoUrl, info.getName());
        }
    }

    private void showCollect(boolean collected, int starTimes) {
        img_sc.setSelected(collected);
        img_h_sc.setSelected(collected);
        tv_sc_sum.setText(String.format("%d", starTimes));
    }

    @Override
    public void httpCallback(BaseResponse response) {
    }

    @Override
    public void httpCallback(NodeListResponse response) {
        if (!response.isSuccess() || response.getList() == null) {
            return;
        }
        final List<ResListResponse.ResListResponseInfo> list = response.getList();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.video_list_item);
        for (ResListResponse.ResListResponseInfo info : list) {
            adapter.add(info.getName());
        }
        listView.setAdapter(adapter);
        // pos defaults to 0 when the extra is absent; setItemChecked only shows a highlight if the
        // ListView is in a choice mode.
        listView.setItemChecked(getIntent().getIntExtra("pos", 0), true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Reports the time on the old lesson before resId changes, so those seconds are
                // credited to the lesson that was playing.
                reportTime();
                resId = list.get(i).getId();
                // Reloads the details, which sets up the new video in the same player.
                mPresenter.getResInformation(resId);
            }
        });
    }

    @Override
    public void httpCallback(TreeListResponse response) {
    }

    @Override
    public void httpCallback(EnshrineResponse response) {
        if (response.isSuccess()) {
            // Redraws both collect icons and the count from the server's answer instead of
            // flipping them locally.
            showCollect(response.getResult().getStatus() == 1, response.getResult().getStarTimes());
        }
    }

    @Override
    public void httpCallback(LearningTimeResponse response) {
    }
}
