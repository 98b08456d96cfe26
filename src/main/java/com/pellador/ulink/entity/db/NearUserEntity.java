/*
 * Caches the whole nearby list as a single entity: the outer id names the row, and list holds
 * NearUserInfoEntity items. ListNearUserInfoEntityConverter extends ListBaseConverter and supplies
 * NearUserInfoEntity.class, so the list can be turned into text and back.
 */
package com.pellador.ulink.entity.db;

import com.pellador.ulink.entity.db.converter.ListBaseConverter;

import java.util.ArrayList;

/**
 * The people near me (Meet/nearbyPeople), cached as one row whose list is JSON text.
 */
public class NearUserEntity {
    /**
     * A boxed Long, so a new entity can exist without an id.
     */
    private Long id;
    /**
     * Declared as an ArrayList, so the constructor and setList accept only that type. getList
     * returns the stored list itself, so changing it changes the entity.
     */
    private ArrayList<NearUserInfoEntity> list;

    public NearUserEntity() {
    }

    public NearUserEntity(Long id, ArrayList<NearUserInfoEntity> list) {
        this.id = id;
        this.list = list;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ArrayList<NearUserInfoEntity> getList() {
        return list;
    }

    public void setList(ArrayList<NearUserInfoEntity> list) {
        this.list = list;
    }

    /**
     * One person near me.
     */
    public static class NearUserInfoEntity {
        private String user_id;
        private String nick_name;
        private String icon;
        private int gender;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * Static, so the converter can be created without any NearUserInfoEntity instance.
         */
        public static class ListNearUserInfoEntityConverter extends ListBaseConverter<NearUserInfoEntity> {
            @Override
            protected Class<? extends NearUserInfoEntity> provideClass() {
                // The element class ListBaseConverter uses for each item of the list.
                return NearUserInfoEntity.class;
            }
        }
    }
}
