/*
 * Holds one shared user-facing message string, NET_ERROR, for use across the app.
 */
package com.dranonia.pptprofessional.utils;

public class Constants {
    public static final String NET_ERROR = "网络连接失败，请检查网络设置";
}
