/*
 * A placeholder layout for an empty list. Every constructor leads to the three-argument one, which
 * inflates view_no_data into this LinearLayout and keeps its image and two tip texts. Callers set
 * the picture and wording through the getters, which return those views themselves.
 */
package com.pellador.ulink.view.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.pellador.ulink.R;

public class NoDataView extends LinearLayout {
    static {
        fixHelper.fixfunc(new int[]{5223, 5224, 5225});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    /**
     * These fields are package-private, so classes in this package can reach them directly as well
     * as through the getters.
     */
    ImageView mIvNoData;
    TextView mTvNoDataFirstTip;
    TextView mTvNoDataSecondTip;

    /**
     * The shorter constructors pass null attributes and style 0 as defaults.
     */
    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_no_data, this);
        mIvNoData = (ImageView) findViewById(R.id.iv_no_data);
        mTvNoDataFirstTip = (TextView) findViewById(R.id.tv_no_data_first_tip);
        mTvNoDataSecondTip = (TextView) findViewById(R.id.tv_no_data_second_tip);
    }

    public ImageView getmIvNoData() {
        return mIvNoData;
    }

    public TextView getmTvNoDataFirstTip() {
        return mTvNoDataFirstTip;
    }

    public TextView getmTvNoDataSecondTip() {
        return mTvNoDataSecondTip;
    }
}
