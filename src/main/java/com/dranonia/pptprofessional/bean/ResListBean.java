package com.dranonia.pptprofessional.bean;

/** Lesson-list request: {"param":{"id":"<course id>"}}. */
public class ResListBean {
    private ResListInfo param;

    public void setParam(ResListInfo param) {
        this.param = param;
    }

    /** The course whose lessons are asked for. */
    public static class ResListInfo {
        private String id;

        public ResListInfo(String id) {
            this.id = id;
        }
    }
}
