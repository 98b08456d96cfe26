package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Stand-in for the UI kit's message list adapter: each message is shown by the view holder that
 * NimUIKit has registered for it, and by an empty view when there is none. A long press on a
 * message goes to the event listener.
 */
public class BaseMultiItemFetchLoadAdapter extends BaseAdapter {
    public interface EventListener {
        boolean onViewHolderLongClick(View clickView, IMMessage item);
    }

    private final List<IMMessage> messages;
    private EventListener eventListener;

    public BaseMultiItemFetchLoadAdapter(List<IMMessage> messages) {
        this.messages = messages;
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public IMMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Class<? extends MsgViewHolderBase> holderClass = NimUIKit.getViewHolder(getItem(position));
        if (holderClass == null) {
            return new View(parent.getContext());
        }
        try {
            MsgViewHolderBase holder = holderClass.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            View view = holder.getView(parent);
            holder.bind(getItem(position));
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
