/*
 * Shows a message as a bare tip line: the content resource id is 0 and inflateContentView does
 * nothing, and binding makes the inherited tvSystem visible with the text under content in the
 * message's remote extension.
 */
package com.netease.nim.uikit.custom.message.viewholder;

import android.view.View;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

import java.util.Map;

/**
 * 提示消息：文字在远程扩展的 "content" 里，显示在提示行上
 */
public class TipViewHolder extends MsgViewHolderBase {
    public TipViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        Map<String, Object> extension = message.getRemoteExtension();
        // A null extension or missing key shows empty text; other values show through toString.
        Object content = extension == null ? null : extension.get("content");
        tvSystem.setVisibility(View.VISIBLE);
        tvSystem.setText(content == null ? "" : content.toString());
    }
}
