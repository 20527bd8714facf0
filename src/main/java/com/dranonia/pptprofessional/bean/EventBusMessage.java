/*
 * Carries its values only as strings, with no parsing or checks; every field stays null until its
 * setter is called.
 */
package com.dranonia.pptprofessional.bean;

/** EventBus event carrying the signed-in user's profile and membership. */
public class EventBusMessage {
    /**
     * Location of the profile picture, passed through exactly as the sender set it.
     */
    private String userIcon;
    private String userName;
    private String level;
    /**
     * Expiry kept as an unparsed string, so any date formatting is left to whoever reads it.
     */
    private String dueTime;

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDueTime() {
        return dueTime;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }
}
