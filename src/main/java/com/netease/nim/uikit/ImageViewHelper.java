/*
 * Sets avatar images: a team always gets the fixed group drawable, while a buddy first gets the
 * default drawable and then, if the user info provider knows a non-empty avatar for the account,
 * the shared image loader replaces it.
 */
package com.netease.nim.uikit;

import android.text.TextUtils;
import android.widget.ImageView;

import august1996.top.corelib.tool.ImageLoader;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class ImageViewHelper {

    public static void loadTeamIconByTeam(Team team, ImageView imageView) {
        imageView.setImageResource(R.drawable.nim_avatar_group);
    }

    public static void loadBuddyAvatar(String account, ImageView imageView) {
        imageView.setImageResource(R.drawable.nim_avatar_default);
        UserInfoProvider.UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (info != null && !TextUtils.isEmpty(info.getAvatar())) {
            ImageLoader.getInstance().displayImage(info.getAvatar(), imageView);
        }
    }
}
