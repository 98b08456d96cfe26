/*
 * Lets the user view and edit their own profile: nickname, sex, avatar, school, major, year,
 * constellation and five lists of interest tags. It stores the user entity and id from the intent
 * in ProfileViewModel, asks the view model to load the user, and fills the screen when a
 * GetZoneUserEvent with a user arrives. Each row opens a dialog, a menu or another screen through
 * Router. The chosen value comes back through onActivityResult, onSexSelected, onSelected or
 * onEdited, which write it both to the visible label and to a pending setNew* value in the view
 * model. Those edits stay in the view model until onDestroy calls updateUserInfo.
 */
package com.pellador.ulink.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import august1996.top.corelib.tool.ImageLoader;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.event.GetZoneUserEvent;
import com.pellador.ulink.event.UpdateIconEvent;
import com.pellador.ulink.util.InfoHelper;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.viewModel.ProfileViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.pellador.common.util.UIHelper;
import net.pellador.common.widget.CircleImageView;
import net.pellador.common.widget.SexDialog;
import net.pellador.common.widget.TagLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息编辑界面
 */
public class ProfileActivity extends ToolbarActivity<ProfileViewModel>
        implements SexDialog.OnSexFinishListener, UIHelper.MenuListener, UIHelper.OnEditListener {
    /**
     * Intent extra key for the user id string read in initIntentData; callers that start this
     * screen use it to pass the id.
     */
    public static final String COL_USER_ID = "user_id";
    /**
     * Intent extra key for a Parcelable ZoneUserEntity; it can be given together with COL_USER_ID
     * or instead of it.
     */
    public static final String COL_USER = "user";
    @BindView(R.id.profile_civ_avatar)
    CircleImageView mCivAvatar;
    @BindView(R.id.profile_tv_name)
    TextView mTvName;
    @BindView(R.id.profile_tv_sex)
    TextView mTvSex;
    @BindView(R.id.profile_tv_school)
    TextView mTvSchool;
    @BindView(R.id.profile_tv_specialty)
    TextView mTvSpecialty;
    @BindView(R.id.profile_tv_year)
    TextView mTvYear;
    @BindView(R.id.profile_tv_constellation)
    TextView mTvConstellation;
    @BindView(R.id.profile_tv_empty_constellation)
    TextView mTvEmptyConstellation;
    @BindView(R.id.profile_tl_movie)
    TagLayout mTlMovie;
    @BindView(R.id.profile_tv_empty_movie)
    TextView mTvEmptyMovie;
    @BindView(R.id.profile_tl_place)
    TagLayout mTlPlace;
    @BindView(R.id.profile_tv_empty_place)
    TextView mTvEmptyPlace;
    @BindView(R.id.profile_tl_game)
    TagLayout mTlGame;
    @BindView(R.id.profile_tv_empty_game)
    TextView mTvEmptyGame;
    @BindView(R.id.profile_tl_sport)
    TagLayout mTlSport;
    @BindView(R.id.profile_tv_empty_sport)
    TextView mTvEmptySport;
    @BindView(R.id.profile_tl_book)
    TagLayout mTlBook;
    @BindView(R.id.profile_tv_empty_book)
    TextView mTvEmptyBook;

    /**
     * Request codes that tell onActivityResult which picker returned. Its switch matches them
     * exactly, so each code must stay unique.
     */
    private static final int REQUEST_SCHOOL = 0x65;
    private static final int REQUEST_SPECIALTY = 0x66;
    private static final int REQUEST_CONSTELLATION = 0x67;
    private static final int REQUEST_MOVIE = 0x68;
    private static final int REQUEST_PLACE = 0x69;
    private static final int REQUEST_GAME = 0x6A;
    private static final int REQUEST_SPORT = 0x6B;
    private static final int REQUEST_BOOK = 0x6C;

    @Override
    protected void initIntentData(@Nullable Bundle savedInstanceState, Intent intent) {
        // getParcelableExtra and getStringExtra return null when the extra is absent, so either
        // value handed to the view model may be null.
        ZoneUserEntity userEntity = intent.getParcelableExtra(COL_USER);
        String userID = intent.getStringExtra(COL_USER_ID);

        mViewModel.setUser(userEntity);
        mViewModel.setUserID(userID);
    }

    @Nullable
    @Override
    protected ProfileViewModel provideViewModel() {
        return new ProfileViewModel();
    }

    @Override
    protected String provideTitle() {
        return "编辑资料";
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Does not fill any views; the labels stay blank until onGetUserInfo receives a user.
        mViewModel.loadUser();
    }

    @Subscribe
    public void onGetUserInfo(GetZoneUserEvent event) {
        Throwable error = event.getError();
        if (error != null) {
            ToastMgr.getInstance().showShort(error.getMessage());
            return;
        }

        ZoneUserEntity zoneUserEntity = event.getZoneUserEntity();
        if (zoneUserEntity != null) {
            mViewModel.setUser(zoneUserEntity);
            if (!event.isFromCache()) {
                mViewModel.cacheUser();
            }
            updateUI();
        }

    }

    /**
     * Both parts read the user that was just stored in the view model, so setUser must come before
     * this call.
     */
    public void updateUI() {
        updateInfo();
        updateTags();
    }

    /**
     * The user, its icon and its education are all dereferenced without checks, so each must be
     * non-null when this runs.
     */
    private void updateInfo() {
        ZoneUserEntity userEntity = mViewModel.getUser();
        ImageLoader.getInstance().displayImage(userEntity.getIcon().getThumbnail(), mCivAvatar);
        mTvName.setText(userEntity.getNick_name());
        mTvSex.setText(InfoHelper.getSexString(userEntity.getGender()));

        ZoneUserEntity.EducationEntity education = userEntity.getEducation();
        mTvSchool.setText(education.getSchool());
        mTvSpecialty.setText(education.getMajor());
        mTvYear.setText(education.getYear());
    }

    private void updateTags() {
        // Groups the user's labels by category key. A key the view model does not produce gives
        // null, which the setters below treat the same as an empty list.
        Map<String, List<String>> listMap = mViewModel.mapLabels();
        List<String> constellation = listMap.get("constellation");
        setConstellation(constellation);

        setTags(mTvEmptyGame, mTlGame, listMap.get("games"));
        setTags(mTvEmptyMovie, mTlMovie, listMap.get("movies"));
        setTags(mTvEmptySport, mTlSport, listMap.get("sports"));
        setTags(mTvEmptyPlace, mTlPlace, listMap.get("places"));
        setTags(mTvEmptyBook, mTlBook, listMap.get("books"));
    }

    /**
     * Only the first entry is shown: ["Leo", "Virgo"] displays "Leo". A null list, an empty list,
     * or a first entry that is null or zero-length shows the placeholder view instead.
     */
    private void setConstellation(List<String> constellation) {
        if (constellation == null || constellation.size() == 0 || TextUtils.isEmpty(constellation.get(0))) {
            mTvConstellation.setVisibility(View.GONE);
            mTvEmptyConstellation.setVisibility(View.VISIBLE);
        } else {
            mTvConstellation.setText(constellation.get(0));
            mTvConstellation.setVisibility(View.VISIBLE);

            mTvEmptyConstellation.setVisibility(View.GONE);
        }
    }

    /**
     * Switches between the tag layout and its placeholder text. For a null or empty list the old
     * tags are only hidden, not cleared.
     */
    private void setTags(TextView tvEmpty, TagLayout tlTags, List<String> tagList) {
        if (tagList == null || tagList.size() == 0) {
            tlTags.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {

            tlTags.setTags(tagList);
            tlTags.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility((View.GONE));
        }
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_profile;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @OnClick(R.id.profile_rl_avatar)
    void clickAvatar() {
        // Passes the icon's origin value rather than the thumbnail that the avatar view shows.
        if (mViewModel.getUser() != null) {
            Router.startMyAvatarPreView(this,
                    mViewModel.getUser().getNick_name(),
                    mViewModel.getUser().getGender(),
                    mViewModel.getUser().getIcon().getOrigin(),
                    mViewModel.getUser().getEducation().getSchool(),
                    mViewModel.getUser().getEducation().getMajor());
        }
    }

    @OnClick(R.id.profile_ll_name)
    void clickName() {
        if (mViewModel.getUser() != null) {
            // The new name returns through onEdited, with the current nickname filled in as the
            // starting text.
            UIHelper.getInstance().showEditTextDialog(this, "修改昵称",
                    "请输入昵称", 16, mViewModel.getUser().getNick_name(), this);
        }
    }

    @OnClick(R.id.profile_ll_sex)
    void clickSex() {
        if (mViewModel.getUser() != null) {
            // Preselects the current sex string; the choice returns through onSexSelected.
            UIHelper.getInstance().showSexDialog(this, InfoHelper.getSexString(mViewModel.getUser().getGender()), this);
        }
    }

    @OnClick(R.id.profile_tv_gallery)
    void clickGallery() {
        if (mViewModel.getUser() != null) {
            Router.startMyShowWall(this, ShowWallActivity.getShowWallEntity(mViewModel.getUser()));
        }
    }

    @OnClick(R.id.profile_ll_school)
    void clickSchool() {
        if (mViewModel.getUser() != null) {
            // Reads the school from the label rather than the entity, so a school already picked
            // on this screen but not yet saved is the one passed on.
            String school = mTvSchool.getText().toString();
            Router.startChoseSchool(this, school, REQUEST_SCHOOL);
        }
    }

    @OnClick(R.id.profile_ll_specialty)
    void clickSpecialty() {
        if (mViewModel.getUser() != null) {
            // Passes both labels, so a school chosen earlier on this screen limits which specialty
            // is offered.
            String school = mTvSchool.getText().toString();
            String major = mTvSpecialty.getText().toString();
            Router.startChoseSpecialty(this, school, major, REQUEST_SPECIALTY);
        }
    }

    @OnClick(R.id.profile_ll_year)
    void clickYear() {
        if (mViewModel.getUser() != null) {
            // The menu returns only an index. onSelected looks it up again in getYearList, so that
            // array must not change while the menu is open.
            UIHelper.getInstance().showItemsMenu(this, mViewModel.getYearList(), this);
        }
    }

    @OnClick(R.id.profile_ll_constellation)
    void clickConstellation() {
        if (mViewModel.getUser() != null) {
            Router.startConstellation(this, REQUEST_CONSTELLATION);
        }
    }

    @OnClick(R.id.profile_ll_movie)
    void clickMovie() {
        if (mViewModel.getUser() != null) {
            // Hands the user's current movie tags to the picker. The result returns under
            // REQUEST_MOVIE with key selected_tag_list.
            Router.startMovieTag(this, mViewModel.getUserMovieTag(), REQUEST_MOVIE);
        }
    }

    @OnClick(R.id.profile_ll_sport)
    void clickSport() {
        if (mViewModel.getUser() != null) {
            Router.startSportTag(this, mViewModel.getUserSportTag(), REQUEST_SPORT);
        }
    }

    @OnClick(R.id.profile_ll_game)
    void clickGame() {
        if (mViewModel.getUser() != null) {
            Router.startGameTag(this, mViewModel.getUserGameTag(), REQUEST_GAME);
        }
    }

    @OnClick(R.id.profile_ll_book)
    void clickBook() {
        if (mViewModel.getUser() != null) {
            Router.startBookTag(this, mViewModel.getUserBookTag(), REQUEST_BOOK);
        }
    }

    @OnClick(R.id.profile_ll_place)
    void clickPlace() {
        if (mViewModel.getUser() != null) {
            Router.startPlaceTag(this, mViewModel.getUserPlaceTag(), REQUEST_PLACE);
        }
    }

    @Override
    public void onSexSelected(View view, String sex) {
        mTvSex.setText(sex);
        mViewModel.setNewSex(sex);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The school picker returns a specialty as well, so choosing a school also
                // replaces the major on the label and in the view model.
                case REQUEST_SCHOOL: {
                    String school = data.getStringExtra("school");
                    String major = data.getStringExtra("specialty");

                    mTvSchool.setText(school);
                    mTvSpecialty.setText(major);

                    mViewModel.setNewSchool(school);
                    mViewModel.setNewMajor(major);
                }
                break;
                case REQUEST_SPECIALTY: {
                    String major = data.getStringExtra("specialty");
                    mTvSpecialty.setText(major);
                    mViewModel.setNewMajor(major);
                }
                break;
                case REQUEST_CONSTELLATION: {
                    String constellation = data.getStringExtra("constellation");
                    mViewModel.setNewConstellation(constellation);

                    // Wraps the single value in a list so setConstellation can be reused. A null
                    // value then shows the empty placeholder.
                    List<String> constellationList = new ArrayList<>();
                    constellationList.add(constellation);
                    setConstellation(constellationList);
                }
                break;
                case REQUEST_MOVIE: {
                    // All five tag pickers return their result under the same key; only the
                    // request code tells the categories apart.
                    List<String> movieList = data.getStringArrayListExtra("selected_tag_list");
                    mViewModel.setNewMovieList(movieList);
                    setTags(mTvEmptyMovie, mTlMovie, movieList);
                }
                break;
                case REQUEST_PLACE: {
                    List<String> placeList = data.getStringArrayListExtra("selected_tag_list");
                    mViewModel.setNewPlaceList(placeList);
                    setTags(mTvEmptyPlace, mTlPlace, placeList);
                }
                break;
                case REQUEST_GAME: {
                    List<String> gameList = data.getStringArrayListExtra("selected_tag_list");
                    mViewModel.setNewGameList(gameList);
                    setTags(mTvEmptyGame, mTlGame, gameList);
                }
                break;
                case REQUEST_SPORT: {
                    List<String> sportList = data.getStringArrayListExtra("selected_tag_list");
                    mViewModel.setNewSportList(sportList);
                    setTags(mTvEmptySport, mTlSport, sportList);
                }
                break;
                case REQUEST_BOOK: {
                    List<String> bookList = data.getStringArrayListExtra("selected_tag_list");
                    mViewModel.setNewBookList(bookList);
                    setTags(mTvEmptyBook, mTlBook, bookList);
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.updateUserInfo();
    }

    @Override
    public void onSelected(int pos) {
        String year = mViewModel.getYearList()[pos];
        mTvYear.setText(year);
        mViewModel.setNewYear(year);
    }

    @Override
    public void onCancel() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconUpdate(UpdateIconEvent event) {
        if (event.getError() == null && event.getImageEntity() != null) {
            ImageLoader.getInstance().displayImage(event.getImageEntity().getThumbnail(), mCivAvatar);
            mViewModel.getUser().setIcon(event.getImageEntity());
        }
    }

    @Override
    public void onEdited(String text) {
        mTvName.setText(text);
        mViewModel.setNewNickName(text);
    }
}
