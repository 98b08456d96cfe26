/*
 * Request bound to service 2, command 2, combining three pieces of state: a PacketHeader, a list
 * of Property items and a Payload. a(PackBuffer) writes the request into a buffer. The list and
 * the header can be read back through a() and b().
 */
package com.netease.nimlib.protocol.packet;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.protocol.PacketHeader;
import com.netease.nimlib.protocol.codec.model.Payload;
import com.netease.nimlib.protocol.codec.pack.PackBuffer;
import com.netease.nimlib.transport.Property;
import com.netease.nimlib.transport.command.BaseRequest;
import com.netease.nimlib.transport.command.CommandId;

import java.util.ArrayList;

@CommandId(serviceId = 2, commandIds = "2")
public class RequestPacket extends BaseRequest {

    private PacketHeader header;
    private ArrayList<Property> items;
    private Payload payload;

    static {
        fixHelper.fixfunc(new int[]{908, 909, 910});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public final native PackBuffer a(PackBuffer buffer);

    public final native ArrayList<Property> a();

    public final native PacketHeader b();
}
