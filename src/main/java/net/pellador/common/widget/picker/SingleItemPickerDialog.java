/*
 * Wraps an OptionsPickerView as a one-column picker over a list of strings. It preselects an
 * initial value and reports the chosen position and string, together with the dialog itself, to a
 * listener.
 */
package net.pellador.common.widget.picker;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

public class SingleItemPickerDialog {

    private OptionsPickerView pvOptions;

    private OnPickerItemSelectedListener mOnPickerItemSelectedListener;

    private Object mTag;

    public SingleItemPickerDialog(Context context, String title, String initData,ArrayList<String> data) {

        pvOptions = new OptionsPickerView(context);
        pvOptions.setPicker(data, null, null,false);
        pvOptions.setTitle(title);
        pvOptions.setCyclic(false);
        // Falls back to 0 when initData is null or absent. For data [a, b, c] and initData "b",
        // the scan stops at index 1, and on duplicates the first match wins.
        int selectIndex = 0;
        if( data != null && initData != null ){
            for(int i = 0;i < data.size();i++){
                if( data.get(i).equals(initData) ){
                    selectIndex = i;
                    break;
                }
            }
        }
        pvOptions.setSelectOptions(selectIndex);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回选中结果
                if (mOnPickerItemSelectedListener != null) {
                    // The item is read at position options1 from the same list that was given to
                    // the constructor.
                    mOnPickerItemSelectedListener.onPickerItemSelected(SingleItemPickerDialog.this,options1, data.get(options1));
                }
            }
        });
    }

    public void show() {
        pvOptions.show();
    }

    public void dismiss() {
        pvOptions.dismiss();
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        this.mTag = tag;
    }

    public void setOnPickerItemSelectedListener(OnPickerItemSelectedListener listener) {
        this.mOnPickerItemSelectedListener = listener;
    }

    public interface OnPickerItemSelectedListener{
        void onPickerItemSelected(SingleItemPickerDialog dialog, int position, String item);
    }
}
