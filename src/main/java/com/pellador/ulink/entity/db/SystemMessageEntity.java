/*
 * Holds one system message: its type, the activity it refers to, title, content, place, two
 * timestamps, a comment flag, a message id and a list of users. Fields are read and written
 * through plain accessors, and setComment is the only method without a Java body. The nested
 * UserConverter names MyDatePassEntity.User as the element class, so the generic list converter
 * base can handle the users list.
 */
package com.pellador.ulink.entity.db;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.MyDatePassEntity;
import com.pellador.ulink.entity.db.converter.ListBaseConverter;

import java.util.ArrayList;

public class SystemMessageEntity {
    public long getActivity_id() {
        return activity_id;
    }

    /**
     * Both getIsComment and isComment return the same isComment field, so either accessor style
     * gives the same answer.
     */
    public boolean getIsComment() {
        return isComment;
    }

    public long getMessage_id() {
        return message_id;
    }

    public String getPlace() {
        return place;
    }

    public long getPush_time() {
        return push_time;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public ArrayList<MyDatePassEntity.User> getUsers() {
        return users;
    }

    public boolean isComment() {
        return isComment;
    }

    public void setActivity_id(long activityId) {
        this.activity_id = activityId;
    }

    /**
     * Native, with its body attached by the static block; setIsComment is the Java setter that
     * writes the isComment field directly.
     */
    public native void setComment(boolean comment);

    public void setIsComment(boolean isComment) {
        this.isComment = isComment;
    }

    public void setMessage_id(long messageId) {
        this.message_id = messageId;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPush_time(long pushTime) {
        this.push_time = pushTime;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsers(ArrayList<MyDatePassEntity.User> users) {
        this.users = users;
    }

    private String type;
    private long activity_id;
    private String title;
    private String content;
    private String place;
    /**
     * push_time and time are separate long values kept exactly as set; nothing in this class
     * converts, compares or orders them.
     */
    private long push_time;
    private long time;
    private boolean isComment;
    private long message_id;
    private ArrayList<MyDatePassEntity.User> users;

    static {
        // Binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{2265, 2266, 2267, 2268, 2269, 2270, 2271, 2272, 2273, 2274, 2275, 2276, 2277, 2278,
                2279, 2280, 2281, 2282, 2283, 2284});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Sets nine fields from its arguments; content is not among them, so it stays null until
     * setContent runs.
     */
    public SystemMessageEntity(String type, long activity_id, String title, String place, long push_time, long time, boolean isComment, long message_id, ArrayList<MyDatePassEntity.User> users) {
        this.type = type;
        this.activity_id = activity_id;
        this.title = title;
        this.place = place;
        this.push_time = push_time;
        this.time = time;
        this.isComment = isComment;
        this.message_id = message_id;
        this.users = users;
    }

    /**
     * Leaves the strings and the users list null, the longs at 0 and isComment false.
     */
    public SystemMessageEntity() {
    }

    /**
     * Supplies MyDatePassEntity.User.class as the element class, matching the type held in the
     * users list.
     */
    public static class UserConverter extends ListBaseConverter<MyDatePassEntity.User> {
        static {
            // Binds the native method bodies of this class
            fixHelper.fixfunc(new int[]{5475, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public UserConverter() {
        }

        @Override
        protected Class<? extends MyDatePassEntity.User> provideClass() {
            return MyDatePassEntity.User.class;
        }
    }
}
