/*
 * Sends a delete click on a date row to the DateHolder's listener, looked up through access$200 on
 * every click, along with the DateEntity captured at construction.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateEntity;

/**
 * Ties a click to one date holder and the date entity it showed when the listener was built.
 */
class DateHolderDeleteClickListener implements View.OnClickListener {
    final DateDetailAdapter.DateHolder holder;
    /**
     * Stays the entity given at construction, even if the holder is rebound.
     */
    final DateEntity dateEntity;

    DateHolderDeleteClickListener(DateDetailAdapter.DateHolder holder, DateEntity dateEntity) {
        this.holder = holder;
        this.dateEntity = dateEntity;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is dropped.
        if (DateDetailAdapter.DateHolder.access$200(holder) != null) {
            DateDetailAdapter.DateHolder.access$200(holder).onDeleteClick(v, dateEntity);
        }
    }

    static {
        fixHelper.fixfunc(new int[]{3251, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
