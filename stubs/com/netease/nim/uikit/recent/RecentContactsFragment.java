package com.netease.nim.uikit.recent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI kit's recent-contacts list: one row a session, newest first, with the
 * contact, its unread count and the digest that the callback gives. A tap clears the unread count
 * and goes to the callback.
 */
public class RecentContactsFragment extends Fragment {
    private final List<RecentContact> items = new ArrayList<>();
    private RecentContactsCallback callback;
    private BaseAdapter adapter;

    private final Observer<List<RecentContact>> observer = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            refresh();
        }
    };

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public RecentContact getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView : inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
                final RecentContact contact = getItem(position);
                row.setId(R.id.recent_contact_item);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(contact);
                    }
                });
                // The title is the bare account, where the kit shows the user's display name.
                String title = contact.getContactId();
                ((TextView) row.findViewById(android.R.id.text1)).setText(contact.getUnreadCount() > 0 ? title + " (" + contact.getUnreadCount() + ")" : title);
                ((TextView) row.findViewById(android.R.id.text2)).setText(digest(contact));
                return row;
            }
        };
        list.setAdapter(adapter);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, true);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, false);
        super.onDestroyView();
    }

    private void open(RecentContact contact) {
        NIMClient.getService(MsgService.class).clearUnreadCount(contact.getContactId(), contact.getSessionType());
        refresh();
        if (callback != null) {
            callback.onItemClick(contact);
        }
    }

    private String digest(RecentContact contact) {
        if (callback == null) {
            return null;
        }
        if (contact.getMsgType() == MsgTypeEnum.tip) {
            return callback.getDigestOfTipMsg(contact);
        }
        // Text messages also go to the attachment digest, where the kit shows their text as it is.
        return callback.getDigestOfAttachment(contact.getAttachment());
    }

    private void refresh() {
        items.clear();
        items.addAll(NIMClient.getService(MsgService.class).queryRecentContacts());
        adapter.notifyDataSetChanged();
        if (callback != null) {
            int unread = 0;
            for (RecentContact contact : items) {
                unread += contact.getUnreadCount();
            }
            callback.onRecentContactsLoaded();
            callback.onUnreadCountChange(unread);
        }
    }
}
