/*
 * Side menu that shows a background image and, when someone is logged in, the current user's
 * avatar and nickname. Its menu items open other screens through Router, and exit asks for
 * confirmation before committing a logout request. EventBus handlers refresh the avatar and the
 * name when they change elsewhere. It has no view model: provideViewModel returns null and nothing
 * here reads mViewModel.
 */
package com.pellador.ulink.view.fragment.other;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import august1996.top.corelib.tool.ImageLoader;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.ulink.R;
import com.pellador.ulink.event.SendLogoutEvent;
import com.pellador.ulink.event.UpdateIconEvent;
import com.pellador.ulink.event.UpdateZoneUserEvent;
import com.pellador.ulink.util.RequestManager;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.viewModel.IBaseViewModel;

import net.pellador.common.util.UIHelper;
import net.pellador.common.widget.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeftMenuFragment extends BaseFragment<IBaseViewModel> {

    @BindView(R.id.iv_bg)
    ImageView         mIvBg;
    @BindView(R.id.iv_avatar)
    CircleImageView   mIvAvatar;
    @BindView(R.id.tv_name)
    TextView          mTvName;


    
    @Override
    protected IBaseViewModel provideViewModel() {
        return null;
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.fragment_left_menu;
    }

    @Override
    protected void initView(View rootView) {
        // The background is loaded whatever the login state.
        ImageLoader.getInstance().displayImage(R.drawable.leftbar_bg,mIvBg);
        // Without a user, the avatar and name keep whatever the layout shows.
        if(UserManager.getInstance().getUser()!=null){
            ImageLoader.getInstance().displayImage(UserManager.getInstance().getUser().getIcon().getThumbnail(),mIvAvatar);
            mTvName.setText(UserManager.getInstance().getUser().getNick_name());
        }

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_date, R.id.tv_favorite_people, R.id.tv_my_fans, R.id.tv_change_data,
            R.id.tv_more_setting, R.id.tv_exit})
    public void onClick(View view) {
         switch (view.getId()) {
            case R.id.tv_date:// 赴约
                Router.startDateHistory(getContext());
                break;
            case R.id.tv_favorite_people:// 喜欢的人
                Router.startFavor(getContext());
                break;
            case R.id.tv_my_fans:// 我的粉丝
                Router.startFans(getContext());
                break;
            case R.id.tv_change_data:
                // Opens the current user's own profile, when someone is logged in.
                if(UserManager.getInstance().getUser()!=null)
                    Router.startProfileWithUserID(getActivity(), UserManager.getInstance().getUser().getUser_id());
                break;
            case R.id.tv_more_setting:
                Router.startSetting(getContext());
                break;
            case R.id.tv_exit:
                // Both buttons close the dialog; only confirm sends the logout request.
                UIHelper.getInstance().showConfirm(getContext(), null, "是否退出登录？", new UIHelper.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        UIHelper.getInstance().dismissAlert();
                        RequestManager.getInstance().commit(new SendLogoutEvent());
                    }

                    @Override
                    public void onCancel() {
                        UIHelper.getInstance().dismissAlert();
                    }
                });
                break;
        }
    }

    @OnClick(R.id.iv_avatar)
    public void clickAvatar(){
        // Tapping the avatar does nothing when no one is logged in.
        if(UserManager.getInstance().getUser()!=null)
            Router.startMyZone(getContext());
    }
    /**
     * MAIN thread mode delivers the event on the UI thread, which the image view needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconUpdate(UpdateIconEvent event){
        // Only a successful update that carries an image changes the avatar, using its thumbnail.
        if(event.getError()==null && event.getImageEntity()!=null){
            ImageLoader.getInstance().displayImage(event.getImageEntity().getThumbnail(), mIvAvatar);
        }
    }

    @Subscribe
    public void onNameUpdate(UpdateZoneUserEvent event){
            // The default thread mode runs this on the posting thread; the nickname is taken
            // straight from the event's user entity.
            mTvName.setText(event.getUserEntity().getNick_name());
    }

}
