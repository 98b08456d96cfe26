package com.netease.nim.uikit.session.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.netease.nim.uikit.LocationProvider;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI kit's chat screen with one account (extra "account"): the session's
 * messages, oldest first, each shown by its registered view holder. Its only input is the location
 * action, which asks the location provider for a place and sends it. A long press on a message
 * offers forwarding it to a recent contact and revoking one's own, each unless the kit's filter
 * says to ignore the message. The session is read while it shows, and it shows new messages as
 * they arrive.
 */
public class P2PMessageActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";
    private static final String FORWARD = "转发";
    private static final String REVOKE = "撤回";

    private final List<IMMessage> messages = new ArrayList<>();
    private BaseAdapter adapter;
    private String account;

    private final Observer<List<IMMessage>> observer = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> received) {
            refresh();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        setTitle(account);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        BaseMultiItemFetchLoadAdapter messageAdapter = new BaseMultiItemFetchLoadAdapter(messages);
        messageAdapter.setEventListener(new BaseMultiItemFetchLoadAdapter.EventListener() {
            @Override
            public boolean onViewHolderLongClick(View clickView, IMMessage item) {
                return showMenu(item);
            }
        });
        adapter = messageAdapter;
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button location = new Button(this);
        location.setId(R.id.message_action_location);
        location.setText("位置");
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NimUIKit.getLocationProvider().requestLocation(P2PMessageActivity.this, new LocationProvider.Callback() {
                    @Override
                    public void onSuccess(double longitude, double latitude, String address) {
                        send(MessageBuilder.createLocationMessage(account, SessionTypeEnum.P2P, latitude, longitude, address));
                    }
                });
            }
        });
        root.addView(location);
        setContentView(root);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);
        refresh();
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);
        super.onDestroy();
    }

    private void send(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        refresh();
    }

    /**
     * The menu offers only forward and revoke, where the kit's long-press menu also has items such
     * as copy and delete.
     */
    private boolean showMenu(final IMMessage message) {
        final List<String> items = new ArrayList<>();
        if (NimUIKit.getMsgForwardFilter() == null || !NimUIKit.getMsgForwardFilter().shouldIgnore(message)) {
            items.add(FORWARD);
        }
        if (message.getDirect() == MsgDirectionEnum.Out
                && (NimUIKit.getMsgRevokeFilter() == null || !NimUIKit.getMsgRevokeFilter().shouldIgnore(message))) {
            items.add(REVOKE);
        }
        if (items.isEmpty()) {
            return false;
        }
        new AlertDialog.Builder(this).setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (REVOKE.equals(items.get(which))) {
                    NIMClient.getService(MsgService.class).revokeMessage(message);
                    refresh();
                } else {
                    forward(message);
                }
            }
        }).show();
        return true;
    }

    private void forward(final IMMessage message) {
        final List<String> contacts = new ArrayList<>();
        for (RecentContact contact : NIMClient.getService(MsgService.class).queryRecentContacts()) {
            contacts.add(contact.getContactId());
        }
        new AlertDialog.Builder(this).setItems(contacts.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Forwards always go as P2P to the contact's account, even when the recent contact
                // is a team, where the kit lets the user choose a person or a team.
                send(MessageBuilder.createForwardMessage(message, contacts.get(which), SessionTypeEnum.P2P));
            }
        }).show();
    }

    private void refresh() {
        messages.clear();
        messages.addAll(NIMClient.getService(MsgService.class).queryMessageList(account));
        NIMClient.getService(MsgService.class).clearUnreadCount(account, SessionTypeEnum.P2P);
        adapter.notifyDataSetChanged();
    }
}
