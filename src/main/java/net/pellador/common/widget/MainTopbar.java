/*
 * Top bar with an avatar, a right-hand button with an unread badge, and a middle area. The middle
 * area shows either a plain title or a row of tabs bound to a ViewPager. Clicks on the avatar and
 * the button are forwarded to one optional OnButtonClickListener, and the other methods are
 * setters for text, images and visibility. setTitle and setTitleAndViewPager each show their own
 * middle view and hide the other, so the latest call wins.
 */
package net.pellador.common.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.pellador.common.R;

/**
 * app首页顶部导航栏
 */

public class MainTopbar extends RelativeLayout {

    MagicIndicator miIndicator;
    CircleImageView mCivAvatar;
    ImageView mIvRightOne;
    TextView mTvTitle;
    TextView mTvUnreadOne;

    public interface OnButtonClickListener {
        void onAvatarClick(View v);

        void onRightOneBtnClick(View v);
    }

    private OnButtonClickListener mOnButtonClickListener;

    static {
        fixHelper.fixfunc(new int[]{7171, 7172, 7173, 7174, 7175, 7176, 7177, 7178, 7179});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static getter for the listener. It is read at each click, so a listener set after
     * construction, or cleared to null, takes effect at once.
     */
    static OnButtonClickListener access$000(MainTopbar x0) {
        return x0.mOnButtonClickListener;
    }

    public MainTopbar(Context context) {
        this(context, null);
    }

    public MainTopbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTopbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.main_top_bar, this);

        miIndicator = (MagicIndicator) findViewById(R.id.mi_indicator);
        mCivAvatar = (CircleImageView) findViewById(R.id.civ_avatar);
        mIvRightOne = (ImageView) findViewById(R.id.iv_right_one);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvUnreadOne = (TextView) findViewById(R.id.iv_unread_one);

        mIvRightOne.setOnClickListener(new OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{8908, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public void onClick(View v) {
                // With no listener set, clicks on the button do nothing; the avatar handler below
                // behaves the same way.
                if (access$000(MainTopbar.this) != null) {
                    access$000(MainTopbar.this).onRightOneBtnClick(v);
                }
            }
        });
        mCivAvatar.setOnClickListener(new OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{8534, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public void onClick(View v) {
                if (access$000(MainTopbar.this) != null) {
                    access$000(MainTopbar.this).onAvatarClick(v);
                }
            }
        });
    }

    /**
     * Tabs in place of the title: one per title, each selecting its page, bound to the pager.
     */
    public void setTitleAndViewPager(ViewPager viewPager, List<String> titleList) {
        mTvTitle.setVisibility(GONE);
        miIndicator.setVisibility(VISIBLE);
        // Each call builds a new navigator and adapter. The adapter keeps a reference to the given
        // list, not a copy.
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new MainTopbar$3(this, titleList, viewPager));
        miIndicator.setNavigator(navigator);
        // Binding makes the indicator follow page changes made by swiping, while the title clicks
        // drive the pager the other way.
        ViewPagerHelper.bind(miIndicator, viewPager);
    }

    public void setTitle(String title) {
        miIndicator.setVisibility(GONE);
        mTvTitle.setVisibility(VISIBLE);
        mTvTitle.setText(title);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setRightOneBtnVisibility(int visibility) {
        mIvRightOne.setVisibility(visibility);
    }

    public void setAvatarVisibility(int visibility) {
        mCivAvatar.setVisibility(visibility);
    }

    public void setRightOneBtnDrawableRes(int resId) {
        mIvRightOne.setImageResource(resId);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener;
    }

    public ImageView getRightBtn() {
        return mIvRightOne;
    }

    public CircleImageView getAvatarView() {
        return mCivAvatar;
    }

    /**
     * An empty value hides the badge.
     */
    public void setBadgeOneValue(String value) {
        mTvUnreadOne.setText(value);
        // For example, "3" shows a badge reading 3, while null or "" hides it.
        mTvUnreadOne.setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
    }

}
