/*
 * Carries four strings describing an app version: version, feature notes, size and a url. They are
 * supplied together through the constructor and exposed by plain getter/setter pairs.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class CheckVersionEntity {

    private String version;
    private String feature; // 更新特性
    /**
     * size is kept as text, so nothing here checks it or converts units. Callers must parse it
     * themselves if they need a number.
     */
    private String size;
    private String url;

    static {
        fixHelper.fixfunc(new int[]{2762, 2763, 2764, 2765, 2766, 2767, 2768, 2769});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Arguments are stored in the order version, feature, size, url. Swapping two String arguments
     * still compiles, so call sites must keep this order.
     */
    public CheckVersionEntity(String version, String feature, String size, String url) {
        super();
        this.version = version;
        this.feature = feature;
        this.size = size;
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
