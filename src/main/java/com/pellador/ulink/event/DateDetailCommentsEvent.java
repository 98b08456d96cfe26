package com.pellador.ulink.event;

/**
 * A failed read of cached comments. It is a GetDateCommentEvent marked fromCache, so the detail
 * screen's subscriber receives it, with isRefresh telling a refresh from a next page.
 */
public class DateDetailCommentsEvent extends GetDateCommentEvent {

    public DateDetailCommentsEvent(boolean isRefresh, Throwable error) {
        super(null, true, isRefresh, error);
    }
}
