/*
 * Opens a user's profile when their avatar is tapped in the grid of users inside a system message
 * row. The holder, the grid's adapter and the context are all kept from construction, but only the
 * context is read, to start the profile screen for the tapped user's id.
 */
package com.pellador.ulink.view.activity;

import android.content.Context;

import com.pellador.ulink.R;
import com.pellador.ulink.entity.MyDatePassEntity;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.adapter.DateHistoryPassUsersAdapter;

import java.util.List;

class BaseHolderUserClickListener implements DateHistoryPassUsersAdapter.OnItemClickListener {

    final SystemMessageActivity.SystemMessageAdapter.BaseHolder baseHolder;
    final DateHistoryPassUsersAdapter adapter;
    final Context context;

    BaseHolderUserClickListener(SystemMessageActivity.SystemMessageAdapter.BaseHolder baseHolder, DateHistoryPassUsersAdapter adapter, Context context) {
        this.baseHolder = baseHolder;
        this.adapter = adapter;
        this.context = context;
    }

    /**
     * 点击用户头像时打开该用户的主页。
     *
     * @param data
     * @param position
     * @param id
     */
    @Override
    public void onClick(List<MyDatePassEntity.User> data, int position, int id) {
        // Taps on other child views of the item arrive with other ids and are ignored.
        if (id == R.id.iv_user_avatar) {
            Router.startOtherZone(context,
                    data.get(position).getUser_id());
        }
    }

}
