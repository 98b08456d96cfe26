/*
 * Shows the running app version and drives an in-app update. A click asks the server about the
 * running version behind a progress dialog, and a CheckVersionEvent brings back the answer. If the
 * user accepts the offer, the package is downloaded into a file named by the MD5 of its URL, with
 * a progress dialog on screen. When the download finishes, the user is asked again, and the system
 * installer starts only if the file's package name and signing certificates match this app. The
 * url, destFile and downloading fields carry state between these callbacks, so onCheckedVersion
 * must set url and destFile before the confirm listener runs.
 */
package com.pellador.ulink.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.Formatter;
import android.widget.TextView;

import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;
import com.pellador.ulink.R;
import com.pellador.ulink.dal.network.AboutNWer;
import com.pellador.ulink.entity.CheckVersionEntity;
import com.pellador.ulink.event.CheckVersionEvent;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.viewModel.IBaseViewModel;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import net.pellador.common.util.UIHelper;
import net.pellador.common.util.VersionHelper;

import org.greenrobot.eventbus.Subscribe;

public class AboutActivity extends ToolbarActivity<IBaseViewModel> {
  @NonNull
  @Override
  protected Integer provideContentViewID() {
    return R.layout.activity_about;
  }

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {

  }

  @Override
  protected String provideTitle() {
    return null;
  }

  @BindView(R.id.about_tv_version)
  TextView mTvVersion;

  @Override
  protected void initViews(@Nullable Bundle savedInstanceState) {
    mTvVersion.setText(VersionHelper.getRunningAppVersion(this));
  }

  @Override
  protected void initToolbar(@Nullable Bundle savedInstanceState) {
    mToolbar.setBackgroundColor(Color.TRANSPARENT);
  }

  @OnClick(R.id.about_tv_update)
  public void clickUpdate() {
    // The running version is the value sent for comparison; onCheckedVersion dismisses this
    // progress dialog when the answer arrives.
    UIHelper.getInstance().showProgress(this, null, getString(R.string.checking_new_version),
      AboutNWer.getInstance().checkVersion(VersionHelper.getRunningAppVersion(this)));
  }

  @Subscribe
  public void onCheckedVersion(CheckVersionEvent event) {
    // Dismissed first so the progress dialog closes on every outcome: error, no update, or an
    // offer.
    UIHelper.getInstance().dismissAlert();
    if (event.getError() != null) {
      ToastMgr.getInstance().showShort(event.getError().getMessage());
    } else {
      CheckVersionEntity entity = event.getEntity();
      // A null entity with no error means there is no newer version.
      if (entity == null) {
        ToastMgr.getInstance().showShort(getString(R.string.already_new_version));
      } else {
        // Kept in fields because the confirm listener and its download callbacks read them later,
        // after this event is gone.
        url = entity.getUrl();
        destFile = getDestFile(url);
        UIHelper.getInstance().showConfirm(this,
          getString(R.string.download_new_version),
          entity.getFeature() + "\n" + entity.getSize(), mConfirmListener);
      }
    }
  }

  /**
   * Starts the download once the user accepts the offer. The manager is created once and reused. A
   * new progress dialog is built for each download, updated by onProgress, and dismissed by the
   * complete and failed callbacks.
   */
  private UIHelper.ConfirmListener mConfirmListener = new UIHelper.ConfirmListener() {
    @Override
    public void onConfirm() {
      // Stays true until the request completes, fails or its dialog is cancelled; onDestroy reads
      // it to stop a running transfer.
      downloading = true;
      if (downloadManager == null) {
        downloadManager = new ThinDownloadManager();
      }
      final MaterialDialog materialDialog = new MaterialDialog.Builder(AboutActivity.this)
        .title(R.string.download_new_version)
        .progress(false, 100)
        .build();
      downloadManager.add(new DownloadRequest(Uri.parse(url)).setDestinationURI(Uri.parse(destFile.getPath()))
        .setPriority(DownloadRequest.Priority.HIGH).setStatusListener(new DownloadStatusListenerV1() {
          @Override
          public void onDownloadComplete(DownloadRequest downloadRequest) {
            downloading = false;
            materialDialog.dismiss();
            // ask before handing the downloaded package to the system installer
            UIHelper.getInstance().showConfirm(AboutActivity.this, "下载完成", "是否立即安装新版本？",
              new UIHelper.ConfirmListener() {
                @Override
                public void onConfirm() {
                  // Before installing, the archive must carry this app's package name and the same
                  // signing certificates; otherwise the file is deleted and the failure toast is
                  // shown instead.
                  if (!matchesAppSignature(destFile)) {
                    destFile.delete();
                    ToastMgr.getInstance().showShort(getString(R.string.download_failed));
                    return;
                  }
                  Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.setDataAndType(Uri.fromFile(destFile), "application/vnd.android.package-archive");
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  AboutActivity.this.startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
              });
          }

          @Override
          public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            downloading = false;
            materialDialog.dismiss();
            ToastMgr.getInstance().showShort(getString(R.string.download_failed));
          }

          @Override
          public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            // progress is a percentage, which fits the maximum of 100 set on the bar; the total
            // size is shown through Formatter in a readable unit.
            materialDialog.getProgressBar().setProgress(progress);
            materialDialog.setContent("进度: " + progress + "%     大小: "
              + Formatter.formatFileSize(AboutActivity.this, totalBytes));
          }
        }));
      // Dismissing the dialog cancels the download and clears the flag.
      materialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
          downloadManager.cancelAll();
          downloading = false;
        }
      });
      materialDialog.show();
    }

    @Override
    public void onCancel() {

    }
  };

  /**
   * State shared across the update flow: url and destFile come from the latest version answer, and
   * downloading is true while a request is in flight.
   */
  boolean downloading = false;
  File destFile;
  String url;
  private ThinDownloadManager downloadManager;

  /**
   * Uses the external storage root when StorageUtil reports it, else the cache dir, so the same
   * URL always maps to the same file name. Any existing file there is deleted first; a null url
   * fails at getBytes.
   */
  private File getDestFile(String url) {
    String dir;
    if (StorageUtil.isExternalStorageExist()) {
      dir = Environment.getExternalStorageDirectory().getAbsolutePath();
    } else {
      dir = getCacheDir().getAbsolutePath();
    }
    String filename = MD5.getMD5(url.getBytes());
    File file = new File(dir, filename);
    if (file.exists()) {
      file.delete();
    }
    return file;
  }

  /**
   * Both signature arrays become HashSets, so order and duplicates are ignored. The result is
   * false when the archive can't be parsed, names another package, or when the installed app
   * reports no signatures.
   */
  private boolean matchesAppSignature(File apk) {
    PackageManager pm = getPackageManager();
    PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
    if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
      return false;
    }
    try {
      PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
      return installed.signatures != null && installed.signatures.length > 0
        && new HashSet<Signature>(Arrays.asList(installed.signatures))
        .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  @Override
  protected void onDestroy() {
    // Only a transfer still marked as running is cancelled when the screen goes away.
    if (downloading && downloadManager != null) {
      downloadManager.cancelAll();
    }
    super.onDestroy();
  }

  @OnClick(R.id.tv_license)
  public void clickLicense() {
    Router.startLicense(this);
  }
}
