/*
 * Adapter that writes the string at each position into that row's name text.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import com.ali.fixHelper;
import com.pellador.ulink.R;

import java.util.List;

/**
 * String adapter for the constellation list. It keeps a reference to the owning activity.
 */
class ConstellationActivity$1 extends GenericRecyclerAdapter<String> {
  final ConstellationActivity activity;

  static {
    fixHelper.fixfunc(new int[]{8522, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * items is taken as a raw List. The activity passes its mConstellationList, and layoutId is the
   * row layout inflated for each item.
   */
  ConstellationActivity$1(final ConstellationActivity activity, final List items,
      final int layoutId) {
    super(items, layoutId);
    this.activity = activity;
  }

  @Override
  public void setData(final GenericRecyclerAdapter.ViewHolder holder, final List<String> data, final int position) {
    // Only the name text is set here; taps are handled by ConstellationActivity$2, which reads the
    // same list at the same position.
    holder.setText(R.id.item_constellation_tv_name, data.get(position));
  }
}
