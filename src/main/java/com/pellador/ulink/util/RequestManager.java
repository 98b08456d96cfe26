package com.pellador.ulink.util;

import com.pellador.ulink.event.LoginStatusChangeEvent;
import com.pellador.ulink.event.SendLogoutEvent;
import com.pellador.ulink.event.SendRequestLikeEvent;
import com.pellador.ulink.viewModel.HomeRandomViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs the requests that screens hand in: a like, whose answer comes as a LikeItEvent, and a
 * sign-out, posted as a LoginStatusChangeEvent without a code.
 */
public class RequestManager {
    private static final RequestManager instance = new RequestManager();

    public static RequestManager getInstance() {
        return instance;
    }

    public void commit(Object request) {
        if (request instanceof SendRequestLikeEvent) {
            SendRequestLikeEvent like = (SendRequestLikeEvent) request;
            HomeRandomViewModel.getInstance().likeIt(like.getUserId(), like.getLike() == InfoHelper.LIKE_IT, like.getButton());
        } else if (request instanceof SendLogoutEvent) {
            EventBus.getDefault().post(new LoginStatusChangeEvent(null));
        }
    }
}
