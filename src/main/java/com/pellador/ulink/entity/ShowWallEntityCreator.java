package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

/**
 * Implements the raw Creator type, so the overrides return Object. The _2 methods return typed
 * ShowWallEntity values.
 */
final class ShowWallEntityCreator implements Parcelable.Creator {

	public native ShowWallEntity createFromParcel_2(Parcel source);

	@Override
	public native Object createFromParcel(Parcel source);

	public native ShowWallEntity[] newArray_2(int size);

	@Override
	public native Object[] newArray(int size);
	static {
		fixHelper.fixfunc(new int[] { 7999, 8000, 8001, 8002 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
}
