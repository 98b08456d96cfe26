/*
 * Form for posting a date with a title, place, content and time, which is sent through
 * PostDateViewModel when OK is pressed. Launch extras prefill the title and set a repost id,
 * length filters cap the title and content, and three text watchers keep the counters and the
 * place label current. The place can be typed or picked in MapSelectActivity, whose static
 * callback writes the title into mTvPlace and the coordinates into its tag; the time picker stores
 * its text and millisecond value the same way. A PostDateEvent with no error opens DateActivity
 * and closes this screen.
 */
package com.pellador.ulink.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.ulink.R;
import com.pellador.ulink.event.PostDateEvent;
import com.pellador.ulink.viewModel.PostDateViewModel;

import java.lang.ref.WeakReference;

import net.pellador.common.widget.DateTimePickerDialog;

import org.greenrobot.eventbus.Subscribe;

public class PostDateActivity extends ToolbarActivity<PostDateViewModel> implements DateTimePickerDialog.OnTimePickedListener {

    @BindView(R.id.post_date_et_title)
    EditText mEtTitle;
    @BindView(R.id.post_date_tv_title_count)
    TextView mTvTitleCount;

    @BindView(R.id.post_date_et_place)
    EditText mEtPlace;

    @BindView(R.id.post_date_et_content)
    EditText mEtContent;
    @BindView(R.id.post_date_tv_content_count)
    TextView mTvContentCount;
    @BindView(R.id.post_date_tv_place)
    TextView mTvPlace;
    @BindView(R.id.post_date_tv_time)
    TextView mTvTime;

    DateTimePickerDialog mDateTimePickerDialog;
    public static final String KEY_TITLE = "title";
    public static final String KEY_DATE_ID = "id";

    /**
     * Used by both the length filter and the counter text, so the limit shown and the limit
     * enforced match.
     */
    public static final int MAX_TITLE_COUNT = 15;


    public static final int MAX_CONTENT_COUNT = 200;

    /**
     * Made once per activity and held weakly, so the static field in MapSelectActivity does not
     * keep a finished form alive.
     */
    private OnSelectMapCallback onSelectMapCallback = new OnSelectMapCallback(this);

    @Override
    protected void initViews(@Nullable Bundle savedInstance) {
        initWithIntent();

        mEtTitle.addTextChangedListener(new PostDateTitleWatcher(this));
        mEtPlace.addTextChangedListener(new PostDatePlaceWatcher(this));
        mEtContent.addTextChangedListener(new PostDateContentWatcher(this));

        initFilters();
        initListener();
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstance) {
        super.initToolbar(savedInstance);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstance) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * OK hands the form's views themselves to the view model to post; onPostedDate handles the
     * resulting PostDateEvent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.ok_menu_ok){
            getViewModel().post(mEtTitle, mTvPlace, mEtPlace, mEtContent, mTvTime);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.post_date_ll_time)
    public void clickTime(){
        showTimePicker();
    }

    /**
     * MapSelectActivity reports the chosen place only through its static callback, so the callback
     * is registered before the activity starts.
     */
    @OnClick(R.id.post_date_ll_place)
    public void clickPlace(){
        MapSelectActivity.setCallback(onSelectMapCallback);
        Intent intent = new Intent(this, MapSelectActivity.class);
        startActivity(intent);
    }

    private void initWithIntent() {
        // a repost starts from the old date's title and replaces that date
        mEtTitle.setText(getIntent().getStringExtra(KEY_TITLE));
        // With no id extra, the repost id is -1.
        getViewModel().setRepostID(getIntent().getLongExtra(KEY_DATE_ID, -1));
    }

    public PostDateViewModel getViewModel() {
        return mViewModel;
    }

    public static class OnSelectMapCallback implements MapSelectActivity.Callback {

        WeakReference<PostDateActivity> postDateActivityWeakReference;

        public OnSelectMapCallback(PostDateActivity activity){
            super();
            postDateActivityWeakReference = new WeakReference<PostDateActivity>(activity);
        }

        /**
         * Returns quietly if the form has been collected. Otherwise it sets the place title and
         * stores "lat,lon" in the tag, e.g. 30.5 and 114.3 give "30.5,114.3".
         */
        @Override
        public void onSelectLocation(String address, double lat, double lon) {
            PostDateActivity activity = postDateActivityWeakReference.get();
            if(activity == null){
                return;
            }
            activity.mTvPlace.setText(address);
            activity.mTvPlace.setTag(String.valueOf(lat)+","+String.valueOf(lon));
        }
    }

    @Nullable
    @Override
    protected PostDateViewModel provideViewModel(){
        return new PostDateViewModel();
    }

    private void initFilters(){
        mEtTitle.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(MAX_TITLE_COUNT)
        });

        mEtContent.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(MAX_CONTENT_COUNT)
        });
    }

    private void initListener(){
    }


    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_post_date;
    }

    @Override
    protected String provideTitle() {
        return getString(R.string.toolbar_title_post);
    }


    public void showTimePicker(){
        // The dialog is created once, starting at today, and reused on later taps.
        if(mDateTimePickerDialog == null){
            mDateTimePickerDialog = new DateTimePickerDialog(this, this);
        }
        mDateTimePickerDialog.show();
    }

    /**
     * Shows the formatted date and keeps the millisecond value in the tag.
     */
    @Override
    public void onTimePicked(String date, long mills) {
        mTvTime.setText(date);
        mTvTime.setTag(mills);
    }

    /**
     * Only an event with no error leaves the form for DateActivity; on an error the form stays
     * open.
     */
    @Subscribe
    public void onPostedDate(PostDateEvent postDateEvent){
        if(postDateEvent.getError() == null){
            startActivity(new Intent(this, DateActivity.class));
            finish();
        }
    }
}
