/*
 * Picks a school and then one of its specialties with a single search field and list, or only a
 * specialty when started with a specialty extra, and returns both names. Typed text is searched
 * after a pause through ChoseSchoolViewModel.disposeData, and the callback registered in initData
 * swaps the list for school or specialty results. mState selects which column a search asks for
 * and what a row tap does: a school tap stores mSchool and moves to specialties, while a specialty
 * tap stores mMajor and ends through done.
 */
package com.pellador.ulink.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import august1996.top.corelib.adapter.GenericBaseAdapter;

import butterknife.BindView;

import com.pellador.ulink.R;
import com.pellador.ulink.viewModel.ChoseSchoolViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChoseEduSingleActivity extends ToolbarActivity<ChoseSchoolViewModel> implements TextWatcher, AdapterView.OnItemClickListener
{
    /**
     * Current step; School unless initViews finds a specialty extra in the launching intent.
     */
    public enum State
    {
        School,
        Specialty
    }

    @BindView(R.id.chose_edu_ed_content)
    EditText         mEdContent;
    @BindView(R.id.chose_edu_lv)
    ListView         mLvData;
    GenericBaseAdapter<String> mAdapter;

    boolean mIsClick = false;
    private State mState = State.School;

    /**
     * Reads the field text when it fires; every state other than Specialty searches schools.
     */
    Runnable searchRunnable   = new Runnable()
    {
        @Override
        public void run()
        {
            mIsWaiting2Search = false;
            if (mState == State.Specialty)
            {
                mViewModel.disposeData(ChoseSchoolViewModel.COL_SPECIALTY, ChoseEduSingleActivity.class.getName(), mEdContent.getText().toString());
            } else
            {
                mViewModel.disposeData(ChoseSchoolViewModel.COL_SCHOOL, ChoseEduSingleActivity.class.getName(), mEdContent.getText().toString());
            }
        }
    };
    Handler  searchHandler    = new Handler();
    boolean  mIsWaiting2Search = false;
    /**
     * Milliseconds without typing before a search; each keystroke removes the pending run and
     * posts a new one.
     */
    private static final int    OVER_SEARCH_TIME = 1000;

    /**
     * Keys both for the launching intent's extras read in initViews and for the result written by
     * done.
     */
    public static final String COL_SCHOOL     = "school";
    public static final String COL_SPECIALTY = "specialty";

    /**
     * Values returned by done. afterTextChanged resets them, so a result carries only names chosen
     * by a tap or passed in the intent.
     */
    private String mSchool;
    private String mMajor;

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState)
    {

    }

    @Override
    protected String provideTitle()
    {
        return "选择专业";
    }

    @NonNull
    @Override
    protected Integer provideContentViewID()
    {
        return R.layout.activity_chose_education;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState)
    {
        // Built with an empty list; rows arrive through changeSchool or changeSpecialty and the
        // view-model callback.
        mAdapter = new ChoseEduSingleSchoolAdapter(this, new ArrayList<String>(), this, R.layout.item_chose_edu_single);
        // Both tags replace the whole list with the delivered data whatever mState is; other tags
        // are ignored.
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
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState)
    {
        // Asked for a specialty, the picker lists those of the school it was given.
        if (getIntent().hasExtra(COL_SPECIALTY))
        {
            mSchool = getIntent().getStringExtra(COL_SCHOOL);
            changeSpecialty();
            mViewModel.disposeData(ChoseSchoolViewModel.COL_SPECIALTY, ChoseEduSingleActivity.class.getName(), mSchool);
        } else
        {
            changeSchool();
        }
        mEdContent.addTextChangedListener(this);
    }


    @Override
    protected void initIntentData(@Nullable Bundle savedInstanceState, Intent intent) {
        super.initIntentData(savedInstanceState, intent);
    }

    @Nullable
    @Override
    protected ChoseSchoolViewModel provideViewModel()
    {
        return ChoseSchoolViewModel.getInstance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reattaches the adapter and fills it with what the view model holds for schools right now,
     * before any new search returns.
     */
    private void changeSchool()
    {
        mState = State.School;
        mLvData.setAdapter(mAdapter);
        mAdapter.clear();
        mAdapter.addAll(mViewModel.getCurrentDate(ChoseSchoolViewModel.COL_SCHOOL));
        mAdapter.notifyDataSetChanged();
        mLvData.setOnItemClickListener(this);
    }

    /**
     * Same as changeSchool for specialties; each caller follows it with a disposeData request for
     * the chosen school's specialties.
     */
    private void changeSpecialty()
    {
        mState = State.Specialty;
        mLvData.setAdapter(mAdapter);
        mAdapter.clear();
        mAdapter.addAll(mViewModel.getCurrentDate(ChoseSchoolViewModel.COL_SPECIALTY));
        mAdapter.notifyDataSetChanged();
        mLvData.setOnItemClickListener(this);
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
        if (mAdapter != null && !mIsClick)
        {
            // Typing clears the pick of its step (a specialty's search keeps the school picked)
            // before the delayed search is rescheduled.
            mIsWaiting2Search = true;
            if (mState == State.School)
            {
                mSchool = null;
            }
            mMajor = null;
            searchHandler.removeCallbacks(searchRunnable);
            searchHandler.postDelayed(searchRunnable, OVER_SEARCH_TIME);
        }
        mIsClick = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (mState == State.School)
        {
            // The row is read before changeSpecialty refills the list.
            mSchool = mAdapter.getData(position);
            changeSpecialty();
            mViewModel.disposeData(ChoseSchoolViewModel.COL_SPECIALTY, ChoseEduSingleActivity.class.getName(), mSchool);
        } else
        {
            // Choosing a specialty ends the activity right away, with the school picked before.
            mMajor = mAdapter.getData(position);
            done();
        }
    }

    /**
     * Either extra may be null: a specialty-mode launch without a school extra returns a null
     * school.
     */
    private void done()
    {
        Intent result = new Intent();
        result.putExtra(COL_SCHOOL, mSchool);
        result.putExtra(COL_SPECIALTY, mMajor);
        setResult(RESULT_OK, result);
        finish();
    }
}
