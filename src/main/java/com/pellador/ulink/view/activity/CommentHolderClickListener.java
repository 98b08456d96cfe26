/*
 * Click listener for one comment row: it keeps that row's holder and the system message entity
 * bound to it, both fixed when the listener is created.
 */
package com.pellador.ulink.view.activity;

import android.view.View;

import com.pellador.ulink.entity.db.SystemMessageEntity;

class CommentHolderClickListener implements View.OnClickListener {
    final SystemMessageActivity.SystemMessageAdapter.CommentHolder commentHolder;
    final SystemMessageEntity entity;

    CommentHolderClickListener(SystemMessageActivity.SystemMessageAdapter.CommentHolder commentHolder
            , SystemMessageEntity entity) {
        this.commentHolder = commentHolder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {

    }
}
