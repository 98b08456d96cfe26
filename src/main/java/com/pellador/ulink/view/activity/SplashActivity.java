/*
 * Splash screen that shows the app version and the last saved ad, then decides which screen
 * follows. The first time the window gains focus, a 3-second countdown starts. When it ends, or
 * when skip is pressed, the started guard is reset and onWindowFocusChanged is entered again,
 * which this time calls normalInitView. That opens the intro screen when the stored version code
 * is unset or older than the build. Otherwise, when Router.needLogin() is true, it opens
 * MainActivity once the INIT_APP permissions are granted; when it is false, it opens
 * LoginActivity. Back presses are ignored, and a denied permission closes the screen.
 */
package com.pellador.ulink.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import august1996.top.corelib.tool.ImageLoader;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellador.ulink.BuildConfig;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.SplashADEntity;
import com.pellador.ulink.event.LoginStatusChangeEvent;
import com.pellador.ulink.util.ADUtils;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.viewModel.SplashViewModel;

import java.util.List;

import net.pellador.common.util.RequirePermission;
import net.pellador.common.util.SPUtil;
import net.pellador.common.util.VersionHelper;

public class SplashActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private final static int REQUEST_PERMISSION = 100;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.imv_ad)
    ImageView imvAd;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    /**
     * Null before the countdown starts and after it finishes; clickSkip and onDestroy both check
     * for that.
     */
    CountDownTimer countDownTimer;

    SplashADEntity splashAD;

    /**
     * True only until the countdown starts; afterwards a focus gain goes straight to routing.
     */
    boolean isFirst = true;

    /**
     * Focus can be regained many times, e.g. after a permission dialog closes, so this guard lets
     * each phase act only once.
     */
    private boolean started = false;

    @Nullable
    @Override
    protected SplashViewModel provideViewModel() {
        return new SplashViewModel();
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_splash;
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if(!started&&hasFocus){
            started = true ;
            if (!isFirst) {
                normalInitView();
            } else {
                // 3000 ms in total with 1000 ms ticks; the ticks do nothing.
                countDownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // When clickSkip calls onFinish directly, this cancel stops the
                        // still-running timer so it cannot finish a second time.
                        cancel();
                        countDownTimer = null;
                        // reset the guard so the start-up flow continues after the ad
                        started = false;
                        // isFirst is already false here, so this call goes to normalInitView.
                        onWindowFocusChanged(true);
                    }
                };
                countDownTimer.start();
                isFirst = false;

            }

        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        tvVersion.setText(VersionHelper.getRunningAppVersion(this));
        // the ad saved at the last run
        splashAD = ADUtils.getSplashAD();
        if (splashAD != null) {
            // Without a saved ad, the image view is left as the layout defines it.
            ImageLoader.getInstance().displayImage(splashAD.getImage(), imvAd);
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onLogout(LoginStatusChangeEvent event) {

    }

    @Override
    protected boolean isNeedLogin() {
        return false;
    }

    private void normalInitView() {
        // -1 means no version was stored. For example, stored 5 and build 6 gives the intro;
        // stored 6 and build 6 goes on to the login check.
        if (SPUtil.getInstance().getVersionCode() == -1 || BuildConfig.VERSION_CODE > SPUtil.getInstance().getVersionCode()) {
            // 显示引导页面
            showNewFeature();
        }else {
            if (Router.needLogin()) {
                if (EasyPermissions.hasPermissions(this, RequirePermission.INIT_APP)) {
                    showCompleteData();
                } else {
                    EasyPermissions.requestPermissions(this, getString(R.string.init_app_permission_text), REQUEST_PERMISSION, RequirePermission.INIT_APP);
                }
            } else {
                showLogin();
            }
        }
    }


    @OnClick(R.id.imv_ad)
    public void clickAd() {
        // Empty content shows a toast; content starting with "http" opens the web-view route with
        // the ad's URL and title; anything else is used as a route path itself.
        if (splashAD != null) {
            if (TextUtils.isEmpty(splashAD.getContent())) {
                ToastMgr.getInstance().showShort("敬请期待");
            }else if (splashAD.getContent().startsWith("http")) {
                Bundle bundle = new Bundle();
                bundle.putString("url",splashAD.getContent());
                bundle.putString("title",splashAD.getTitle());
                Router.routerTo("/lib/webview", bundle);
            } else {
                Router.routerTo(splashAD.getContent(), null);
            }
        }
    }

    @OnClick(R.id.btn_skip)
    public void clickSkip() {
        if (countDownTimer != null) {
            // Ends the countdown early through the same onFinish path as the timer.
            countDownTimer.onFinish();
        }
    }

    private void showNewFeature() {
        // Storing the build's version code makes the intro show once per version; the
        // completed-data time is reset to "0".
        SPUtil.getInstance().setVersionCode(BuildConfig.VERSION_CODE);
        SPUtil.getInstance().setCompletedDataTime("0");
        Router.start(this, EnterActivity.class);
        finish();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }

    private void showCompleteData() {
        // Forwards the KEY and ROUTE extras from the splash intent to MainActivity unchanged, as
        // null when absent.
        startActivity(new Intent(this, MainActivity.class)
                .putExtra(Router.Key.KEY, getIntent().getStringExtra(Router.Key.KEY))
                .putExtra(Router.Key.ROUTE, getIntent().getStringExtra(Router.Key.ROUTE)));
        finish();
    }

    private void showWelcome() {
        ARouter.getInstance()
                .build("/login/welcome")
                .withString("title", "欢迎")
                .withString("url", "http://app-download.example/download.html")
                .withTransition(android.R.anim.fade_in,android.R.anim.fade_out)
                .navigation(this);
        finish();
    }

    private void showLogin() {
        Router.start(this, LoginActivity.class);
        overridePendingTransition(com.pellador.ulink.R.anim.bottom_in,com.pellador.ulink.R.anim.bottom_out);
        finish();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the result and calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(List<String> perms) {
        // Only the first INIT_APP permission is checked before moving on.
        if (perms.contains(RequirePermission.INIT_APP[0])) {
            showCompleteData();
        }
    }

    @Override
    public void onPermissionsDenied(List<String> perms) {
        ToastMgr.getInstance().showShort(getString(R.string.permissions_denied));
        // the app can't start without them; the next start asks again
        finish();
    }

    @Override
    protected void onDestroy() {
        // a closed splash's countdown navigates no more
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
    }
}
