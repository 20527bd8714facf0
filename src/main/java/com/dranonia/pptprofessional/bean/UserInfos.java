/*
 * Filled only through setters and read by Gson through its fields, producing the param object of
 * the login body.
 */
package com.dranonia.pptprofessional.bean;

import java.io.Serializable;

/** Login parameters; type 2 device id, 3 WeChat, 4 QQ. */
public class UserInfos implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * An unset type is sent as 0, since the field is a primitive int.
     */
    private int type;
    private String unionInfo;
    private String nickName;
    private String headImgUrl;
    private String appId;

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionInfo(String unionInfo) {
        this.unionInfo = unionInfo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
