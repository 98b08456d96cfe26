/*
 * Request bound to service 5, command 1 that carries a single long value. a(PackBuffer) writes it
 * into a PackBuffer, and a() returns a long.
 */
package com.netease.nimlib.protocol.packet;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.protocol.codec.pack.PackBuffer;
import com.netease.nimlib.transport.command.BaseRequest;
import com.netease.nimlib.transport.command.CommandId;

@CommandId(serviceId = 5, commandIds = "1")
public class ValuePacket extends BaseRequest {

    private long value;

    static {
        fixHelper.fixfunc(new int[]{765, 766});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public final native long a();

    @Override
    public final native PackBuffer a(PackBuffer buffer);
}
