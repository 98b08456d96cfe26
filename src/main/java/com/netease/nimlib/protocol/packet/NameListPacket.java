/*
 * Request bound to service 13, command 1, whose only state is a list of string names.
 * a(PackBuffer) writes it into a PackBuffer, and a() returns a List<String>.
 */
package com.netease.nimlib.protocol.packet;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.protocol.codec.pack.PackBuffer;
import com.netease.nimlib.transport.command.BaseRequest;
import com.netease.nimlib.transport.command.CommandId;

import java.util.List;

@CommandId(serviceId = 13, commandIds = "1")
public class NameListPacket extends BaseRequest {

    private List<String> names;

    static {
        fixHelper.fixfunc(new int[]{998, 999});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public final native List<String> a();

    @Override
    public final native PackBuffer a(PackBuffer buffer);
}
