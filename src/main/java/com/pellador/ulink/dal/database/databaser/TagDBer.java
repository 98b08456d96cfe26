/*
 * Caches tag lists in the private "tag" SharedPreferences file, storing one JSON string for each
 * tag type. cacheTags serialises a list with Gson and saves it. loadTags reads it back and posts
 * the result as a GetTagEvent on the default EventBus instead of returning it. Both methods reopen
 * the preferences through App, so the singleton holds no state of its own.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellador.ulink.App;
import com.pellador.ulink.dal.ITagSelectDAL;
import com.pellador.ulink.event.GetTagEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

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

	public static TagDBer getInstance() {
		return instance;
	}

	@Override
	public void loadTags(final int type) {
		// The key is the type number written as decimal text, so type 3 reads and writes the key
		// "3".
		String json = getPreferences().getString(String.valueOf(type), null);
		// The anonymous TypeToken passes the element type to Gson. A type that was never cached
		// has no stored string, so parsing is skipped and tags stays null.
		List<String> tags = json == null ? null : new Gson().<List<String>>fromJson(json, new TypeToken<List<String>>() {}.getType());
		// The event always carries the true flag and a null error, even when no list was found.
		EventBus.getDefault().post(new GetTagEvent(tags, true, null));
	}

	public void cacheTags(final List<String> tags, final int type) {
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// a loadTags that follows sees the new list.
		getPreferences().edit().putString(String.valueOf(type), new Gson().toJson(tags)).apply();
	}

	/**
	 * The FILE preferences, one list of tags per type.
	 */
	private static SharedPreferences getPreferences() {
		return App.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

}
