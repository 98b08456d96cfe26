package com.pellador.ulink.view.activity;

import android.view.View;

import com.pellador.ulink.entity.db.SystemMessageEntity;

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

    @Override
    public void onClick(View v) {

    }
}
