/*
 * A RecyclerView layout manager whose layout, scrolling, space measuring and per-item scale and
 * alpha are all native methods. The Java side holds the state they share: item frames cached by
 * position, the vertical scroll offset, the total height, the last visible position and a
 * show-last flag.
 */
package net.pellador.common.widget.recyclerview;

import a.does.not.Exists0;

import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import com.ali.fixHelper;

public class ScaleLayoutManager extends RecyclerView.LayoutManager {

    private int lastVisiblePostion;

    /**
     * 保存所有的Item的上下左右的偏移量信息
     */
    private SparseArray<Rect> allItemFrames = new SparseArray<>();

    static {
        // Runs once when the class loads, before any method or constructor of this class.
        fixHelper.fixfunc(new int[]{1716, 1717, 1718, 1719, 1720, 1721, 1722, 1723, 1724, 1725});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native RecyclerView.LayoutParams generateDefaultLayoutParams();

    /**
     * The offset and the total height start at zero for each new instance, so a fresh manager
     * starts unscrolled.
     */
    private int verticalScrollOffset = 0;
    private int totalHeight = 0;

    @Override
    public native void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state);

    private native void recycleAndFillItems(RecyclerView.Recycler recycler, RecyclerView.State
            state);

    @Override
    public native boolean canScrollVertically();

    @Override
    public native int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state);

    /**
     * 获取某个childView在水平方向所占的空间
     */
    private native int getHorizontalSpace();

    /**
     * 获取某个childView在竖直方向所占的空间
     */
    private native int getVerticalSpace();

    /**
     * getAlpha and getScale take the same two inputs, an item's offset and an absolute scroll
     * distance, so the fade and the shrink are computed from the same values.
     */
    private native float getAlpha(int itemOffset, int absDy);

    private native float getScale(int itemOffset, int absDy);

    private static final float MIN_SCALE = 0.85f;//最小缩放
    private static final float MIN_ALPHA = 0.4f;//最小透明度

    private boolean showLast;

    public native boolean isShowLast();
}
