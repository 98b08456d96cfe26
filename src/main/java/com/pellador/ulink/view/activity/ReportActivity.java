/*
 * Report screen whose layout holds five reason check boxes and a commit button, bound through
 * ReportActivity_ViewBinding. The toolbar title is 举报 and the content comes from
 * R.layout.activity_report. The initViews, initToolbar and initData hooks here are all empty, so
 * no Java code in this class sets a listener on the boxes or the button.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;

import com.ali.fixHelper;
import com.pellador.ulink.R;

/**
 * @name 举报页面
 */

public class ReportActivity extends ToolbarActivity {
    /**
     * The five check boxes are the report reasons, and mBtnCommit submits them.
     */
    @BindView(R.id.report_cb_sexy)
    CheckBox mCbSexy;
    @BindView(R.id.report_cb_advert)
    CheckBox mCbAdvert;
    @BindView(R.id.report_cb_sensitive)
    CheckBox mCbSensitive;
    @BindView(R.id.report_cb_fish)
    CheckBox mCbFish;
    @BindView(R.id.report_cb_virtual)
    CheckBox mCbVirtual;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    // 方法实现由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{4368, 4369, 4370, 4371, 4372});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected String provideTitle() {
        return "举报";
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        // This layout must contain all six ids the binding requires, or the binding constructor
        // throws.
        return R.layout.activity_report;
    }


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }
}
