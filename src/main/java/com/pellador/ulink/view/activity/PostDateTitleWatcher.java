/*
 * Updates the title counter on each change with the current length and MAX_TITLE_COUNT; the length
 * filter keeps typed titles at 15 characters or fewer.
 */
package com.pellador.ulink.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.pellador.ulink.R;

class PostDateTitleWatcher implements TextWatcher {
    final PostDateActivity activity;

    PostDateTitleWatcher(PostDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // charSequence is the full new text, so its length is the count shown.
        int length = charSequence.length();
        activity.mTvTitleCount.setText(String.format(activity.getString(R.string.post_date_title_count), length, PostDateActivity.MAX_TITLE_COUNT));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
