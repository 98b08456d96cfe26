/*
 * A dialog with two radio buttons for picking one of two sex values. The constructor checks the
 * button that matches the value passed in. The finish button hands the chosen value to the
 * listener and then closes the dialog.
 */
package net.pellador.common.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import net.pellador.common.R;

public class SexDialog extends AlertDialog implements RadioGroup.OnCheckedChangeListener {
    private View mContentView;
    private RadioButton mRbBoy;
    private RadioButton mRbGirl;
    private Button mBtnFinish;

    public SexDialog(Context context, String sex,final OnSexFinishListener listener) {
        super(context);
        mContentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_sex, null, false);
        mRbBoy = (RadioButton) mContentView.findViewById(R.id.dialog_sex_rb_boy);
        mRbGirl = (RadioButton) mContentView.findViewById(R.id.dialog_sex_rb_girl);
        // Only the exact string tied to the boy button checks it; any other string, including
        // null, checks the girl button.
        if ("男".equals(sex)) {
            mRbBoy.setChecked(true);
        } else {
            mRbGirl.setChecked(true);
        }
        mBtnFinish = (Button) mContentView.findViewById(R.id.dialog_sex_btn_finish);
        mBtnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value depends only on the boy button, so if neither button is checked the
                // girl value is sent. The listener runs before the dialog is dismissed.
                listener.onSexSelected(mContentView,mRbBoy.isChecked()?"男":"女");
                dismiss();
            }
        });
        setView(mContentView);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // library resource ids are not constant, so no switch here
        if (checkedId == R.id.dialog_sex_rb_boy) {
            // Keeps the two buttons mutually exclusive whenever this is attached as a group's
            // listener.
            mRbGirl.setChecked(false);
        } else if (checkedId == R.id.dialog_sex_rb_girl) {
            mRbBoy.setChecked(false);
        }
    }

    public static interface OnSexFinishListener{
        void onSexSelected(View v,String sex);
    }
}
