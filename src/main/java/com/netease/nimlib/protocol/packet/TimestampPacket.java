/*
 * Request for service 4 that carries a long timestamp and a PacketBody. a(PackBuffer) writes them
 * into a buffer.
 */
package com.netease.nimlib.protocol.packet;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.protocol.codec.PacketBody;
import com.netease.nimlib.protocol.codec.pack.PackBuffer;
import com.netease.nimlib.transport.command.BaseRequest;
import com.netease.nimlib.transport.command.CommandId;

/**
 * One class is registered for four command ids of the same service, so all four share this layout.
 */
@CommandId(serviceId = 4, commandIds = {"1", "2", "10", "11"})
public class TimestampPacket extends BaseRequest {

    private long timestamp;
    private PacketBody body;

    static {
        fixHelper.fixfunc(new int[]{929, 930, 931});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public final native PackBuffer a(PackBuffer buffer);

    public final native long a();

    public final native PacketBody b();
}
