/*
 * Messages tab that hosts a recent-contacts list fragment beneath its own top bar. initView builds
 * the top bar and the list only when a user is logged in. The list is added as a child fragment,
 * and its loaded callback moves the page from the loading state to the normal view returned by
 * provideNormalView. The top bar's right button opens system messages and carries a badge set
 * through setTabBadgeValue, while the avatar shows the user's icon and is refreshed on
 * UpdateIconEvent. Each onResume posts the current system message count as a SystemCountEvent.
 */
package com.pellador.ulink.view.fragment.chat;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import august1996.top.corelib.tool.ImageLoader;

import butterknife.BindView;

import com.ali.fixHelper;
import com.netease.nim.uikit.custom.message.attachment.CustomAttachment;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nim.uikit.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pellador.ulink.R;
import com.pellador.ulink.event.UpdateIconEvent;
import com.pellador.ulink.push.event.SystemCountEvent;
import com.pellador.ulink.util.PushManager;
import com.pellador.ulink.util.SessionHelper;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.activity.MainActivity;
import com.pellador.ulink.view.activity.SystemMessageActivity;
import com.pellador.ulink.view.fragment.IMainFragment;
import com.pellador.ulink.view.fragment.other.BaseFragment;
import com.pellador.ulink.viewModel.IBaseViewModel;

import net.pellador.common.widget.MainTopbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment<IBaseViewModel> implements IMainFragment {
    @BindView(R.id.chat_topbar)
    MainTopbar mTopbar;


    RecentContactsFragment mChatFragment;


    /**
     * This tab uses no view model, so the base class receives null.
     */
    @Override
    protected IBaseViewModel provideViewModel() {
        return null;
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initView(View rootView) {
        // Without a user, the top bar, the avatar and the contact list are never set up, and
        // mChatFragment stays null.
        if (UserManager.getInstance().getUser() != null) {
            initTopbar();
        }
    }

    private void initTopbar() {
        mTopbar.setTitle("消息");
        mTopbar.setRightOneBtnDrawableRes(R.mipmap.button_system_note_nor);
        mTopbar.setRightOneBtnVisibility(View.VISIBLE);
        mTopbar.setOnButtonClickListener(new MainTopbar.OnButtonClickListener() {
            // Binds the native method bodies of this class
            static {
                fixHelper.fixfunc(new int[]{1850, 1851});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onAvatarClick(View view) {
                // The type check means an avatar tap does nothing when the fragment is hosted by
                // any activity other than MainActivity.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).openDrawer();
                }
            }

            @Override
            public void onRightOneBtnClick(View view) {
                Router.start(getActivity(), SystemMessageActivity.class);
            }
        });
        // Shows the thumbnail of the logged-in user's icon in the top bar avatar.
        ImageLoader.getInstance().displayImage(UserManager.getInstance().getUser().getIcon().getThumbnail(), mTopbar.getAvatarView());
        // The loading state lasts until the list reports onRecentContactsLoaded, which calls
        // setNormal.
        setLoading();
        mChatFragment = new RecentContactsFragment();
        mChatFragment.setCallback(new RecentContactsCallback() {
            // Binds the native method bodies of this class
            static {
                fixHelper.fixfunc(new int[]{1807, 1808, 1809, 1810, 1811});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onRecentContactsLoaded() {
                setNormal();
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                // Each session shows its own unread count in the list.
            }

            @Override
            public void onItemClick(RecentContact contact) {
                // Opens the chat for the tapped contact, passing its session type and contact id.
                SessionHelper.startSession(getActivity(), contact.getSessionType(), contact.getContactId());
            }

            @Override
            public String getDigestOfAttachment(MsgAttachment msgAttachment) {
                // Digests of messages with attachments come from the shared custom-attachment
                // helper.
                return CustomAttachment.getDigestOfAttachment(msgAttachment);
            }

            @Override
            public native String getDigestOfTipMsg(RecentContact recent);
        });
        // The list goes into chat_fl_container, the same view provideNormalView returns, so
        // switching to the normal state reveals it.
        getChildFragmentManager().beginTransaction().add(R.id.chat_fl_container, mChatFragment).commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View provideNormalView() {
        return mView.findViewById(R.id.chat_fl_container);
    }

    /**
     * Delivered on the main thread, so the avatar view can be touched directly; an event with an
     * error or no image leaves the avatar unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconUpdate(UpdateIconEvent event) {
        if (event.getError() == null && event.getImageEntity() != null) {
            ImageLoader.getInstance().displayImage(event.getImageEntity().getThumbnail(), mTopbar.getAvatarView());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setTabBadgeValue(String string) {
        // The top bar is bound only once the view exists, so a badge pushed before that is
        // dropped.
        if (mTopbar != null) {
            // TextUtils.isEmpty treats null and "" alike, and both restore the plain icon; any
            // text switches to the alarm icon, and the same text becomes the badge value.
            if (TextUtils.isEmpty(string)) {
                mTopbar.setRightOneBtnDrawableRes(R.mipmap.button_system_note_nor);
            } else {
                mTopbar.setRightOneBtnDrawableRes(R.mipmap.button_system_note_alarm);
            }
            mTopbar.setBadgeOneValue(string);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting on every resume republishes the system message count each time the tab comes
        // back into view.
        EventBus.getDefault().post(new SystemCountEvent(PushManager.getInstance().getSystemCount()));
    }
}
