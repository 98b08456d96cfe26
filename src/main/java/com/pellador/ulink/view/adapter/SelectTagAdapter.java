/*
 * Multi-choice adapter for tag strings shown in a ListView. The constructor puts the list into
 * CHOICE_MODE_MULTIPLE, installs the inner item-click listener, and pre-checks every entry that
 * also appears in currentData. Filling rows, handling clicks, reading the selection and setting
 * the outside listener are all native methods.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import august1996.top.corelib.adapter.GenericBaseAdapter;

import com.ali.fixHelper;
import com.pellador.ulink.R;

import java.util.List;

public class SelectTagAdapter extends GenericBaseAdapter<String> {
    ListView mListView;

    static {
        fixHelper.fixfunc(new int[]{2408, 2409, 2410});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void setContent(ViewHolder holder, List<String> mData, int position);

    public SelectTagAdapter(ListView listView, List<String> data, List<String> currentData) {
        super(data, listView.getContext(), R.layout.item_chose_school);
        this.mListView = listView;
        listView.setItemsCanFocus(false);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // mInnerOnItemClickListener is set by a field initializer, and Java runs those before the
        // constructor body, so it is not null at this point.
        listView.setOnItemClickListener(mInnerOnItemClickListener);
        // A null currentData means nothing is checked at the start.
        if (currentData != null) {
            // Writes straight into the ListView's checked-positions array. A currentData entry
            // that is not in the data is ignored, and if the data repeats a value, every copy of
            // it is checked.
            for (int i = 0; i < mData.size(); i++) {
                if (currentData.contains(mData.get(i))) {
                    listView.getCheckedItemPositions().append(i, true);
                }
            }

        }

    }


    AdapterView.OnItemClickListener mInnerOnItemClickListener = new AdapterView.OnItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{4227, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onItemClick(AdapterView<?> adapterView, View view, int i, long l);
    };
    /**
     * A second listener slot, filled through setOutsideOnItemClickListener.
     */
    AdapterView.OnItemClickListener mOutsideOnItemClickListener;

    public native List<String> getSelectedItem();

    public native void setOutsideOnItemClickListener(AdapterView.OnItemClickListener mOutsideOnItemClickListener);

}
