/*
 * Keeps the offered tags and the chosen tags for one tag type, and starts loading that type from
 * the local database and from the network. setType must come first: mType starts at -1, and both
 * loadTags and cacheTagList pass it on.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.databaser.TagDBer;
import com.pellador.ulink.dal.network.TagNWer;

import java.util.List;

public class TagSelectViewModel implements IBaseViewModel {

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public void loadTags() {
        TagDBer.getInstance().loadTags(mType);
        // The database is asked before the network, and both get the same current type.
        TagNWer.getInstance().loadTags(mType);
    }

    // 缓存标签列表
    public void cacheTagList(List<String> tagList) {
        TagDBer.getInstance().cacheTags(tagList, mType);
    }

    /**
     * The full list on offer, as opposed to mSelectTagList, which holds the picked tags. Both stay
     * null until they are set.
     */
    private List<String> mTagList;

    private List<String> mSelectTagList;

    private int mType = -1;

    static {
        fixHelper.fixfunc(new int[]{5743, 5744, 5745, 5746, 5747, 5748, 5749, 5750});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public List<String> getTagList() {
        return mTagList;
    }

    public void setTagList(List<String> tagList) {
        mTagList = tagList;
    }

    public List<String> getSelectTagList() {
        return mSelectTagList;
    }

    public void setSelectTagList(List<String> selectTagList) {
        mSelectTagList = selectTagList;
    }
}
