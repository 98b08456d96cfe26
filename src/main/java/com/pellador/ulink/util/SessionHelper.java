/*
 * Opens a NimUIKit chat with the given account, but only for one-to-one sessions. Any other
 * session type is ignored and nothing opens.
 */
package com.pellador.ulink.util;

import android.content.Context;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Opens an IM chat with one user.
 */
public class SessionHelper {

    public static void startSession(Context context, SessionTypeEnum type, String account) {
        if (type == SessionTypeEnum.P2P) {
            NimUIKit.startP2PSession(context, account);
        }
    }
}
