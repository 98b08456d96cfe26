/*
 * Binds the two views that DateCommentActivity uses to its fields by id, after the superclass
 * binding, and sets those fields back to null on unbind.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;

public class DateCommentActivity_ViewBinding<T extends DateCommentActivity>
        extends ToolbarActivity_ViewBinding<T>
{
    // registers the native method body of this class
    static {
        fixHelper.fixfunc(new int[]{7429, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @UiThread
    public DateCommentActivity_ViewBinding(T target, View source)
    {
        super(target, source);
        // findRequiredViewAsType fails if the layout lacks the id or the view has another type;
        // the quoted field name is used in that failure message.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.comment_rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mSsrlRefresh = Utils.findRequiredViewAsType(source, R.id.comment_ssrl, "field 'mSsrlRefresh'", PullToRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so these fields can still be
        // cleared whatever the superclass does to this.target.
        T target = this.target;
        super.unbind();

        target.mRvContent = null;
        target.mSsrlRefresh = null;
    }
}
