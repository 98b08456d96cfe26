/*
 * Click handler for a row's title in the past-dates list; it opens the date's detail screen
 * through Router. Like the rating-count handler, it keeps the fragment, the list and the bind-time
 * position, and it reads the row's activity id only when clicked.
 */
package com.pellador.ulink.view.fragment.date;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.entity.MyDatePassEntity;
import com.pellador.ulink.view.Router;

import java.util.List;

class DateHistoryPassFragment$2$2 implements View.OnClickListener {
    final DateHistoryPassFragment outer;
    final List datas;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{7458, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateHistoryPassFragment$2$2(DateHistoryPassFragment outer, List datas,
            int position) {
        this.outer = outer;
        this.datas = datas;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The fragment's host activity at click time is the context for the navigation.
        Router.startDateDetail(outer.getActivity(), ((MyDatePassEntity) datas.get(position)).getActivity_id());
    }
}
