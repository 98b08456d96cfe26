package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the UI kit's base of a message's view: the holder's content (its layout, none for
 * 0), then the tip line tvSystem, hidden until a holder shows it. Received messages sit at the
 * start, one's own at the end.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected LinearLayout view;
    protected IMMessage message;
    protected TextView tvSystem;
    /**
     * There is no message menu here, so it stays null.
     */
    protected View.OnLongClickListener longClickListener;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    public View getView(ViewGroup parent) {
        context = parent.getContext();
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        if (getContentResId() != 0) {
            LayoutInflater.from(context).inflate(getContentResId(), view, true);
        }
        tvSystem = new TextView(context);
        tvSystem.setGravity(Gravity.CENTER);
        tvSystem.setVisibility(View.GONE);
        view.addView(tvSystem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflateContentView();
        return view;
    }

    public void bind(IMMessage message) {
        this.message = message;
        view.setGravity(isReceivedMessage() ? Gravity.START : Gravity.END);
        bindContentView();
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }
}
