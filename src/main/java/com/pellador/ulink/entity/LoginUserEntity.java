/*
 * Holds a logged-in user's data: a first-use flag, the link, IM and upload tokens, a nickname, a
 * user id and an ImageEntity icon. All of it is stored as given and exposed through getter/setter
 * pairs. There is no static initializer and no declared constructor, so instances start with null
 * references and first_use at 0.
 */
package com.pellador.ulink.entity;

import com.pellador.ulink.entity.db.ImageEntity;

public class LoginUserEntity {

    private int first_use;// 是否第一次登录

    /**
     * These accessors come before the user_token field they use, which Java permits because member
     * declaration order in a class body does not matter.
     */
    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    private String user_token;// 链接token
    private String nick_name;// 昵称
    private String im_token;// IM聊天身份证
    /**
     * The icon is a full ImageEntity rather than a url string, so callers read its details through
     * that type.
     */
    private ImageEntity icon;// 头像
    private String user_id;// 用户ID
    private String upload_token; // 上传token



    public int getFirst_use() {
        return first_use;
    }

    public void setFirst_use(int first_use) {
        this.first_use = first_use;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getIm_token() {
        return im_token;
    }

    public void setIm_token(String im_token) {
        this.im_token = im_token;
    }

    public ImageEntity getIcon() {
        return icon;
    }

    public void setIcon(ImageEntity icon) {
        this.icon = icon;
    }


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


    public String getUpload_token() {
        return upload_token;
    }

    public void setUpload_token(String upload_token) {
        this.upload_token = upload_token;
    }
}
