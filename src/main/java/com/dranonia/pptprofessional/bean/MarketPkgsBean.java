/*
 * Mutable holder of one package name; pkgName stays null until setPkgName runs.
 */
package com.dranonia.pptprofessional.bean;

/** An installed app-market package. */
public class MarketPkgsBean {
    private String pkgName;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }
}
