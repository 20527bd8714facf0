/*
 * The largest contract in this package: seven presenter requests, each taking an id string or a
 * request bean, and seven success callbacks overloaded on response type, plus httpError. Any
 * implementing view must define every callback even when it reacts to none, as WebUrlActivity does
 * with empty bodies.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.bean.EnshrineBean;
import com.dranonia.pptprofessional.bean.LearningTimeBean;
import com.dranonia.pptprofessional.bean.NodeListBean;
import com.dranonia.pptprofessional.bean.ShareBean;
import com.dranonia.pptprofessional.bean.TreeListBean;
import com.dranonia.pptprofessional.response.ChapterResInformationResponse;
import com.dranonia.pptprofessional.response.EnshrineResponse;
import com.dranonia.pptprofessional.response.LearningTimeResponse;
import com.dranonia.pptprofessional.response.NodeListResponse;
import com.dranonia.pptprofessional.response.ResInformationResponse;
import com.dranonia.pptprofessional.response.TreeListResponse;

public interface VideoDetailsContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(ChapterResInformationResponse bean);

        void httpCallback(ResInformationResponse bean);

        /**
         * A result held in a variable of type BaseResponse reaches this overload whatever its
         * runtime class, since overloads bind at compile time.
         */
        void httpCallback(BaseResponse response);

        void httpCallback(NodeListResponse response);

        void httpCallback(TreeListResponse response);

        void httpCallback(EnshrineResponse response);

        void httpCallback(LearningTimeResponse response);
    }

    interface Presenter {
        public void getChapterResInformation(String id);

        public void getResInformation(String id);

        /**
         * share takes a ShareBean; no response type in the View callbacks is named for it.
         */
        public void share(ShareBean bean);

        public void getNodeList(NodeListBean bean);

        public void treeList(TreeListBean bean);

        public void enshrine(EnshrineBean bean);

        public void learningTime(LearningTimeBean bean);
    }
}
