/*
 * Loads one cached zone user by id. loadUser pairs a ZoneDBer$2 lookup with a ZoneDBer$1 callback
 * in a DBAsyncTask, so the result reaches callers only as a GetZoneUserEvent. The single instance
 * is built in the static block and returned by getInstance.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.IZoneDAL;
import com.pellador.ulink.dal.database.core.DBAsyncTask;
import com.pellador.ulink.entity.db.ZoneUserEntity;

public class ZoneDBer implements IZoneDAL {

	private static ZoneDBer instance = null;

	static {
		// registers the native method bodies before the instance is created
		fixHelper.fixfunc(new int[]{7200, 1});
		instance = new ZoneDBer();
		// never true at runtime
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * The private constructor leaves the static instance as the only one.
	 */
	private ZoneDBer() {}

	public static ZoneDBer getInstance() {
		return instance;
	}

	@Override
	public void loadUser(final String user_id) {
		new DBAsyncTask<ZoneUserEntity>(new ZoneDBer$2(this, user_id)).execute(new ZoneDBer$1(this));
	}

}
