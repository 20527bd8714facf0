/*
 * Response listing lessons, and the home of ResListResponseInfo, the lesson type that
 * NodeListResponse and TreeListResponse reuse and that the other lesson answers subclass.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;
import java.util.List;

/** Lesson-list answer of res/list. */
public class ResListResponse extends BaseResponse {
    private List<ResListResponseInfo> list;

    public List<ResListResponseInfo> getList() {
        return list;
    }

    /** One lesson. */
    public static class ResListResponseInfo {
        private String id;
        /**
         * Id of the lesson's parent node; CourseCatalogueActivity passes it on so that
         * VideoDetailsActivity can load the sibling lessons.
         */
        private String parentId;
        /**
         * Treated as one-based: CourseCatalogueActivity subtracts one to get a list row, so
         * orderNo 3 selects row 2.
         */
        private int orderNo;
        private String name;
        private String coverImgUrl;
        /**
         * Loaded into VideoDetailsActivity's JzvdStd player and appended to that screen's share
         * text.
         */
        private String videoUrl;
        private int starTimes;
        private int viewTimes;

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
    }
}
