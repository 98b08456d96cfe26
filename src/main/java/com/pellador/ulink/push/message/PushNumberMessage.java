/*
 * A PushBaseMessage whose payload is a PushNumberContent. The parser builds it for the four count
 * types.
 */
package com.pellador.ulink.push.message;

import a.does.not.Exists0;

import android.os.Build;

import com.pellador.ulink.push.content.PushNumberContent;

public class PushNumberMessage extends PushBaseMessage<PushNumberContent> {

    public PushNumberMessage() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
