package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.ITagSelectDAL;

import java.util.List;

/**
 * Singleton data source for tag lists. The one instance is built in the static block when the
 * class loads.
 */
public class TagDBer implements ITagSelectDAL {

	private static TagDBer instance = null;

	public static final String FILE = "tag";
	public static final String KEY_SPORTS = "sports";
	public static final String KEY_MOVIES = "movies";
	public static final String KEY_PLACES = "places";
	public static final String KEY_GAMES = "games";

	static {
		// registers the native method bodies before the instance is created
		fixHelper.fixfunc(new int[]{2263, 2264});
		instance = new TagDBer();
		// never true at runtime
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Returns the instance from class initialisation. It is never reassigned afterwards.
	 */
	public static TagDBer getInstance() {
		return instance;
	}

	@Override
	public native void loadTags(final int type);

	/**
	 * Stores tags under an int type, the same kind of type that loadTags takes.
	 */
	public native void cacheTags(final List<String> tags, final int type);

}
