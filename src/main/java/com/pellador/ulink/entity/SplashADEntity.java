/*
 * Holds a splash-screen ad record. The constructor sets id, image and url, while content and title
 * have getters only.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class SplashADEntity {

    private long id;
    private String image;
    private String url;
    // What a tap opens: a web address or a route path, with the page title.
    private String content;
    /**
     * No code in this class assigns content or title, so both read as null after construction.
     */
    private String title;

    static {
        fixHelper.fixfunc(new int[]{2109, 2110, 2111, 2112, 2113, 2114});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Sets only id, image and url, and leaves content and title at null.
     */
    public SplashADEntity(long id, String image, String url) {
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

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
