/*
 * Holds one comment-inbox entry, with a nested Poster for its author. PosterConverter extends
 * BaseEntityConverter and supplies Poster.class, so a Poster value can be stored and restored as
 * one column. Apart from that, the types hold only getters and setters.
 */
package com.pellador.ulink.entity.db;

import com.pellador.ulink.entity.db.converter.BaseEntityConverter;

/**
 * An entry of my comment inbox: a comment on one of my dates, or commend_type 1 (interest) or 2
 * (posted again). commend_type is stored in the COMMENT_TYPE column that DBUpdateSQL adds.
 */
public class MyDateCommentEntity {
    /**
     * A boxed Long, so it can be null before the row has an id, unlike activity_id, which defaults
     * to 0.
     */
    private Long id;
    private long activity_id;
    private String title;
    private String content;
    /**
     * Stored as any int. No setter limits it to the values the class comment lists.
     */
    private int commend_type;
    /**
     * Null after the no-argument constructor. Callers reading getPoster().getNick_name() must
     * check for null first.
     */
    private Poster poster;

    public MyDateCommentEntity() {
    }

    public MyDateCommentEntity(Long id, long activity_id, String title, String content, int commend_type, Poster poster) {
        this.id = id;
        this.activity_id = activity_id;
        this.title = title;
        this.content = content;
        this.commend_type = commend_type;
        this.poster = poster;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(long activity_id) {
        this.activity_id = activity_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCommend_type() {
        return commend_type;
    }

    public void setCommend_type(int commend_type) {
        this.commend_type = commend_type;
    }

    public Poster getPoster() {
        return poster;
    }

    public void setPoster(Poster poster) {
        this.poster = poster;
    }

    /**
     * The user who wrote the comment.
     */
    public static class Poster {
        /**
         * Poster has only the implicit no-argument constructor, so it is filled through its
         * setters.
         */
        private String user_id;
        private String nick_name;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }

    public static class PosterConverter extends BaseEntityConverter<Poster> {
        @Override
        protected Class<? extends Poster> provideClass() {
            return Poster.class;
        }
    }
}
