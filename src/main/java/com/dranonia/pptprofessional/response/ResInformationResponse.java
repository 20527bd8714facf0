package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;

/** Lesson-detail answer of res/info. */
public class ResInformationResponse extends BaseResponse {
    private ResInformationInfo result;

    public ResInformationInfo getResult() {
        return result;
    }

    /** One lesson plus isEnshrine (1 when the user collected it). */
    public static class ResInformationInfo extends ResListResponse.ResListResponseInfo {
        private int isEnshrine;

        public int getIsEnshrine() {
            return isEnshrine;
        }
    }
}
