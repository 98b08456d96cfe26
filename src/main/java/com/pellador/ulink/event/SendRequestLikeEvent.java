package com.pellador.ulink.event;

import net.pellador.common.widget.CenterAnimateButton;

/**
 * A request, handed to RequestManager, to like (1) or unlike (-1) a user. The button travels on to
 * the LikeItEvent, which toggles it.
 */
public class SendRequestLikeEvent {
    private String userId;
    private int like;
    private CenterAnimateButton button;

    public SendRequestLikeEvent(String userId, int like) {
        this.userId = userId;
        this.like = like;
    }

    public String getUserId() {
        return userId;
    }

    public int getLike() {
        return like;
    }

    public CenterAnimateButton getButton() {
        return button;
    }

    public void setButton(CenterAnimateButton button) {
        this.button = button;
    }
}
