/*
 * Forwards a tap on a comment's avatar to the comment holder's OnCommentClickListener, together
 * with the comment that was bound when this listener was created.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateCommentEntity;

class CommentHolderClickListener implements View.OnClickListener {
    final DateDetailAdapter.CommentHolder holder;
    final DateCommentEntity commentEntity;

    CommentHolderClickListener(DateDetailAdapter.CommentHolder holder, DateCommentEntity commentEntity) {
        this.holder = holder;
        this.commentEntity = commentEntity;
    }

    @Override
    public void onClick(View v) {
        // The holder's listener is read at click time, so a listener set after binding still
        // receives the tap. If no listener is set, the tap is ignored.
        if (DateDetailAdapter.CommentHolder.access$300(holder) != null) {
            DateDetailAdapter.CommentHolder.access$300(holder).onAvatarClick(v, commentEntity);
        }
    }

    static {
        fixHelper.fixfunc(new int[]{4570, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
