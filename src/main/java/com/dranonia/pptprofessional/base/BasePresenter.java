package com.dranonia.pptprofessional.base;

import com.dranonia.pptprofessional.net.ApiService;
import com.dranonia.pptprofessional.net.HttpManager;
import com.dranonia.pptprofessional.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the attached view and sends the requests of one screen. Answers reach the view only while
 * it is attached.
 */
public class BasePresenter<V extends BaseMvpCallback> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    protected ApiService api() {
        return HttpManager.getApi();
    }

    /**
     * Sends the call. A parsed answer goes to onResult, an HTTP error or a network failure to
     * httpError.
     */
    protected <T> void request(Call<T> call, final OnResult<T> onResult) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (mView == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    onResult.onResult(response.body());
                } else {
                    mView.httpError(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (mView != null) {
                    mView.httpError(Constants.NET_ERROR);
                }
            }
        });
    }

    protected interface OnResult<T> {
        void onResult(T response);
    }
}
