package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Image and link pair keyed by id. SplashADEntity holds the same three fields as a separate type.
 */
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
     * This is the only constructor, so every instance is built with id, image and url given
     * together.
     */
    public BannerEntity(long id, String image, String url) {
        super();
        this.id = id;
        this.image = image;
        this.url = url;
    }

    public native long getId();

    public native void setId(long id);

    public native String getImage();

    public native void setImage(String image);

    public native String getUrl();

    public native void setUrl(String url);

}
