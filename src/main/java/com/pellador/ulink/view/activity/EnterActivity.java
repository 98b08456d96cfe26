/*
 * Runs the intro pager shown before sign-in: four full-screen image pages in a ViewPager, a row of
 * dot indicators, and a login link that appears only on the last page. initView builds the dots
 * and the page images into fixed arrays before it sets the adapter, because MyAdapter hands out
 * those prebuilt ImageViews by position rather than creating new ones. Changing page enables the
 * matching dot and disables the rest. Tapping login opens LoginActivity and finishes this screen.
 */
package com.pellador.ulink.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.ulink.R;

public class EnterActivity extends BaseActivity {

    @BindView(R.id.vp_enter)
    ViewPager vpEnter;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * The array sizes and the source entries must stay equal to PAGE_NUMBER, which
     * MyAdapter.getCount() returns. A mismatch indexes past the arrays.
     */
    private int PAGE_NUMBER = 4;
    /**
     * Holds one dot per page; which dot is enabled follows the selected page.
     */
    private ImageView[] indicators = new ImageView[PAGE_NUMBER];//指示器
    /**
     * Page views are created once and reused for as long as the pager lives.
     */
    private ImageView[] imageViews = new ImageView[PAGE_NUMBER];//展示图片
    /**
     * Background resource for each page, read by index in initImageViews.
     */
    private int[] source = {0, 0, 0, 0};
    /**
     * Dot size and gap are raw LayoutParams values, so they are pixels, not dp: four 8-pixel dots
     * with three 8-pixel gaps make a row 56 pixels wide.
     */
    private int DIAMETER = 8;
    private int MARGIN = 8;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Both arrays must be filled before initViewpager sets the adapter, because the pager
        // takes its pages from imageViews as soon as it lays them out.
        initIndicator();
        initImageViews();
        initViewpager();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    @NonNull
    protected Integer provideContentViewID() {
        return R.layout.activity_enter;
    }

    @Override
    protected boolean isNeedLogin() {
        // The intro comes before sign-in.
        return false;
    }

    private void initIndicator() {
        for (int i = 0; i < indicators.length; i++) {
            ImageView imageView = new ImageView(EnterActivity.this);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(DIAMETER, DIAMETER));
            imageView.setBackgroundResource(R.drawable.dot);
            // Page 0 is shown first, so only its dot starts enabled. The other dots also get a
            // left margin, which leaves the first dot flush with the start of the row.
            if (i == 0) {
                imageView.setEnabled(true);
            } else {
                imageView.setEnabled(false);
                LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(DIAMETER, DIAMETER);
                margin.setMargins(MARGIN, 0, 0, 0);
                imageView.setLayoutParams(margin);
            }
            indicators[i] = imageView;
            llIndicator.addView(imageView);
        }
    }

    private void initImageViews() {
        for (int i = 0; i < imageViews.length; i++) {
            ImageView iv = new ImageView(EnterActivity.this);
            iv.setBackgroundResource(source[i]);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViews[i] = iv;
        }
    }

    private void initViewpager() {
        vpEnter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // the login entry is only shown on the last page
                if (position == PAGE_NUMBER - 1) {
                    tvLogin.setVisibility(View.VISIBLE);
                } else {
                    tvLogin.setVisibility(View.GONE);
                }

                // After the loop only the selected dot is enabled; for position 2, the dots at 0,
                // 1 and 3 end up disabled.
                for (int i = 0; i < PAGE_NUMBER; i++) {
                    indicators[position].setEnabled(true);
                    if (i != position) {
                        indicators[i].setEnabled(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpEnter.setAdapter(new MyAdapter());
    }

    /**
     * Serves the prebuilt ImageViews. Each page's key object is the view itself, which is why
     * isViewFromObject can compare by identity.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // instantiateItem indexes imageViews by position.
            return PAGE_NUMBER;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = imageViews[position];
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached from the container, not thrown away, so it can be added
            // again when its page comes back.
            ImageView iv = imageViews[position];
            container.removeView(iv);
        }
    }

    @OnClick(R.id.tv_login)
    public void onClick() {

        // Finishing removes the intro, so pressing back from the login screen does not return
        // here.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
