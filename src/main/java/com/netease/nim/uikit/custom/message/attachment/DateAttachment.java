/*
 * Shared state and JSON mapping for the four date attachment kinds: a date ID, a date name, and
 * the invitee and inviter accounts. packData writes these under the COL_ keys, and parseData reads
 * them back from the same keys, so renaming a key breaks messages already stored. Subclasses only
 * choose the type code and the display text.
 */
package com.netease.nim.uikit.custom.message.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * Date类附件基类，通过继承这个类可以实现不同类型的Date消息
 */
public abstract class DateAttachment extends CustomAttachment {

    // 数据字段常量
    public static final String COL_DATE_ID = "date_id";
    public static final String COL_DATE_NAME = "date_name";
    public static final String COL_DATE_INVITER = "inviter"; //发起人
    public static final String COL_DATE_INVITEE = "invitee";    //其他人


    /**
     * Package-visible; null until set by the four-argument constructor, a setter or parseData.
     */
    String dateID, dateName, inviteeAccount, inviterAccount;

    public DateAttachment(int type, String dateID, String dateName, String inviteeAccount, String inviterAccount) {
        super(type);
        this.dateID = dateID;
        this.dateName = dateName;
        this.inviteeAccount = inviteeAccount;
        this.inviterAccount = inviterAccount;
    }

    /**
     * For attachments filled later through fromJson; all four fields start null.
     */
    public DateAttachment(int type)
    {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        dateID = data.getString(COL_DATE_ID);
        dateName = data.getString(COL_DATE_NAME);
        inviteeAccount = data.getString(COL_DATE_INVITEE);
        inviterAccount = data.getString(COL_DATE_INVITER);
        // Missing keys become empty strings, so getDisplayText can take the name's length without
        // a null check.
        if(dateID == null) dateID = "";
        if(dateName == null) dateName = "";
        if(inviteeAccount == null) inviteeAccount = "";
        if(inviterAccount == null) inviterAccount = "";
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(COL_DATE_ID, dateID);
        data.put(COL_DATE_NAME, dateName);
        data.put(COL_DATE_INVITER, inviterAccount);
        data.put(COL_DATE_INVITEE, inviteeAccount);
        return data;
    }

    /**
     * These static accessors expose the JSON key names to code outside the class.
     */
    public static String getColDateInvitee() {
        return COL_DATE_INVITEE;
    }

    public static String getColDateInviter() {
        return COL_DATE_INVITER;
    }

    public static String getColDateName() {
        return COL_DATE_NAME;
    }

    public static String getColDateId() {
        return COL_DATE_ID;
    }

    public String getDateID() {
        return dateID;
    }

    public void setDateID(String dateID) {
        this.dateID = dateID;
    }

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public String getInviteeAccount() {
        return inviteeAccount;
    }

    public void setInviteeAccount(String inviteeAccount) {
        this.inviteeAccount = inviteeAccount;
    }

    public String getInviterAccount() {
        return inviterAccount;
    }

    public void setInviterAccount(String inviterAccount) {
        this.inviterAccount = inviterAccount;
    }
}
