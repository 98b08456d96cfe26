/*
 * Shows a rating as a row of image views, one per star, where the first mRating views show the
 * fill drawable and the rest show the empty one. The attribute constructor reads the styled values
 * and builds the row once. After that, setRating and clicks only swap drawables through reRating.
 * Every star shares one click listener, which finds the clicked view's position in mImageViews and
 * rates up to and including that star.
 */
package net.pellador.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.R;

public class RatingBar extends LinearLayout {
    private Drawable mEmpty;
    private Drawable mFill;
    private int mItemWidth;
    private int mItemHight;
    private int mpaddingLeft;
    private int mpaddingRight;
    private int mNumbers;
    private int mRating;
    /**
     * Holds the star views in the order they were added as children, so a position in this list is
     * the star's position in the row.
     */
    private List<ImageView> mImageViews;
    private boolean mClickalbe = true;

    public RatingBar(Context context) {
        super(context);
        mImageViews = new ArrayList<>();
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        mEmpty = context.getResources().getDrawable(ta.getResourceId(R.styleable.RatingBar_EmptyDrawable, -1));
        mFill = context.getResources().getDrawable(ta.getResourceId(R.styleable.RatingBar_FillDrawable, -1));
        mItemWidth = (int) ta.getDimension(R.styleable.RatingBar_ItemWidth, 40);
        mItemHight = (int) ta.getDimension(R.styleable.RatingBar_ItemHight,40);
        mNumbers = ta.getInt(R.styleable.RatingBar_startNumbers, 5);
        mRating = ta.getInt(R.styleable.RatingBar_rating, 0);
        mpaddingLeft = (int)ta.getDimension(R.styleable.RatingBar_paddingLeft, 0);
        mpaddingRight = (int)ta.getDimension(R.styleable.RatingBar_paddingRight, 0);
        ta.recycle();
        mImageViews = new ArrayList<>();

        initImageViews();
    }

    public int getRating() {
        return mRating;
    }

    /**
     * The equality check uses the raw argument, so an out-of-range value still gets clamped to
     * 0..mNumbers; with 5 stars, 9 becomes 5.
     */
    public void setRating(int rating) {
        if (mRating == rating)
            return;
        if (rating < 0) {
            rating = 0;
        }
        if (rating > mNumbers) {
            rating = mNumbers;
        }
        mRating = rating;
        reRating();
    }
    /**
     * Does not call super, so only the star views stop or start taking clicks; the layout's own
     * clickable flag is left as it was.
     */
    @Override
    public void setClickable(boolean clickable){
        mClickalbe = clickable;
        updateClickable();
    }
    private void updateClickable(){
        for(ImageView imageView:mImageViews){
            imageView.setClickable(mClickalbe);
        }
    }
    private void reRating() {
        for (int i = 0; i < mImageViews.size(); i++) {
            ImageView imageView = mImageViews.get(i);
            // Positions below the rating are filled: a rating of 3 fills stars 0, 1 and 2.
            if (i < mRating) {
                imageView.setImageDrawable(mFill);
            } else {
                imageView.setImageDrawable(mEmpty);
            }
        }
    }

    private void initImageViews() {
        for (int i = 0; i < mNumbers; i++) {
            ImageView imageView = getImageView();
            LayoutParams layoutParams = new LayoutParams(mItemWidth, mItemHight);
            // Margins go only on the two outer ends of the row; with a single star, both margins
            // land on the same view.
            if(i == 0){
                layoutParams.leftMargin = mpaddingLeft;
            }
            if(i == (mNumbers-1)){
                layoutParams.rightMargin = mpaddingRight;
            }
            imageView.setLayoutParams(layoutParams);
            addView(imageView);
            mImageViews.add(imageView);
            if (i < mRating) {
                imageView.setImageDrawable(mFill);
            } else {
                imageView.setImageDrawable(mEmpty);
            }
        }
    }

    /**
     * As a field initializer this is set before the constructor body runs initImageViews, so each
     * star gets a non-null listener.
     */
    View.OnClickListener mListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = mImageViews.indexOf(v);
            // Clicking the star at position 2 sets a rating of 3; a view that is not in the list
            // is ignored.
            if (index != -1)
                setRating(index + 1);
        }
    };

    private ImageView getImageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setOnClickListener(mListener);
        return imageView;
    }
}
