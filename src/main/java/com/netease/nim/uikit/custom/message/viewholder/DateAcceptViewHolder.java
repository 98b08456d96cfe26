/*
 * Accept-notice message row; DateWithTipViewHolder does all rendering and finds this class's tip
 * by its exact class.
 */
package com.netease.nim.uikit.custom.message.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class DateAcceptViewHolder extends DateWithTipViewHolder {
    public DateAcceptViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
}
