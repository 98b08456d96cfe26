/*
 * Read-only profile card shown after an avatar change. start packs the name, gender, icon URL,
 * school and major into the intent, and initView reads them back under the same literal keys into
 * the bound views.
 */
package com.pellador.ulink.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import august1996.top.corelib.tool.ImageLoader;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.ulink.R;
import com.pellador.ulink.util.InfoHelper;
import com.pellador.ulink.viewModel.IBaseViewModel;

public class AvatarPreviewActivity extends BaseActivity<IBaseViewModel> {

  @BindView(R.id.iv_photo)
  ImageView iv_photo;
  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.iv_sex)
  ImageView iv_sex;
  @BindView(R.id.tv_school)
  TextView tv_school;
  @BindView(R.id.tv_major)
  TextView tv_major;
  @BindView(R.id.iv_background)
  ImageView iv_background;

  @Override
  @NonNull
  protected Integer provideContentViewID() {
    return R.layout.avatar_preview_activity;
  }

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {

  }

  @Override
  protected void initView(@Nullable Bundle savedInstanceState) {

    // A missing string extra comes back null, and TextView shows that as empty text.
    String username = getIntent().getStringExtra("username");
    tv_name.setText(username);

    int gender = getIntent().getIntExtra("gender",0);
    // InfoHelper's values: 1 shows the male icon and 0 the female icon. Any other value leaves the
    // icon unset.
    if (gender == InfoHelper.BOY_VALUE) {
      iv_sex.setImageResource(R.drawable.icon_male);
    } else if (gender == InfoHelper.GIRL_VALUE) {
      iv_sex.setImageResource(R.drawable.icon_female);
    }

    String school = getIntent().getStringExtra("school");
    tv_school.setText(school);

    String major = getIntent().getStringExtra("major");
    tv_major.setText(major);

    String avatar = getIntent().getStringExtra("iconURL");
    // Loaded without the image cache, so the picture is fetched fresh and not served from an
    // earlier cached copy.
    ImageLoader.getInstance().displayImageWithoutCache(avatar, iv_photo);

  }

  @OnClick(R.id.iv_done)
  public void clickDone() {
    finish();
  }

  /**
   * The keys here must match those read in initView; gender goes in as an int so that getIntExtra
   * finds it.
   */
  public static void start(Context context,String username,int gender,String iconURL,String school,String major) {
    Intent intent = new Intent(context, AvatarPreviewActivity.class);
    intent.putExtra("username", username);
    intent.putExtra("gender",gender);
    intent.putExtra("iconURL", iconURL);
    intent.putExtra("school",school);
    intent.putExtra("major",major);
    context.startActivity(intent);
  }
}
