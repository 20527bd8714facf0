package com.dranonia.pptprofessional.base;

/** Common part of every server answer: {"code":200,"msg":"ok", ...}. */
public class BaseResponse {
    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }

    /** 200 is the server's success code; any other code is a failure described by msg. */
    public boolean isSuccess() {
        return code == 200;
    }
}
