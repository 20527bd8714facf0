/*
 * Response listing purchased courses; VideoYgCourseBean declares no fields, so each list element
 * carries no data of its own.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;
import java.util.List;

/** Purchased-course answer. */
public class VideoYgCourseResponse extends BaseResponse {
    private List<VideoYgCourseBean> list;

    public List<VideoYgCourseBean> getList() {
        return list;
    }

    /** One purchased course. */
    public static class VideoYgCourseBean {
    }
}
