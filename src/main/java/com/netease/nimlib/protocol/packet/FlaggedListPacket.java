/*
 * Request bound to service 2, command 7. It carries a single byte flag and a list of Property
 * entries. a(PackBuffer) writes the request into a buffer, while the byte and list accessors
 * expose its state.
 */
package com.netease.nimlib.protocol.packet;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.protocol.codec.pack.PackBuffer;
import com.netease.nimlib.transport.Property;
import com.netease.nimlib.transport.command.BaseRequest;
import com.netease.nimlib.transport.command.CommandId;

import java.util.ArrayList;

@CommandId(serviceId = 2, commandIds = "7")
public class FlaggedListPacket extends BaseRequest {

    private byte flag;
    /**
     * Ordered entries of Property type sent along with the flag.
     */
    private ArrayList<Property> entries;

    static {
        fixHelper.fixfunc(new int[]{915, 916, 917});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public final native PackBuffer a(PackBuffer buffer);

    public final native byte a();

    public final native ArrayList<Property> b();
}
