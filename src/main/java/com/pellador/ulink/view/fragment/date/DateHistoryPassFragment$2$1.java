/*
 * Click handler for the rating count in one row of the past-dates list; it opens
 * ReceiveRatingActivity for that row's activity. The fragment, the row list and the position are
 * fixed when the row is bound, and the entity is read from the list only when the click happens.
 */
package com.pellador.ulink.view.fragment.date;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.entity.MyDatePassEntity;
import com.pellador.ulink.view.activity.ReceiveRatingActivity;

import java.util.List;

class DateHistoryPassFragment$2$1 implements View.OnClickListener {
    final DateHistoryPassFragment outer;
    final List datas;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{7428, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateHistoryPassFragment$2$1(DateHistoryPassFragment outer, List datas,
            int position) {
        this.outer = outer;
        this.datas = datas;
        this.position = position;
    }

    /**
     * Opens the ratings received for this date.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(outer.getActivity(), ReceiveRatingActivity.class);
        // The cast holds because the adapter that binds these rows is a GenericRecyclerAdapter of
        // MyDatePassEntity.
        intent.putExtra(ReceiveRatingActivity.ACTIVITYID, ((MyDatePassEntity) datas.get(position)).getActivity_id());
        outer.startActivity(intent);
    }
}
