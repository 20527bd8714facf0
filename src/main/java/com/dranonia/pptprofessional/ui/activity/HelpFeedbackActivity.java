/*
 * Feedback screen: the user types a message and an optional contact, a counter shows the length
 * against 200, and the send button posts a FeedBackBean through the presenter, whose answer
 * arrives in httpCallback. Two copy buttons put the text of tv_qq or tv_wx on the clipboard. A
 * successful submit shows a toast and closes the screen, while a failure shows the server message
 * and leaves the screen open.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.bean.FeedBackBean;
import com.dranonia.pptprofessional.ui.activity.contract.HelpFeedbackContract;
import com.dranonia.pptprofessional.ui.activity.presenter.HelpFeedbackPresenter;
import com.dranonia.pptprofessional.utils.TitleBarUtils;
import com.dranonia.pptprofessional.utils.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class HelpFeedbackActivity extends BaseMvpActivity<HelpFeedbackPresenter> implements HelpFeedbackContract.View {
    @BindView(R.id.et_context)
    EditText et_context;
    @BindView(R.id.tv_input_sum)
    TextView tv_input_sum;
    @BindView(R.id.tv_fs_erro)
    TextView tv_fs_erro;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.et_lxfs)
    EditText et_lxfs;

    @Override
    protected int getLayout() {
        return R.layout.activity_help_feedback;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("帮助与反馈");
        titleBarUtils.setLeftImageRes(R.mipmap.btn_return);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_context.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the raw length, spaces included, over a fixed 200; nothing here blocks
                // longer text, so 37 typed characters show 37/200.
                tv_input_sum.setText(s.length() + "/200");
            }
        });
    }

    @OnClick({R.id.tv_fs, R.id.tv_qq_fz, R.id.tv_wx_fz})
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.tv_fs:
                // Trimmed so that input made only of whitespace counts as empty.
                String context = et_context.getText().toString().trim();
                // The error label is set on every press, so it hides again as soon as non-empty
                // text is sent.
                tv_fs_erro.setVisibility(context.isEmpty() ? View.VISIBLE : View.GONE);
                if (!context.isEmpty()) {
                    // The contact text is trimmed but not checked, so it may be sent empty.
                    mPresenter.feedBack(new FeedBackBean(context, et_lxfs.getText().toString().trim()));
                }
                break;
            case R.id.tv_qq_fz:
                copy(tv_qq);
                break;
            case R.id.tv_wx_fz:
                copy(tv_wx);
                break;
        }
    }

    /**
     * Copies the view's current text as plain text with no label, then always shows a success
     * toast.
     */
    private void copy(TextView view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, view.getText()));
        ToastUtils.shortShowStr(this, "复制成功");
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.shortShowStr(this, msg);
    }

    @Override
    public void httpCallback(BaseResponse response) {
        if (!response.isSuccess()) {
            // Sends the server message through httpError, so a failure shows as a toast and the
            // screen stays open for another attempt.
            httpError(response.getMsg());
            return;
        }
        ToastUtils.shortShowStr(this, "提交成功");
        finish();
    }
}
