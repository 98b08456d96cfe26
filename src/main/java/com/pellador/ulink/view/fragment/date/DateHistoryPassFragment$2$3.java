package com.pellador.ulink.view.fragment.date;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.MyDatePassEntity;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.adapter.DateHistoryPassUsersAdapter;

import java.util.List;

/**
 * Receives clicks from a nested users adapter as the users list, a position and the clicked
 * view's id. It keeps that adapter so onClick can reach it.
 */
class DateHistoryPassFragment$2$3 implements DateHistoryPassUsersAdapter.OnItemClickListener {
    final DateHistoryPassFragment outer;
    final DateHistoryPassUsersAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{7383, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateHistoryPassFragment$2$3(DateHistoryPassFragment outer,
            DateHistoryPassUsersAdapter adapter) {
        this.outer = outer;
        this.adapter = adapter;
    }

    @Override
    public void onClick(List<MyDatePassEntity.User> users, int position,
            int viewId) {
        if (viewId == R.id.iv_user_avatar) {
            Router.startOtherZone(outer.getActivity(), users.get(position).getUser_id());
        }
    }
}
