package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;

/** Login answer: result is the server token. */
public class LoginResponse extends BaseResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
