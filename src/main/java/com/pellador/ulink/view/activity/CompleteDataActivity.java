/*
 * Collects a new user's avatar, nickname, sex and school/major/year, and tracks which of these are
 * still missing before submitting them through CompleteDataViewModel. Nickname edits, sex radio
 * changes, the education picker result and a successful photo pick all end in updateUI. updateUI
 * recounts blank_numbers, rebuilds tips and recolours the finish button. clickFinish depends on
 * that count through checkForms, then starts the view model call and shows a progress dialog. The
 * reply arrives as a CompleteDataEvent in onCompleteData, which updates and saves the stored user
 * and moves on to the welcome screen.
 */
package com.pellador.ulink.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import august1996.top.corelib.tool.ImageLoader;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.pellador.ulink.R;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.event.CompleteDataEvent;
import com.pellador.ulink.util.InfoHelper;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.viewModel.CompleteDataViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.pellador.common.util.UIHelper;
import net.pellador.common.util.gallery.PhotoPickerHelper;
import net.pellador.common.widget.CircleImageView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 用户资料完善界面
 *
 */

public class CompleteDataActivity extends ToolbarActivity<CompleteDataViewModel> implements GalleryFinal.OnHandlerResultCallback, UIHelper.MenuListener, RadioGroup.OnCheckedChangeListener, TextWatcher {
    /**
     * The education request code comes back through onActivityResult, while the camera and gallery
     * codes are handed to PhotoPickerHelper and come back through onHandlerSuccess.
     */
    private static final int REQUEST_CHOSE_EDU = 100;//选择学校
    private static final int REQUEST_CAMERA = 101;//拍照
    private static final int REQUEST_GALLERY = 102;//相册
    /**
     * Applied as an InputFilter in initViews, so both typed and pasted nicknames are cut at 8
     * characters.
     */
    private final int NAME_MAX_LENGTH = 8;
    @BindView(R.id.civ_photo)
    CircleImageView mCivPhoto;
    @BindView(R.id.et_name)
    EditText mEdUsername;
    @BindView(R.id.rb_boy)
    RadioButton mRbBoy;
    @BindView(R.id.rb_girl)
    RadioButton mRbGirl;
    @BindView(R.id.tv_school)
    TextView mTvSchool;
    @BindView(R.id.tv_major)
    TextView mTvSpecialty;
    @BindView(R.id.bt_finish)
    Button mBtnFinish;
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;
    //学校
    String mSchool = null;
    //专业
    String mMajor = null;
    //年份
    String mYear = null;
    //头像地址
    String mAvatarPath = null;
    /**
     * Starts at 4, one for each check in updateUI, so before any input checkForms reports every
     * item missing; tips is still empty then, and the branch for two or more blanks does not read
     * it.
     */
    int blank_numbers = 4;//为空项的数量
    /**
     * Holds one message per missing item in check order: avatar, nickname, sex, education.
     * checkForms shows entry 0 only when exactly one item is missing.
     */
    List<String> tips;


    @Override
    @NonNull
    protected Integer provideContentViewID() {
        return R.layout.activity_complete_data;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Created here because updateUI clears and refills it and checkForms reads it.
        tips = new ArrayList<>();
    }

    @Override
    protected String provideTitle() {
        return "资料完善";
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Besides the length cap, this activity is registered as TextWatcher and radio listener,
        // so every nickname edit and sex change reruns updateUI.
        InputFilter inputFilter = new InputFilter.LengthFilter(NAME_MAX_LENGTH);
        mEdUsername.setFilters(new InputFilter[]{inputFilter});
        mEdUsername.addTextChangedListener(this);
        mRgSex.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_school, R.id.tv_major})
    void choseSchool() {
        // The school and major labels both open the same picker, which returns school, specialty
        // and year together.
        Router.startChoseAllEdu(this, REQUEST_CHOSE_EDU);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CHOSE_EDU:
                // A cancelled pick or a null Intent keeps the previous choices and count. A
                // missing extra becomes null, which shows as the text "null" in the label, and
                // updateUI still counts education as blank.
                if (resultCode == RESULT_OK && data != null) {
                    mSchool = data.getStringExtra("school");
                    mMajor = data.getStringExtra("specialty");
                    mYear = data.getStringExtra("year");
                    mTvSchool.setText(mSchool + " (" + mYear + ")");
                    mTvSpecialty.setText(mMajor);
                    updateUI();
                }
                break;
        }
    }

    @Override
    public void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList, boolean isOrigin) {
        // Only the first photo is used. A null or empty result is reported through
        // onHandlerFailure with a fixed message.
        if (resultList != null && resultList.size() != 0) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                case REQUEST_GALLERY:
                    mAvatarPath = resultList.get(0).getPhotoPath();
                    ImageLoader.getInstance().displayImage(mAvatarPath, mCivPhoto);
                    updateUI();
                    break;
            }
        } else {
            onHandlerFailure(requestCode, "选择头像失败");
        }
    }

    @Override
    public void onHandlerFailure(int requestCode, String errorMsg) {
        showTip(errorMsg);
    }

    @OnClick(R.id.bt_finish)
    void clickFinish() {
        if (checkForms()) {
            // checkForms passed, so blank_numbers was 0 at the last updateUI and mAvatarPath is
            // set. A boy button that is not checked is taken as girl, because the check guarantees
            // one of the two is checked.
            File avatarFile = new File(mAvatarPath);
            String username = mEdUsername.getText().toString();
            String school = mSchool;
            String specialty = mMajor;
            String year = mYear;
            int sex = mRbBoy.isChecked() ? InfoHelper.BOY_VALUE : InfoHelper.GIRL_VALUE;
            mViewModel.completeData(avatarFile, username, sex, school, specialty, year);
            // The progress dialog stays up until onCompleteData dismisses it.
            UIHelper.getInstance().showProgress(this, null, getString(R.string.complete_data_ing), null);
        }
    }


    /**
     * A null user means the call failed. The event's error message is then toasted and the screen
     * stays open so the user can retry.
     */
    @Subscribe
    public void onCompleteData(CompleteDataEvent event) {
        UIHelper.getInstance().dismissAlert();
        LoginUserEntity user = event.getUser();
        if (user != null) {
            // Marks the stored user as no longer first-use and copies the returned icon and
            // nickname before saving, then goes to the welcome screen and closes this one.
            UserManager.getInstance().getUser().setFirst_use(0);
            UserManager.getInstance().getUser().setIcon(user.getIcon());
            UserManager.getInstance().getUser().setNick_name(user.getNick_name());
            UserManager.getInstance().saveUser();
            Router.startWelcome(this);
            finish();
        } else {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        }

    }


    @Override
    @Nullable
    protected CompleteDataViewModel provideViewModel() {
        return new CompleteDataViewModel();
    }


    /**
     * 检查信息是否填写完整
     *
     * @return
     */
    private boolean checkForms() {
        boolean result = true;
        // Example: a missing avatar and a missing sex give a count of 2, so the generic message is
        // shown. Only the nickname missing gives 1, so tips.get(0) shows the nickname prompt.
        if (blank_numbers >= 2) {//有两个或两个以上为空的行
            showTip("请将个人信息填写完整");
            result = false;
        } else if (blank_numbers == 1) {//只有一个为空的行
            showTip(tips.get(0));
            result = false;
        }
        return result;
    }

    /**
     * 根据情况更改UI的状态
     */
    private void updateUI() {
        // The count is rebuilt from scratch on every call so it and tips always match the current
        // input. A new check needs both an increment and a tip.
        blank_numbers = 0;
        tips.clear();
        if (mAvatarPath == null) {
            blank_numbers++;
            tips.add("请选择头像");
        }
        // A nickname made only of whitespace counts as blank.
        if ("".equals(mEdUsername.getText().toString().trim())) {
            blank_numbers++;
            tips.add("请填写昵称");
        }
        if (!mRbBoy.isChecked() && !mRbGirl.isChecked()) {
            blank_numbers++;
            tips.add("请选择性别");
        }
        // The three education values arrive together, so any missing one counts as a single blank
        // item.
        if (mSchool == null || mMajor == null || mYear == null) {
            blank_numbers++;
            tips.add("请选择学历信息");
        }
        // Pink text signals that every item is filled. The button stays clickable either way, and
        // checkForms decides what happens on a tap.
        if (blank_numbers == 0) {
            mBtnFinish.setTextColor(getResources().getColor(R.color.pink1));
        } else {
            mBtnFinish.setTextColor(getResources().getColor(R.color.black5));
        }
    }


    private void showTip(String value) {
        ToastMgr.getInstance().showShort(value);
    }

    @OnClick(R.id.civ_photo)
    void clickAvatar() {
        UIHelper.getInstance().showItemsMenu(this, new String[]{"拍照", "相册"}, this);
    }


    @Override
    public void onSelected(int pos) {
        switch (pos) {
            case 0:
                PhotoPickerHelper.getInstance().openCamera(REQUEST_CAMERA, PhotoPickerHelper.AVATAR_CONFIG, this);
                break;
            case 1:
                PhotoPickerHelper.getInstance().openGallerySingle(REQUEST_GALLERY, PhotoPickerHelper.AVATAR_CONFIG, this);
                break;
        }
    }

    @Override
    public void onCancel() {

    }


    /**
     * 使用dispatchtouchevent隐藏键盘
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On any touch-down the keyboard is hidden. If it was actually showing, false is returned
        // without dispatching, so that first tap only dismisses the keyboard and does not reach
        // the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            boolean result = im.hideSoftInputFromWindow(mEdUsername.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            if (result) {
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reruns the blank check after each nickname edit.
        updateUI();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A change of sex also triggers a recount.
        updateUI();
    }
}
