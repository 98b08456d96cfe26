/*
 * Fills in school, specialty and year from list rows supplied by the view model that
 * ChoseSchoolViewModel.getInstance returns. Searches go out through disposeData with a column tag,
 * and results come back through the callback registered in initData, which replaces the list for
 * the school and specialty tags; year rows are read straight from getCurrentDate. mState decides
 * which field's text a search reads and what a row tap does. It also decides which ScaleEditText
 * is expanded with start while the others collapse with finish. mIsClick ties row taps to the
 * TextWatcher so text written by code starts no search.
 */
package com.pellador.ulink.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import august1996.top.corelib.adapter.GenericBaseAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.ulink.R;
import com.pellador.ulink.viewModel.ChoseSchoolViewModel;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.widget.ScaleEditText;

/**
 * Three-step picker: school, then specialty, then year. Typing starts a delayed search, and
 * tapping a list row fills the field and advances to the next step. OK returns the fields' text
 * under the school, specialty and year keys.
 */
public class ChoseEduActivity extends ToolbarActivity<ChoseSchoolViewModel> implements TextWatcher, AdapterView.OnItemClickListener
{
    /**
     * Current step. changeFinish sets mState to null, and then row taps and the search runnable
     * match no branch and do nothing.
     */
    enum State
    {
        School,
        Specialty,
        Year
    }

    /**
     * Keys of the result extras written by clickOkBtn.
     */
    public static final String COL_SCHOOL    = "school";
    public static final String COL_SPECIALTY = "specialty";
    public static final String COL_YEAR      = "year";

    @BindView(R.id.chose_school_ed_school)
    ScaleEditText    mEdSchool;
    @BindView(R.id.chose_school_ed_specialty)
    ScaleEditText    mEdSpecialty;
    @BindView(R.id.chose_school_ed_year)
    ScaleEditText    mEdYear;
    @BindView(R.id.chose_school_lv_list)
    ListView         mLvList;
    @BindView(R.id.chose_school_btn_ok)
    Button           mBtnOk;
    State            mState         = State.School;
    GenericBaseAdapter<String> mAdapter;
    /**
     * Created while the activity is constructed, so posted runnables run on that thread's looper.
     */
    Handler          searchHandler  = new Handler();
    /**
     * True from the moment a search is scheduled until the runnable runs.
     */
    boolean          mIsWaiting2Search = false;
    /**
     * Milliseconds of quiet before a search. Typing a letter every 300 ms keeps removing the
     * pending run, so a single search fires 1000 ms after the last letter.
     */
    private static final int OVER_SEARCH_TIME = 1000;

    /**
     * Reads the field text when it fires, not when it was scheduled. In the Year step no search is
     * made.
     */
    Runnable searchRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            mIsWaiting2Search = false;
            if (mState == State.School)
            {
                mViewModel.disposeData(ChoseSchoolViewModel.COL_SCHOOL, ChoseEduActivity.class.getName(), mEdSchool.getText().toString());
            } else if (mState == State.Specialty)
            {
                mViewModel.disposeData(ChoseSchoolViewModel.COL_SPECIALTY, ChoseEduActivity.class.getName(), mEdSpecialty.getText().toString());
            }
        }
    };

    /**
     * Set before a row tap writes text into a field, so afterTextChanged skips that write instead
     * of searching. It is reset after every text change.
     */
    boolean mIsClick = false;


    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState)
    {

    }

    @Override
    protected String provideTitle()
    {
        return "添加学校";
    }

    @NonNull
    @Override
    protected Integer provideContentViewID()
    {
        return R.layout.activity_chose_school;
    }

    /**
     * Both result tags clear the adapter and replace its rows with the delivered list; any other
     * tag leaves the list as it is.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState)
    {
        mAdapter = new ChoseEduAdapter(this, new ArrayList<String>(), this, R.layout.item_chose_school);
        registerVM(provideViewModel(), (data, tag) -> {
            switch (tag)
            {
                case ChoseSchoolViewModel.COL_SCHOOL:
                    mAdapter.clear();
                    mAdapter.setData((List<String>) data);
                    mAdapter.notifyDataSetChanged();
                    break;
                case ChoseSchoolViewModel.COL_SPECIALTY:
                    mAdapter.clear();
                    mAdapter.setData((List<String>) data);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        });
        setLoading();
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState)
    {
        // The year field gets no text listener, so typing a year never triggers a search.
        initListView();
        mEdSchool.addTextChangedListener(this);
        mEdSpecialty.addTextChangedListener(this);
        setNormal();
    }

    @Nullable
    @Override
    protected ChoseSchoolViewModel provideViewModel()
    {
        return ChoseSchoolViewModel.getInstance();
    }

    /**
     * Starts with whatever the view model currently holds for schools, before any new search
     * returns.
     */
    private void initListView()
    {
        mLvList.setAdapter(mAdapter);
        mAdapter.clear();
        mAdapter.addAll(mViewModel.getCurrentDate(ChoseSchoolViewModel.COL_SCHOOL));
        mLvList.setOnItemClickListener(this);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Taps on the fields are ignored while any of them is still animating, so start and finish
     * calls never overlap.
     */
    private boolean isAnimating()
    {
        return mEdSchool.isAnimating() || mEdSpecialty.isAnimating() || mEdYear.isAnimating();
    }

    @OnClick(R.id.chose_school_ed_school)
    void clickSchool()
    {
        if (mState != State.School && !isAnimating())
        {
            changeSelectSchool();
        }
    }

    @OnClick(R.id.chose_school_ed_specialty)
    void clickSpecialty()
    {
        // Example: with the school field empty, tapping the specialty field does nothing.
        if (mState != State.Specialty && !isAnimating() && !TextUtils.isEmpty(mEdSchool.getText().toString()))
        {
            changeSelectSpecialty();
        }
    }


    @OnClick(R.id.chose_school_ed_year)
    void clickYear()
    {
        // The year step opens only once a specialty has text.
        if (mState != State.Year && !isAnimating() && !TextUtils.isEmpty(mEdSpecialty.getText()))
        {
            changeSelectYear();
        }
    }

    /**
     * OK becomes visible only in this step. The year rows come from getCurrentDate with no request
     * sent.
     */
    private void changeSelectYear()
    {
        mState = State.Year;
        mBtnOk.setVisibility(View.VISIBLE);
        // 修改动画部分
        mEdYear.start();
        mEdSpecialty.finish();
        mEdSchool.finish();
        // 修改数据
        mAdapter.setData(mViewModel.getCurrentDate(ChoseSchoolViewModel.COL_YEAR));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the cached specialties at once and, only when the specialty field is empty, asks for
     * the specialties of the school text.
     */
    private void changeSelectSpecialty()
    {
        mState = State.Specialty;
        mBtnOk.setVisibility(View.INVISIBLE);
        mEdSpecialty.start();
        mEdSchool.finish();
        mEdYear.finish();

        mAdapter.setData(mViewModel.getCurrentDate(ChoseSchoolViewModel.COL_SPECIALTY));
        mAdapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(mEdSpecialty.getText().toString()))
        {
            mViewModel.disposeData(ChoseSchoolViewModel.COL_SPECIALTY, ChoseEduActivity.class.getName(), mEdSchool.getText().toString());
        }
    }

    /**
     * With an empty school field, a school search with an empty query is sent.
     */
    private void changeSelectSchool()
    {
        mState = State.School;
        mBtnOk.setVisibility(View.INVISIBLE);
        mEdSchool.start();
        mEdSpecialty.finish();
        mEdYear.finish();
        mAdapter.setData(mViewModel.getCurrentDate(ChoseSchoolViewModel.COL_SCHOOL));
        mAdapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(mEdSchool.getText().toString()))
        {
            mViewModel.disposeData(ChoseSchoolViewModel.COL_SCHOOL, ChoseEduActivity.class.getName(), "");
        }
    }

    /**
     * Collapses all three fields and hides OK.
     */
    private void changeFinish()
    {
        mState = null;
        mBtnOk.setVisibility(View.INVISIBLE);
        mEdSchool.finish();
        mEdSpecialty.finish();
        mEdYear.finish();
    }

    @OnClick(R.id.chose_school_btn_ok)
    void clickOkBtn()
    {
        // The extras carry the field text, picked from the list or typed.
        if (TextUtils.isEmpty(mEdSchool.getText().toString()))
        {
            showMessage("请输入学校");
            return;
        } else if (TextUtils.isEmpty(mEdSpecialty.getText().toString()))
        {
            showMessage("请输入专业");
            return;
        } else if (TextUtils.isEmpty(mEdYear.getText().toString()))
        {
            showMessage("请选择入学年份");
            return;
        }

        Intent result = new Intent();
        result.putExtra(COL_SCHOOL, mEdSchool.getText().toString());
        result.putExtra(COL_SPECIALTY, mEdSpecialty.getText().toString());
        result.putExtra(COL_YEAR, mEdYear.getText().toString());
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // The mAdapter check skips text changes made before initData built the adapter.
        if (mAdapter != null && !mIsClick)
        {
            // Typing reschedules the search of the step typed in.
            mIsWaiting2Search = true;
            searchHandler.removeCallbacks(searchRunnable);
            searchHandler.postDelayed(searchRunnable, OVER_SEARCH_TIME);
        }
        // Reset on every change, so a row tap suppresses at most the next text change.
        mIsClick = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position indexes the adapter's current rows, so a tap must be handled before the list is
        // replaced.
        if (mState == State.School)
        {
            selectSchool(mAdapter.getData(position));
        } else if (mState == State.Specialty)
        {
            selectSpecialty(mAdapter.getData(position));
        } else if (mState == State.Year)
        {
            selectYear(mAdapter.getData(position));
        }
    }

    /**
     * 选择了年份
     *
     * @param data  选择的年份
     */
    private void selectYear(String data)
    {
        // Stays in the Year step and empties the list, leaving the chosen year in the field.
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
        mIsClick = true;
        mEdYear.setText(data);
    }

    private void selectSpecialty(String clickData)
    {
        mAdapter.clear();
        mIsClick = true;
        // The step switch comes first; its setData replaces the rows cleared above with the year
        // rows.
        changeSelectYear();
        mEdSpecialty.setText(clickData);
    }

    private void selectSchool(String clickData)
    {
        mAdapter.clear();
        mIsClick = true;
        changeSelectSpecialty();
        // Passes clickData because the school field still holds the old text until the next line,
        // and changeSelectSpecialty may already have sent a request using that old text.
        mViewModel.disposeData(ChoseSchoolViewModel.COL_SPECIALTY, ChoseEduActivity.class.getName(), clickData);
        mEdSchool.setText(clickData);
    }
}
