/*
 * Butter Knife binding that fills DateDetailActivity's four @BindView fields from the inflated
 * layout and clears them on unbind. The superclass binding runs first in both directions: the
 * toolbar views are bound before these, and unbind calls the superclass before nulling these
 * fields. findRequiredView fails when an id is absent, so each id must exist in the layout the
 * activity inflates.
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
import com.pellador.ulink.view.widget.DateCommentBar;

public class DateDetailActivity_ViewBinding<T extends DateDetailActivity> extends ToolbarActivity_ViewBinding<T> {
    // 注册本类 native 方法的实现
    static {
        fixHelper.fixfunc(new int[]{4282, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @UiThread
    public DateDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.date_detail_ssrl, "field 'mRefreshLayout'", PullToRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.date_detail_rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mDcbBottom = Utils.findRequiredViewAsType(source, R.id.date_dcb_bottom, "field 'mDcbBottom'", DateCommentBar.class);
        // Bound as a plain View, matching its field type, so no type check is needed.
        target.mVInterest = Utils.findRequiredView(source, R.id.v_interest, "field 'mVInterest'");
    }

    @Override
    public void unbind() {
        // Copied to a local before super.unbind(), so the fields below can still be cleared even
        // if the superclass drops its stored reference.
        T target = this.target;
        super.unbind();

        target.mRefreshLayout = null;
        target.mRvContent = null;
        target.mDcbBottom = null;
        target.mVInterest = null;
    }
}
