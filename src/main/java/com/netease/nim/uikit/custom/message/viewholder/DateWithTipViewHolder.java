/*
 * Renders a chat message whose attachment supplies its display text, with a tip line above it that
 * the concrete subclass picks. A static map ties each subclass to its tip string. tvText is only
 * assigned in inflateContentView, so bindContentView relies on that having run first. Tapping the
 * text opens a detail screen through an implicit intent when the attachment is a DateAttachment.
 */
package com.netease.nim.uikit.custom.message.viewholder;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.custom.message.attachment.DateAttachment;
import com.netease.nim.uikit.custom.message.attachment.IDateWithTipAttachment;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

import java.util.HashMap;
import java.util.Map;

public abstract class DateWithTipViewHolder extends MsgViewHolderBase {
    TextView tvText;
    /**
     * Shared by all instances and keyed by exact runtime class; an unregistered subclass gets the
     * default tip.
     */
    static Map<Class<? extends DateWithTipViewHolder>, String> map = new HashMap<>();

    static {
        register(DateAcceptViewHolder.class, "以上是接受通知");
        register(DateAttendViewHolder.class, "以上是赴约通知");
        register(DateKnowMoreViewHolder.class, "以上是打招呼内容");
        register(DateRejectViewHolder.class, "以上是拒绝通知");
    }

    /**
     * Registering the same class again replaces its earlier tip, because map.put overwrites.
     */
    public static void register(Class<? extends DateWithTipViewHolder> cls, String tipText) {
        map.put(cls, tipText);
    }

    public DateWithTipViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.message_item_date_with_tip;
    }

    @Override
    protected void inflateContentView() {
        tvText = (TextView) findViewById(R.id.message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        layoutDirection();
        tvSystem.setVisibility(View.VISIBLE);
        tvSystem.setText(provideTipText());
        // Received messages get black text and sent ones white.
        tvText.setTextColor(isReceivedMessage() ? Color.BLACK : Color.WHITE);
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        // Other attachment types leave tvText unchanged, so it keeps whatever text the view
        // already held.
        if(message.getAttachment() instanceof IDateWithTipAttachment){
            tvText.setText(((IDateWithTipAttachment)message.getAttachment()).getDisplayText());
        }
        tvText.setOnLongClickListener(longClickListener);
    }

    private void layoutDirection() {
    }

    @Override
    protected void onItemClick() {
        if (message != null && message.getAttachment() != null && message.getAttachment() instanceof DateAttachment) {
            DateAttachment dateAttachment = (DateAttachment) this.message.getAttachment();
            try {
                // If the ID cannot be turned into a long, or no activity handles the action, the
                // exception is caught below and the tap does nothing.
                long dateID = Long.valueOf(dateAttachment.getDateID());
                Intent intent = new Intent();
                intent.setAction("com.pellador.ulink.date.detail");
                intent.putExtra("date_id", dateID);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    protected String provideTipText() {
        // The lookup uses getClass(), so a subclass of DateAcceptViewHolder would not inherit its
        // tip and would show the default text.
        String tip = map.get(getClass());
        return tip == null ? "未知通知" : tip;
    }
}
