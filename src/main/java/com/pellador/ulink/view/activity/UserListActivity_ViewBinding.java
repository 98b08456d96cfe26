/*
 * Binds UserListActivity's three view fields from the layout after the base toolbar bindings, and
 * sets them back to null on unbind.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.view.widget.NoDataView;
import com.pellador.ulink.view.widget.WhoSeeMeRecyclerView;

import net.pellador.common.widget.recyclerview.ElasticRecyclerView;

public class UserListActivity_ViewBinding<T extends UserListActivity> extends ToolbarActivity_ViewBinding<T> {
    static {
        fixHelper.fixfunc(new int[]{7321, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    @UiThread
    @SuppressWarnings("all")
    public UserListActivity_ViewBinding(T target, View source) {
        // The base binding runs first, then this class's three fields are looked up in the same
        // source view.
        super(target, source);

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.mErvUserList = Utils.findRequiredViewAsType(source, R.id.erv_user_list, "field 'mErvUserList'", ElasticRecyclerView.class);
        target.mRvWhoSeeMe = Utils.findRequiredViewAsType(source, R.id.rv_who_see_me_list, "field 'mRvWhoSeeMe'", WhoSeeMeRecyclerView.class);
        target.mNdvNoData = Utils.findRequiredViewAsType(source, R.id.ndV_no_data, "field 'mNdvNoData'", NoDataView.class);
    }

    @Override
    public void unbind() {
        // Target is read into a local before super.unbind, and the fields are cleared through that
        // local.
        T target = this.target;
        super.unbind();

        target.mErvUserList = null;
        target.mRvWhoSeeMe = null;
        target.mNdvNoData = null;
    }

}
