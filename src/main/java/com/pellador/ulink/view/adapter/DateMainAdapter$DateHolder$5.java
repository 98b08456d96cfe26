/*
 * Handles clicks on the comment view of a date row. It forwards the bound DateEntity to the
 * holder's OnClickedListener through onCommentClicked.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateEntity;

class DateMainAdapter$DateHolder$5 implements View.OnClickListener {
    final DateMainAdapter.DateHolder this$0;
    final DateEntity val$dateEntity;

    static {
        fixHelper.fixfunc(new int[]{6162, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateMainAdapter$DateHolder$5(DateMainAdapter.DateHolder dateHolder, DateEntity dateEntity) {
        this.this$0 = dateHolder;
        val$dateEntity = dateEntity;
    }

    /**
     * The entry is fixed when bindDate builds this listener. Rebinding the holder attaches a new
     * listener, so an old one never fires for a different entry.
     */
    public void onClick(View view) {
        this$0.mOnClickedListener.onCommentClicked(val$dateEntity);
    }
}
