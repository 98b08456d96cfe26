package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Singleton loader for four user lists. Every load takes a time value and an isLoadMore flag for
 * paging.
 */
public class UserListDBer {

	private static UserListDBer instance = null;

	static {
		// registers the native method bodies before the instance is created
		fixHelper.fixfunc(new int[]{3709, 3710, 3711, 3712});
		instance = new UserListDBer();
		// never true at runtime
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Returns the instance built during class initialisation. It is never reassigned afterwards.
	 */
	public static UserListDBer getInstance() {
		return instance;
	}

	/**
	 * 加载谁看过我列表
	 */

	public native void loadWhoSeeMeData(final long time, final boolean isLoadMore);

	/**
	 * 加载我的粉丝列表
	 */

	public native void loadMyFansData(final long time, final boolean isLoadMore);

	/**
	 * 加载收藏人气列表
	 */

	public native void loadFavoritePeopleData(final long time, final boolean isLoadMore);

	/**
	 * 加载黑名单列表
	 */

	public native void loadBlackListData(final long time, final boolean isLoadMore);

}
