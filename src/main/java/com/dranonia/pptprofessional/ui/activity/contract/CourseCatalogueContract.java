/*
 * Pairs a view with its presenter: the presenter takes TreeListBean or NodeListBean requests, and
 * the view receives one of three response types or an error message.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.bean.NodeListBean;
import com.dranonia.pptprofessional.bean.TreeListBean;
import com.dranonia.pptprofessional.response.ChapterListResponse;
import com.dranonia.pptprofessional.response.NodeListResponse;
import com.dranonia.pptprofessional.response.TreeListResponse;

public interface CourseCatalogueContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        /**
         * Java picks the httpCallback overload at compile time from the argument's static type, so
         * callers must hold the response as its specific class.
         */
        void httpCallback(TreeListResponse bean);

        void httpCallback(NodeListResponse bean);

        void httpCallback(ChapterListResponse bean);
    }

    interface Presenter {
        public void treeList(TreeListBean bean);

        public void getNodeList(NodeListBean bean);

        public void getChapterList(NodeListBean bean);
    }
}
