package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's options picker: a dialog with one wheel per given column and
 * an OK button that reports the selected positions and closes it. A column's items follow the
 * selection of the columns before it.
 */
public class OptionsPickerView<T> extends Dialog {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final WheelView[] mWheels = new WheelView[3];
    private ArrayList<T> mOptions1;
    private ArrayList<ArrayList<T>> mOptions2;
    private ArrayList<ArrayList<ArrayList<T>>> mOptions3;
    private OnOptionsSelectListener mListener;

    public OptionsPickerView(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < mWheels.length; i++) {
            final int column = i;
            mWheels[i] = new WheelView(context);
            mWheels[i].setVisibility(View.GONE);
            mWheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    link(column + 1);
                }
            });
            row.addView(mWheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        // Only an OK button is added. The library's picker also has a cancel button and a title
        // bar.
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onOptionsSelect(mWheels[0].getCurrentItem(), mWheels[1].getCurrentItem(), mWheels[2].getCurrentItem());
                }
                dismiss();
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, null, linkage);
    }

    /**
     * The linkage flag is not read, so the later columns always follow the earlier selections. The
     * library ties the columns together only when linkage is true.
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        link(0);
    }

    /**
     * Only the first wheel is set here. In the library, the one-flag setCyclic sets all of its
     * wheels.
     */
    public void setCyclic(boolean cyclic) {
        mWheels[0].setCyclic(cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        mWheels[0].setCyclic(cyclic1);
        mWheels[1].setCyclic(cyclic2);
        mWheels[2].setCyclic(cyclic3);
    }

    public void setSelectOptions(int option1) {
        mWheels[0].setCurrentItem(option1);
        link(1);
    }

    public void setSelectOptions(int option1, int option2) {
        mWheels[0].setCurrentItem(option1);
        link(1);
        mWheels[1].setCurrentItem(option2);
        link(2);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    /**
     * Refills the wheels from column on with the items that the selection before them picks.
     */
    private void link(int column) {
        for (int i = column; i < mWheels.length; i++) {
            List<T> items = null;
            int first = mWheels[0].getCurrentItem();
            int second = mWheels[1].getCurrentItem();
            if (i == 0) {
                items = mOptions1;
            } else if (i == 1 && mOptions2 != null && first < mOptions2.size()) {
                items = mOptions2.get(first);
            } else if (i == 2 && mOptions3 != null && first < mOptions3.size() && second < mOptions3.get(first).size()) {
                items = mOptions3.get(first).get(second);
            }
            mWheels[i].setVisibility(items == null ? View.GONE : View.VISIBLE);
            if (items != null) {
                mWheels[i].setAdapter(new ListAdapter<T>(items));
            }
        }
    }

    private static class ListAdapter<T> implements WheelAdapter {
        private final List<T> mItems;

        ListAdapter(List<T> items) {
            mItems = items;
        }

        @Override
        public Object getItem(int index) {
            return mItems.get(index);
        }

        @Override
        public int getItemsCount() {
            return mItems.size();
        }

        @Override
        public int indexOf(Object o) {
            return mItems.indexOf(o);
        }
    }
}
