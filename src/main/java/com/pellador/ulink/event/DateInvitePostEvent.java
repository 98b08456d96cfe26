package com.pellador.ulink.event;

/**
 * A failed read of cached sent invites. It is a GetDateInvitePostEvent marked fromCache, so the
 * invite screen's subscriber receives it; loadType tells which cache load it was.
 */
public class DateInvitePostEvent extends GetDateInvitePostEvent {
    public static final int LOAD_TYPE_EXPIRE = 0;
    public static final int LOAD_TYPE_NO_EXPIRE = 1;

    private int loadType;

    public DateInvitePostEvent(int loadType, Throwable error) {
        this(loadType, false, error);
    }

    public DateInvitePostEvent(int loadType, boolean isLoadMore, Throwable error) {
        super(null, true, isLoadMore, error);
        this.loadType = loadType;
    }

    public int getLoadType() {
        return loadType;
    }
}
