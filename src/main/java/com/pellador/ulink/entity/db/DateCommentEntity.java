/*
 * Holds one record as a plain bean: a numeric id and activity id, the author's id, name and icon,
 * the text, a time, and the id and name of a receiving user. It has a no-argument constructor, one
 * that takes all nine fields in declaration order, and a getter and setter per field, with no
 * check on any value.
 */
package com.pellador.ulink.entity.db;

/**
 * A comment on a date, cached by its id, which also pages the list. receive_user_id and
 * receive_username name the user it answers, when it is a reply.
 */
public class DateCommentEntity {
    /**
     * id and activity_id are primitive longs, so an unset value is 0 rather than null, unlike the
     * String fields.
     */
    private long id;
    private long activity_id;
    private String user_id;
    private String username;
    private String icon;
    private String content;
    private long time;
    private String receive_user_id;
    private String receive_username;

    public DateCommentEntity() {
    }

    /**
     * Every argument is stored as given, nulls included, so receive_user_id and receive_username
     * can simply be passed as null.
     */
    public DateCommentEntity(long id, long activity_id, String user_id, String username, String icon, String content, long time, String receive_user_id, String receive_username) {
        this.id = id;
        this.activity_id = activity_id;
        this.user_id = user_id;
        this.username = username;
        this.icon = icon;
        this.content = content;
        this.time = time;
        this.receive_user_id = receive_user_id;
        this.receive_username = receive_username;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(long activity_id) {
        this.activity_id = activity_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getReceive_user_id() {
        return receive_user_id;
    }

    public void setReceive_user_id(String receive_user_id) {
        this.receive_user_id = receive_user_id;
    }

    public String getReceive_username() {
        return receive_username;
    }

    public void setReceive_username(String receive_username) {
        this.receive_username = receive_username;
    }

}
