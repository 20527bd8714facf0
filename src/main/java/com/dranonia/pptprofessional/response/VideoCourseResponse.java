/*
 * Response listing courses, where each VideoCourseBean holds an id, a name and a detail text.
 * getList hands back the stored list itself, so a change made by one caller is seen by any other
 * holder of this response.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;
import java.util.List;

/** Course-list answer (course tree, purchased courses). */
public class VideoCourseResponse extends BaseResponse {
    private List<VideoCourseBean> list;

    public List<VideoCourseBean> getList() {
        return list;
    }

    /** One course. */
    public static class VideoCourseBean {
        private String id;
        private String name;
        private String detail;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }
    }
}
