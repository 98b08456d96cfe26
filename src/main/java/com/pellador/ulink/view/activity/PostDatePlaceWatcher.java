/*
 * Copies the typed place into mTvPlace after each edit, so typing replaces a title picked on the
 * map, while the coordinate tag set by the map callback is left as it was.
 */
package com.pellador.ulink.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PostDatePlaceWatcher implements TextWatcher {
    final PostDateActivity activity;

    PostDatePlaceWatcher(PostDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.mTvPlace.setText(editable.toString());
    }
}
