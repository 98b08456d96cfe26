package com.pellador.ulink.view.activity;

import android.view.View;

import com.pellador.ulink.entity.db.SystemMessageEntity;
import com.pellador.ulink.util.InfoHelper;
import com.pellador.ulink.view.Router;

/**
 * Created on every bind with the holder and the entity at that position.
 */
class BaseHolderClickListener implements View.OnClickListener {
    final SystemMessageActivity.SystemMessageAdapter.BaseHolder baseHolder;
    final SystemMessageEntity entity;

    BaseHolderClickListener(SystemMessageActivity.SystemMessageAdapter.BaseHolder baseHolder
            , SystemMessageEntity entity) {
        this.baseHolder = baseHolder;
        this.entity = entity;
    }

    /**
     * An alert opens its date; a rating message opens the score screen, remembered so that the
     * row shows it done once the score is sent.
     */
    @Override
    public void onClick(View v) {
        if (InfoHelper.isSystemAlertMessageType(entity.getType())) {
            Router.startDateDetail(v.getContext(), entity.getActivity_id());
        } else {
            SystemMessageActivity.selectedActivity = entity.getActivity_id();
            Router.startDateScore(v.getContext(), entity.getActivity_id());
        }
    }
}
