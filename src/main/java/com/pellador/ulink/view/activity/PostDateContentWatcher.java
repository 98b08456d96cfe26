/*
 * Updates the content counter on each change, formatting the current length and MAX_CONTENT_COUNT
 * into a string resource, e.g. 42 and 200.
 */
package com.pellador.ulink.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.pellador.ulink.R;

class PostDateContentWatcher implements TextWatcher {
    final PostDateActivity activity;

    PostDateContentWatcher(PostDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // charSequence is the whole text after the change, so this is the full length, not the
        // size of the edited span.
        int length = charSequence.length();

        activity.mTvContentCount.setText(String.format(activity.getString(R.string.post_date_content_count), length, PostDateActivity.MAX_CONTENT_COUNT));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
