package com.dranonia.pptprofessional.bean;

/** Course-tree request: {"param":{"type":1}}. */
public class CourseTreeBean {
    private CourseTreeInfo param;

    public void setParam(CourseTreeInfo param) {
        this.param = param;
    }

    /** The course type asked for. */
    public static class CourseTreeInfo {
        private int type;

        public CourseTreeInfo(int type) {
            this.type = type;
        }
    }
}
