/*
 * Adapter for ChoseEduSingleActivity's list that puts each row's string into the
 * item_edu_single_tv TextView; the layout passed in, item_chose_edu_single where the activity
 * builds it, must contain that view.
 */
package com.pellador.ulink.view.activity;

import android.content.Context;
import android.widget.TextView;

import august1996.top.corelib.adapter.GenericBaseAdapter;

import com.pellador.ulink.R;

import java.util.List;

class ChoseEduSingleSchoolAdapter extends GenericBaseAdapter<String>
{
    final ChoseEduSingleActivity activity;

    ChoseEduSingleSchoolAdapter(ChoseEduSingleActivity activity, List<String> data, Context context, int layoutId)
    {
        super(data, context, layoutId);
        this.activity = activity;
    }

    @Override
    public void setContent(ViewHolder holder, List<String> data, int position)
    {
        ((TextView) holder.getView(R.id.item_edu_single_tv)).setText(getData(position));
    }
}
