package com.netease.nim.uikit.session.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI kit's chat screen with one account (extra "account"): the session's
 * messages, oldest first, each shown by its registered view holder. It has no input; the session is
 * read while it shows, and it shows new messages as they arrive.
 */
public class P2PMessageActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";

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
        ListView list = new ListView(this);
        adapter = new BaseMultiItemFetchLoadAdapter(messages);
        list.setAdapter(adapter);
        setContentView(list);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);
        refresh();
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);
        super.onDestroy();
    }

    private void refresh() {
        messages.clear();
        messages.addAll(NIMClient.getService(MsgService.class).queryMessageList(account));
        NIMClient.getService(MsgService.class).clearUnreadCount(account, SessionTypeEnum.P2P);
        adapter.notifyDataSetChanged();
    }
}
