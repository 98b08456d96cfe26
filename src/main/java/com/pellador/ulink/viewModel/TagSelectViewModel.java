package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

/**
 * View model for choosing tags. It keeps the full tag list and the selected subset.
 */
public class TagSelectViewModel implements IBaseViewModel {

    public native int getType();

    public native void setType(int type);

    public native void loadTags();

    // 缓存标签列表
    public native void cacheTagList(List<String> tagList);

    /**
     * Both tag lists start null. Nothing in this class sets them before the setters run.
     */
    private List<String> mTagList;

    private List<String> mSelectTagList;

    /**
     * -1 means no type has been set yet.
     */
    private int mType = -1;

    static {
        fixHelper.fixfunc(new int[]{5743, 5744, 5745, 5746, 5747, 5748, 5749, 5750});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native List<String> getTagList();

    public native void setTagList(List<String> tagList);

    public native List<String> getSelectTagList();

    public native void setSelectTagList(List<String> selectTagList);
}
