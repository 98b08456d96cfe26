/*
 * Singleton implementing ITagSelectDAL: loadTags sends the user token and tag type to listTags,
 * and TagListCallback posts the result as a GetTagEvent.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.ITagSelectDAL;
import com.pellador.ulink.util.UserManager;

public class TagNWer extends BaseNWer implements ITagSelectDAL {

    private static TagNWer instance;

    static {
        fixHelper.fixfunc(new int[]{4359, 1});
        instance = new TagNWer();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static TagNWer getInstance(){
        return instance;
    }

    /**
     * The type is forwarded unchanged; nothing is returned to the caller.
     */
    @Override
    public void loadTags(int type) {
        getService().listTags(UserManager.getInstance().getUser().getUser_token(), type).enqueue(new TagListCallback(this));
    }
}
