/*
 * Wraps the login parameters under the key param; with the default Gson a null param is omitted.
 */
package com.dranonia.pptprofessional.bean;

import java.io.Serializable;

/** Login request body: {"param":{...}}. */
public class User implements Serializable {
    private static final long serialVersionUID = 1L;
    private UserInfos param;

    public void setParam(UserInfos param) {
        this.param = param;
    }
}
