/*
 * Pairs a BannerEntity with a Throwable. Both are set in the constructor and can be replaced
 * through setters.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.BannerEntity;

public class GetBannerEvent {

    private BannerEntity bannerEntity ;

    /**
     * Nothing links this to bannerEntity being null, so a receiver checks each field on its own.
     */
    private Throwable error ;

    public GetBannerEvent(BannerEntity bannerEntity, Throwable error) {
        this.bannerEntity = bannerEntity;
        this.error = error;
    }

    public BannerEntity getBannerEntity() {
        return bannerEntity;
    }

    public void setBannerEntity(BannerEntity bannerEntity) {
        this.bannerEntity = bannerEntity;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
