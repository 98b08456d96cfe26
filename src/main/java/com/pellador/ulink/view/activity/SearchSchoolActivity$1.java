/*
 * Item-click listener for the adapter. It passes the clicked view and position unchanged to
 * SearchSchoolActivity.onItemClick, where the school at that position is posted and the screen
 * closes.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import com.ali.fixHelper;

class SearchSchoolActivity$1 implements GenericRecyclerAdapter.OnItemClickListener {
	final SearchSchoolActivity outer;

	static {
		fixHelper.fixfunc(new int[]{8950, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	SearchSchoolActivity$1(
			com.pellador.ulink.view.activity.SearchSchoolActivity activity) {
		this.outer = activity;
	}

	@Override
	public void onItemClick(View view, int position) {
		outer.onItemClick(view, position);
	}
}
