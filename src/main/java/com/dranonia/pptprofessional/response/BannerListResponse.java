/*
 * Response listing banners, where each BannerListInfo holds only a background image URL; getList
 * returns the stored list reference itself, with no copy and no null check.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;
import java.util.List;

/** Banner-list answer. */
public class BannerListResponse extends BaseResponse {
    private List<BannerListInfo> list;

    public List<BannerListInfo> getList() {
        return list;
    }

    /** One banner image. */
    public static class BannerListInfo {
        private String bgUrl;

        public String getBgUrl() {
            return bgUrl;
        }
    }
}
