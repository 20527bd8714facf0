/*
 * Both requests answer with VideoCourseResponse, so the view's single httpCallback receives the
 * purchased list and the course tree alike. The argument type cannot tell it which request the
 * reply belongs to.
 */
package com.dranonia.pptprofessional.ui.fragment.presenter;

import com.dranonia.pptprofessional.base.BasePresenter;
import com.dranonia.pptprofessional.bean.CourseTreeBean;
import com.dranonia.pptprofessional.response.VideoCourseResponse;
import com.dranonia.pptprofessional.ui.fragment.contract.GraphicTutorialsFragmentContract;

import javax.inject.Inject;

/**
 * Sends the requests of GraphicTutorialsFragmentContract, one request per method; each answer goes to the view's
 * httpCallback for its type.
 */
public class GraphicTutorialsFragmentPresenter extends BasePresenter<GraphicTutorialsFragmentContract.View> implements GraphicTutorialsFragmentContract.Presenter {

    /**
     * Has no dependencies of its own; request, api() and mView are all inherited from
     * BasePresenter.
     */
    @Inject
    public GraphicTutorialsFragmentPresenter() {
    }

    @Override
    public void goodsMeList() {
        request(api().goodsMeList(), new OnResult<VideoCourseResponse>() {
            @Override
            public void onResult(VideoCourseResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getCourseTree(CourseTreeBean bean) {
        // bean is passed to api().getCourseTree unchanged; there are no checks or defaults here.
        request(api().getCourseTree(bean), new OnResult<VideoCourseResponse>() {
            @Override
            public void onResult(VideoCourseResponse response) {
                mView.httpCallback(response);
            }
        });
    }
}
