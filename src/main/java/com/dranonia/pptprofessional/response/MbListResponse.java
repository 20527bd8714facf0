/*
 * Response listing templates, where each MbListResponseInfo holds an id, name, cover image URL and
 * file URL. TemplateResponse reuses the same info type for a single template, and
 * PPTTemplateActivity reads the name and cover to show it and fileUrl to download it.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;
import java.util.List;

/** Template-list answer. */
public class MbListResponse extends BaseResponse {
    private List<MbListResponseInfo> list;

    public List<MbListResponseInfo> getList() {
        return list;
    }

    /** One template. */
    public static class MbListResponseInfo {
        private String id;
        private String name;
        private String coverImgUrl;
        private String fileUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
