/*
 * Carries one NearUserEntity, a fromCache flag and a Throwable. A receiver can use the flag to
 * tell cached data from fetched data. All three are set in the constructor and can be replaced
 * through setters.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.NearUserEntity;

public class GetNearUserEvent {
    
    private boolean fromCache ;

    private NearUserEntity nearUserEntity ;

    private Throwable error ;

    /**
     * The flag comes first here, before the entity and the error, which differs from sibling
     * events that put the data first.
     */
    public GetNearUserEvent(boolean fromCache, NearUserEntity nearUserEntity, Throwable error) {
        this.fromCache = fromCache;
        this.nearUserEntity = nearUserEntity;
        this.error = error;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public NearUserEntity getNearUserEntity() {
        return nearUserEntity;
    }

    public void setNearUserEntity(NearUserEntity nearUserEntity) {
        this.nearUserEntity = nearUserEntity;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
