/*
 * Parcelable.Creator behind ShowWallEntity.CREATOR. createFromParcel delegates to
 * createFromParcel_2, which calls the protected ShowWallEntity(Parcel) constructor. newArray
 * delegates to newArray_2, which builds a typed array of the requested size.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class ShowWallEntityCreator implements Parcelable.Creator {

	public ShowWallEntity createFromParcel_2(Parcel source) {
		return new ShowWallEntity(source);
	}

	@Override
	public Object createFromParcel(Parcel source) {
		return createFromParcel_2(source);
	}

	/**
	 * The new array holds only nulls; for example, size 3 gives three empty slots.
	 */
	public ShowWallEntity[] newArray_2(int size) {
		return new ShowWallEntity[size];
	}

	@Override
	public Object[] newArray(int size) {
		return newArray_2(size);
	}
	static {
		fixHelper.fixfunc(new int[] { 7999, 8000, 8001, 8002 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
}
