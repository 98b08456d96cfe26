/*
 * Reacts to app-wide EventBus events and to chat messages received through the NIM SDK. One
 * eagerly built instance registers on the default EventBus in its constructor, and init must
 * supply the App before handlers that call it run. Successes become follow-up events, cached-user
 * updates and DataCore writes, while failures become short toasts. The shared flag permits one
 * automatic re-login on a kick before logging out.
 */
package com.pellador.ulink.event;

import august1996.top.corelib.tool.ImageLoader;
import august1996.top.corelib.ui.ToastMgr;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.permission.FunyEvent;
import com.netease.nim.uikit.uinfo.LoginIMEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pellador.ulink.App;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.gen.DateEntityDao;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.entity.db.DateCommentEntity;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.util.ADUtils;
import com.pellador.ulink.util.ChatManager;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.view.Router;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GlobalEventListener implements Observer<List<IMMessage>> {
  /**
   * Built on class load; because the constructor registers, events can arrive even before init.
   */
  private static final GlobalEventListener instance = new GlobalEventListener();

  public static GlobalEventListener getInstance() {
    return instance;
  }

  /**
   * True lets the next kick or forbidden status try one re-login; false means that try already
   * happened.
   */
  private boolean flag = true;
  private App app;

  private GlobalEventListener() {
    EventBus.getDefault().register(this);
  }

  /**
   * Needed before login-status, chat-message or FunyEvent handling, which use app.
   */
  public void init(App app) {
    this.app = app;
  }

  public void release() {
    app = null;
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void finalize() throws Throwable {
    EventBus.getDefault().unregister(this);
    super.finalize();
  }

  @Subscribe
  public void onUserInfoUpdate(UpdateZoneUserEvent event) {
    if (event.getError() != null) {
      ToastMgr.getInstance().showShort(event.getError().getMessage());
    } else {
      ZoneUserEntity userEntity = event.getUserEntity();
      EventBus.getDefault().post(new GetZoneUserEvent(userEntity, true, null));

      LoginUserEntity cacheUser = UserManager.getInstance().getUser();
      cacheUser.setIcon(userEntity.getIcon());
      cacheUser.setNick_name(userEntity.getNick_name());
      UserManager.getInstance().setUser(cacheUser);
      UserManager.getInstance().saveUser();
      UserManager.getInstance().postUpdateUserEvent(cacheUser);

      DataCore.getInstance()
          .getWriteSession()
          .getZoneUserEntityDao()
          .insertOrReplace(userEntity);
    }
  }

  @Subscribe
  public void onComment(PostCommentEvent event) {
    if (event.getError() != null) {
      ToastMgr.getInstance().showShort(event.getError().getMessage());
    } else {
      DateCommentEntity commentEntity = event.getCommentEntity();
      EventBus.getDefault().post(new NewCommentArriveEvent(commentEntity));
      DataCore.getInstance()
          .getWriteSession()
          .getDateCommentEntityDao()
          .insertOrReplace(commentEntity);
    }
  }

  @Subscribe
  public void onLoginStatusChange(LoginStatusChangeEvent event) {
    // A null status code logs out with argument true.
    if (event.getStatusCode() == null) {
      app.logout(true);
    } else if (event.getStatusCode() == StatusCode.FORBIDDEN
        || event.getStatusCode() == StatusCode.KICK_BY_OTHER_CLIENT
        || event.getStatusCode() == StatusCode.KICKOUT) {
      if (flag) {
        NimUIKit.doLogin(ChatManager.getInstance().getLoginInfo(), null);
        flag = false;
      } else {
        flag = true;
        app.logout(false);
      }
    } else if (event.getStatusCode() == StatusCode.LOGINED) {
      flag = true;
      //监听聊天消息
      NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(this, true);
    }
  }

  @Override
  public void onEvent(List<IMMessage> imMessages) {
    // Each message batch puts the session refresh off to 5000 ms after the latest batch.
    app.removeCallbacks(updateMessageRunnable);
    app.postDelay(updateMessageRunnable, 5000);
  }

  /**
   * Kept as one instance so that removeCallbacks cancels the refresh posted earlier.
   */
  private Runnable updateMessageRunnable = new Runnable() {
    @Override
    public void run() {
      ChatManager.getInstance().updateAllSessionMessage();
    }
  };

  @Subscribe
  public void loginIm(LoginIMEvent event) {
    //登陆聊天
    LoginUserEntity user = UserManager.getInstance().getUser();
    // No chat login is tried without a cached user.
    if (user != null) {
      ChatManager.getInstance().setLoginInfo(new LoginInfo(user.getUser_id(), user.getIm_token()));
      NimUIKit.doLogin(ChatManager.getInstance().getLoginInfo(), null);
    }
  }

  @Subscribe
  public void onInterestDate(InterestDateEvent event) {
    if (event.getError() != null) {
      ToastMgr.getInstance().showShort(event.getError().getMessage());
    } else {
      // Looks up the date by Activity_id, toggles its interest flag, takes the count from
      // getResult and writes the entity back.
      DateEntity entity =
          DataCore.getInstance()
              .getReadSession()
              .getDateEntityDao()
              .queryBuilder()
              .where(DateEntityDao.Properties.Activity_id.eq(event.getDateID()))
              .unique();
      entity.setInterest(!entity.getInterest());
      entity.setInterest_count(event.getResult());
      DataCore.getInstance().getWriteSession().insertOrReplace(entity);
    }
  }

  @Subscribe
  public void onGetSplashAD(GetSplashADEvent event) {
    // On success the entity is saved even if null; its image is cached only when it is non-null.
    if (event.getThrowable() == null) {
      ADUtils.saveSplashAD(event.getSplashADEntity());
      if (event.getSplashADEntity() != null) {
        ImageLoader.getInstance().cacheImage(event.getSplashADEntity().getImage());
      }
    }
  }


  @Subscribe
  public void onFunyEvent(FunyEvent funyEvent) {
    // Opens the zone screen with a null user ID, using the App as context.
    Router.startOtherZone(app, null);
  }
}
