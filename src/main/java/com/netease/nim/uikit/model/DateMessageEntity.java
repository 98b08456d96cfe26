/*
 * Immutable value holder for five strings set once by the constructor and read through getters;
 * none is checked, so any may be null.
 */
package com.netease.nim.uikit.model;

/**
 * 约会消息的内容：会话对方、约会ID与名称、发起人与赴约人
 */
public class DateMessageEntity {
    private final String sessionID;
    private final String activityID;
    private final String activityName;
    private final String inviter;
    private final String invitee;

    /**
     * Arguments are stored in order; swapping inviter and invitee at a call site goes unnoticed,
     * since all five are String.
     */
    public DateMessageEntity(String sessionID, String activityID, String activityName, String inviter, String invitee) {
        this.sessionID = sessionID;
        this.activityID = activityID;
        this.activityName = activityName;
        this.inviter = inviter;
        this.invitee = invitee;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getActivityID() {
        return activityID;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getInviter() {
        return inviter;
    }

    public String getInvitee() {
        return invitee;
    }
}
