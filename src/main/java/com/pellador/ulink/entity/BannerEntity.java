/*
 * Holds one banner record: a numeric id, an image string and a url string, set together by the
 * constructor and afterwards readable and replaceable one field at a time through the
 * getter/setter pairs.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BannerEntity {

    private long id;
    private String image;
    private String url;

    static {
        fixHelper.fixfunc(new int[]{6339, 6340, 6341, 6342, 6343, 6344});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * This is the only constructor, so every instance starts with all three values supplied. Null
     * strings are stored exactly as passed.
     */
    public BannerEntity(long id, String image, String url) {
        super();
        this.id = id;
        this.image = image;
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
