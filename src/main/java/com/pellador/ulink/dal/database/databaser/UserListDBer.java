package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBAsyncTask;
import com.pellador.ulink.entity.db.BlackListEntity;
import com.pellador.ulink.entity.db.FavoritePeopleEntity;
import com.pellador.ulink.entity.db.MyFansEntity;
import com.pellador.ulink.entity.db.WhoSeeMeEntity;

import java.util.ArrayList;

/**
 * Singleton loader for four user lists. Every load takes a time value and an isLoadMore flag for
 * paging.
 */
public class UserListDBer {

	private static UserListDBer instance = null;

	/**
	 * Rows read from the cache at a time, as many as the server sends in a page.
	 */
	static final int PAGE_SIZE = 20;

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

	public void loadWhoSeeMeData(final long time, final boolean isLoadMore) {
		new DBAsyncTask<ArrayList<WhoSeeMeEntity>>(new UserListDBer$2(this, time)).execute(new UserListDBer$1(this, isLoadMore));
	}

	/**
	 * 加载我的粉丝列表
	 */

	public void loadMyFansData(final long time, final boolean isLoadMore) {
		new DBAsyncTask<ArrayList<MyFansEntity>>(new UserListDBer$4(this, time)).execute(new UserListDBer$3(this, isLoadMore));
	}

	/**
	 * 加载收藏人气列表
	 */

	public void loadFavoritePeopleData(final long time, final boolean isLoadMore) {
		new DBAsyncTask<ArrayList<FavoritePeopleEntity>>(new UserListDBer$6(this, time)).execute(new UserListDBer$5(this, isLoadMore));
	}

	/**
	 * 加载黑名单列表
	 */

	public void loadBlackListData(final long time, final boolean isLoadMore) {
		new DBAsyncTask<ArrayList<BlackListEntity>>(new UserListDBer$8(this, time)).execute(new UserListDBer$7(this, isLoadMore));
	}

}
