/*
 * A placeholder view that inflates an icon, a title and a content text into itself and lets
 * callers set each one.
 */
package net.pellador.common.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import net.pellador.common.R;

public class EmptyView extends RelativeLayout {

    private TextView titleView;

    private TextView contentView;

    private ImageView iconView;

    static {
        fixHelper.fixfunc(new int[]{2696, 2697, 2698});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so the layout is inflated and the three children are
     * found however the view is created; the setters below rely on these lookups.
     */
    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the layout's views as children of this layout.
        inflate(context, R.layout.layout_empty, this);
        iconView = (ImageView) findViewById(R.id.empty_icon);
        titleView = (TextView) findViewById(R.id.empty_title);
        contentView = (TextView) findViewById(R.id.empty_content);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setIconRes(int iconRes) {
        iconView.setImageResource(iconRes);
    }
}
