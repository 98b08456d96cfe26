/*
 * Click listener that puts the tapped constellation name into a result Intent, sets it as an OK
 * result and closes the activity.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import com.ali.fixHelper;

/**
 * Item click listener that holds the owning activity; the tapped sign is the activity's result.
 */
class ConstellationActivity$2 implements GenericRecyclerAdapter.OnItemClickListener {
  final ConstellationActivity activity;

  static {
    fixHelper.fixfunc(new int[]{8535, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ConstellationActivity$2(final ConstellationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(final View view, final int position) {
    Intent intent = new Intent();
    // The activity's mConstellationList, which backs the adapter, is indexed by the tapped
    // position, so the returned value matches the row that was shown.
    intent.putExtra(ConstellationActivity.KEY_CONSTELLATION, activity.mConstellationList.get(position));
    activity.setResult(Activity.RESULT_OK, intent);
    // setResult comes before finish so the caller's onActivityResult gets RESULT_OK with this
    // extra.
    activity.finish();
  }
}
