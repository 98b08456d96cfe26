/*
 * Carries the result of updating a zone user: the resulting ZoneUserEntity, or the Throwable that
 * made it fail. The constructor sets both, and plain getters and setters expose them.
 */
package com.pellador.ulink.event;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.ZoneUserEntity;

public class UpdateZoneUserEvent {

    private ZoneUserEntity userEntity;
    /**
     * Nothing ties this field to userEntity, so a listener must test each one. Both may be null.
     */
    private Throwable error;

    static {
        fixHelper.fixfunc(new int[]{1703, 1704, 1705, 1706});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public UpdateZoneUserEvent(ZoneUserEntity userEntity, Throwable error) {
        this.userEntity = userEntity;
        this.error = error;
    }

    public ZoneUserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(ZoneUserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
