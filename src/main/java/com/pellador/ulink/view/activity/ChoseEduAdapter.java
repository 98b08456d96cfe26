/*
 * Adapter for ChoseEduActivity's list that writes each row's string into the
 * item_user_fans_tv_nickname TextView, so the layout id given by the caller must contain a
 * TextView with that id.
 */
package com.pellador.ulink.view.activity;

import android.content.Context;
import android.widget.TextView;

import august1996.top.corelib.adapter.GenericBaseAdapter;

import com.pellador.ulink.R;

import java.util.List;

class ChoseEduAdapter extends GenericBaseAdapter<String>
{

    final ChoseEduActivity activity;

    ChoseEduAdapter(ChoseEduActivity activity, List<String> data, Context context, int layoutId)
    {
        super(data, context, layoutId);
        this.activity = activity;
    }

    @Override
    public void setContent(ViewHolder holder, List<String> data, int position)
    {
        ((TextView) holder.getView(R.id.item_user_fans_tv_nickname)).setText(getData(position));
    }
}
