/*
 * Click listener attached to each rating row's avatar. It captures the hosting activity and that
 * row's evaluator, then calls Router.startOtherZone with the activity and the evaluator's user id.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.entity.RatingsEntity;

class ReceiveRatingActivity$2$1 implements View.OnClickListener {
	final ReceiveRatingActivity outer;
	final RatingsEntity.EvaluatorBean entity;

	static {
		fixHelper.fixfunc(new int[]{4994, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ReceiveRatingActivity$2$1(ReceiveRatingActivity outer,
			com.pellador.ulink.entity.RatingsEntity.EvaluatorBean entity) {
		super();
		this.outer = outer;
		this.entity = entity;
	}

	@Override
	public void onClick(View arg0) {
		// The user id is read from the captured bean when the click happens, not when the listener
		// is built.
		Router.startOtherZone(outer, entity.getUser_id());
	}
}
