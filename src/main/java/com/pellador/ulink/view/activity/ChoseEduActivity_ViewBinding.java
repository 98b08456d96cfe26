/*
 * Wires ChoseEduActivity's annotated fields and click methods to the views in source, after the
 * parent binding has done its own part. Each lookup by id fails at once, quoting the field
 * description, when the view is missing or of another type. Each click listener is a
 * DebouncingOnClickListener that forwards to the matching activity method. The view references
 * kept here let unbind detach the listeners after the activity's fields are nulled.
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.ulink.R;

import net.pellador.common.widget.ScaleEditText;

public class ChoseEduActivity_ViewBinding<T extends ChoseEduActivity> extends ToolbarActivity_ViewBinding<T>
{

    @UiThread
    public ChoseEduActivity_ViewBinding(T target, View source)
    {
        super(target, source);
        // The list is bound by type only; the activity wires its row taps itself through
        // setOnItemClickListener.
        target.mLvList = Utils.findRequiredViewAsType(source, R.id.chose_school_lv_list, "field 'mLvList'", ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.chose_school_ed_school, "field 'mEdSchool' and method 'clickSchool'");
        target.mEdSchool = Utils.castView(view, R.id.chose_school_ed_school, "field 'mEdSchool'", ScaleEditText.class);
        viewSchool = view;
        // Forwards to clickSchool, which ignores the tap while the school step is active or a
        // field animates.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.clickSchool();
            }
        });


        view = Utils.findRequiredView(source, R.id.chose_school_ed_specialty, "field 'mEdSpecialty' and method 'clickSpecialty'");
        target.mEdSpecialty = Utils.castView(view, R.id.chose_school_ed_specialty, "field 'mEdSpecialty'", ScaleEditText.class);
        viewSpecialty = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.clickSpecialty();
            }
        });


        view = Utils.findRequiredView(source, R.id.chose_school_ed_year, "field 'mEdYear' and method 'clickYear'");
        target.mEdYear = Utils.castView(view, R.id.chose_school_ed_year, "field 'mEdYear'", ScaleEditText.class);
        viewYear = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.clickYear();
            }
        });


        view = Utils.findRequiredView(source, R.id.chose_school_btn_ok, "field 'mBtnOk' and method 'clickOkBtn'");
        target.mBtnOk = Utils.castView(view, R.id.chose_school_btn_ok, "field 'mBtnOk'", Button.class);
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.clickOkBtn();
            }
        });

    }

    /**
     * Kept apart from the target's fields because unbind nulls those before it detaches the
     * listeners.
     */
    private View viewSchool;
    private View viewSpecialty;
    private View viewYear;
    private View viewOk;

    /**
     * Nulls the bound fields, detaches the four click listeners and then lets the parent release
     * its bindings; it relies on the constructor having stored all four views.
     */
    @Override
    public void unbind()
    {
        ChoseEduActivity target = (ChoseEduActivity) this.target;

        target.mLvList = null;
        target.mEdSchool = null;
        target.mEdSpecialty = null;
        target.mEdYear = null;
        target.mBtnOk = null;
        viewSchool.setOnClickListener(null);
        viewSchool = null;

        viewSpecialty.setOnClickListener(null);
        viewSpecialty = null;

        viewYear.setOnClickListener(null);
        viewYear = null;

        viewOk.setOnClickListener(null);
        viewOk = null;

        super.unbind();
    }
}
