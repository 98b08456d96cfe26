/*
 * Makes a fling in a RecyclerView move one page at a time. The target is the child that is snapped
 * now, moved one position in the direction of the fling along the axis the layout scrolls, and
 * kept inside the adapter's range.
 */
package net.pellador.common.widget.recyclerview;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;

public class PagerSnapHelper extends LinearSnapHelper {
    static {
        fixHelper.fixfunc(new int[]{9051, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A fling moves one item at most, the way it goes, from the item snapped now.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        // Integer.signum turns any speed into -1, 0 or 1, so a zero velocity keeps the current
        // position.
        int position = layoutManager.getPosition(snapView) + Integer.signum(velocity);
        // Clamping covers both ends: at position 0 with negative velocity, -1 becomes 0; at the
        // last of 10 items, 10 becomes 9.
        return Math.max(0, Math.min(position, layoutManager.getItemCount() - 1));
    }
}
