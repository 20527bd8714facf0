package com.dranonia.pptprofessional.bean;

/** Version-check request: {"param":{"appId","versionName"}}. */
public class VersionUpdataBean {
    private VersionUpdataInfo param;

    public void setParam(VersionUpdataInfo param) {
        this.param = param;
    }

    /** The app id and the installed version name. */
    public static class VersionUpdataInfo {
        private String appId;
        private String versionName;

        public VersionUpdataInfo(String appId, String versionName) {
            this.appId = appId;
            this.versionName = versionName;
        }
    }
}
