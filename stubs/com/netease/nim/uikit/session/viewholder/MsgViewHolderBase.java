package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the UI kit's base of a message's view: the sender's avatar beside the holder's
 * content (its layout, none for 0) in a bubble, then the tip line tvSystem, hidden until a holder
 * shows it. Received messages sit at the start in a grey bubble, one's own at the end in a blue
 * one. A tap on the avatar goes to the session listener, a long press on the content to the
 * adapter's event listener.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected LinearLayout view;
    protected FrameLayout contentContainer;
    protected IMMessage message;
    protected TextView tvSystem;
    protected View.OnLongClickListener longClickListener;
    private LinearLayout row;
    private ImageView avatar;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /**
     * Nothing in this stub calls onItemClick, while the kit calls it when the message content is
     * tapped.
     */
    protected void onItemClick() {
    }

    /**
     * The row is built in code, without the time, nickname, send status or read receipt that the
     * kit's message item shows.
     */
    public View getView(ViewGroup parent) {
        context = parent.getContext();
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        row = new LinearLayout(context);
        avatar = new ImageView(context);
        avatar.setId(R.id.message_item_portrait);
        avatar.setImageResource(R.drawable.nim_avatar_default);
        row.addView(avatar, 48, 48);
        contentContainer = new FrameLayout(context);
        row.addView(contentContainer, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (getContentResId() != 0) {
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        }
        tvSystem = new TextView(context);
        tvSystem.setGravity(Gravity.CENTER);
        tvSystem.setVisibility(View.GONE);
        view.addView(tvSystem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NimUIKit.getSessionListener() != null) {
                    NimUIKit.getSessionListener().onAvatarClicked(context, message);
                }
            }
        });
        avatar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (NimUIKit.getSessionListener() != null) {
                    NimUIKit.getSessionListener().onAvatarLongClicked(context, message);
                }
                return true;
            }
        });
        longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return adapter.getEventListener() != null && adapter.getEventListener().onViewHolderLongClick(v, message);
            }
        };
        inflateContentView();
        return view;
    }

    public void bind(IMMessage message) {
        this.message = message;
        row.setGravity(isReceivedMessage() ? Gravity.START : Gravity.END);
        row.removeView(avatar);
        row.addView(avatar, isReceivedMessage() ? 0 : 1, new LinearLayout.LayoutParams(48, 48));
        contentContainer.setBackgroundColor(isReceivedMessage() ? Color.rgb(0xEE, 0xEE, 0xEE) : Color.rgb(0x3A, 0x8E, 0xE6));
        bindContentView();
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }
}
