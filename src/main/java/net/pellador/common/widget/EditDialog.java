/*
 * A one-field edit dialog: the constructor inflates a layout with a title, a ClearEditText and a
 * finish button, wires them, and sets the layout as the dialog's view. The dialog watches its own
 * field through the TextWatcher methods, and an input filter caps the field's length. The click
 * and watcher bodies are native, and access$000 hands the field to the click handler.
 */
package net.pellador.common.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;

import net.pellador.common.R;

public class EditDialog extends AlertDialog implements TextWatcher {

    public interface OnEditFinishListener {
        void onEdited(View dialog, String value);
    }

    private TextView mTvTitle;
    private ClearEditText mCetContent;
    private Button mBtnFinish;
    private View mContentView;

    static {
        fixHelper.fixfunc(new int[]{3775, 3776, 3777});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static getter for the edit field, so code outside the instance, such as the finish button's
     * listener, can read it.
     */
    static ClearEditText access$000(EditDialog x0) {
        return x0.mCetContent;
    }

    public EditDialog(Context context, String title, String text, String tip, int maxLength, final OnEditFinishListener listener) {
        super(context);
        mContentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_edit, null, false);
        mTvTitle = (TextView) mContentView.findViewById(R.id.dialog_edit_tv_title);
        mCetContent = (ClearEditText) mContentView.findViewById(R.id.dialog_edit_ed_content);
        mBtnFinish = (Button) mContentView.findViewById(R.id.dialog_edit_btn_finish);

        // Registered before the initial setText below, so the watcher also sees the preset text.
        mCetContent.addTextChangedListener(this);

        InputFilter inputFilter = new InputFilter.LengthFilter(maxLength);
        // Replaces any filters from the layout with this single cap. Because it is set before
        // setText, a preset text longer than maxLength is cut to maxLength characters.
        mCetContent.setFilters(new InputFilter[]{inputFilter});

        mBtnFinish.setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{5920, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native void onClick(View v);
        });
        // A null title, text or tip leaves whatever the layout defines.
        if (title != null)
            mTvTitle.setText(title);

        if (text != null)
            mCetContent.setText(text);

        if (tip != null)
            mCetContent.setHint(tip);

        setView(mContentView);
    }

    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    public native void onTextChanged(CharSequence s, int start, int before, int count);

    public native void afterTextChanged(Editable s);

}
