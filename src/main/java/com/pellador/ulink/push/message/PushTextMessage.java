/*
 * A PushBaseMessage whose payload is a PushTextContent. The parser builds it only for the
 * date-deleted type.
 */
package com.pellador.ulink.push.message;

import a.does.not.Exists0;

import android.os.Build;

import com.pellador.ulink.push.content.PushTextContent;

public class PushTextMessage extends PushBaseMessage<PushTextContent> {

    public PushTextMessage() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
