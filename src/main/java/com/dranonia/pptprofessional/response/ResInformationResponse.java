package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;

/** Lesson-detail answer of res/info. */
public class ResInformationResponse extends BaseResponse {
    private ResInformationInfo result;

    public ResInformationInfo getResult() {
        return result;
    }

    /** One lesson plus isEnshrine (1 when the user collected it). */
    public static class ResInformationInfo {
        private String id;
        private String parentId;
        private int orderNo;
        private String name;
        private String coverImgUrl;
        private String videoUrl;
        private int starTimes;
        private int viewTimes;
        private int isEnshrine;

        public String getId() {
            return id;
        }

        public String getParentId() {
            return parentId;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public String getName() {
            return name;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getStarTimes() {
            return starTimes;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public int getIsEnshrine() {
            return isEnshrine;
        }
    }
}
