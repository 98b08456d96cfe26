package com.netease.nim.uikit.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;

/**
 * Stand-in for the UI kit's view of a location message: its address; a tap opens the place through
 * the location provider.
 */
public class MsgViewHolderLocation extends MsgViewHolderBase {
    private TextView address;

    public MsgViewHolderLocation(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        // Shows the address as text only, where the kit's location view also shows a map image.
        address = new TextView(context);
        address.setId(R.id.message_item_location_address);
        address.setPadding(16, 16, 16, 16);
        contentContainer.addView(address);
    }

    @Override
    protected void bindContentView() {
        final LocationAttachment location = (LocationAttachment) message.getAttachment();
        address.setText("[位置] " + location.getAddress());
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NimUIKit.getLocationProvider().openMap(context, location.getLongitude(), location.getLatitude(), location.getAddress());
            }
        });
        address.setOnLongClickListener(longClickListener);
    }
}
