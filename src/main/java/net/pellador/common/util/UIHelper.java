/*
 * Builds and shows the app's dialogs from one shared instance: messages, item menus,
 * confirmations, text input, progress spinners and the SexDialog picker. The builder methods
 * attach callback classes UIHelper$1 to $7, which forward dialog events to the listener interfaces
 * declared here. Only the showProgress methods store their dialog in mCurrentDialog, and that
 * stored dialog is the one dismissAlert closes.
 */
package net.pellador.common.util;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

import net.pellador.common.widget.SexDialog;

import retrofit2.Call;

public class UIHelper {
    /**
     * Button labels used by showMessage, showEditTextDialog and showConfirm.
     */
    public static final String YES = "确定";
    public static final String NO = "取消";

    private static UIHelper mInstance;

    /**
     * Holds the latest progress dialog, or null. No other kind of dialog is stored here, so
     * dismissAlert cannot close those.
     */
    private MaterialDialog mCurrentDialog;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{8729, 8730, 8731, 8732, 8733, 8734, 8735, 8736});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static UIHelper getInstance() {
        // Checked a second time under the lock, so two threads that pass the first check together
        // still create only one instance.
        if (mInstance == null) {
            synchronized (UIHelper.class) {
                if (mInstance == null) {
                    mInstance = new UIHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * A progress dialog; it is the one that dismissAlert closes.
     */
    public MaterialDialog showProgress(Context context, String title) {
        // Closes the previous spinner first, because overwriting mCurrentDialog without this step
        // would leave the old dialog on screen with nothing able to dismiss it.
        dismissAlert();
        // The dialog is not cancelable, so the user cannot close it; only dismissAlert or the next
        // showProgress call removes it.
        mCurrentDialog = new MaterialDialog.Builder(context)
                .content(title)
                .progress(true, 0)
                .cancelable(false)
                .show();
        return mCurrentDialog;
    }

    public void dismissAlert() {
        if (mCurrentDialog != null && mCurrentDialog.isShowing()) {
            mCurrentDialog.dismiss();
        }
        // Set to null even when the dialog was already hidden, so calling dismissAlert again does
        // nothing.
        mCurrentDialog = null;
    }

    public interface MenuListener {
        void onSelected(int index);

        void onCancel();
    }

    public interface MessageDialogCallback {
        void onConfirm();
    }

    /**
     * cancleable decides whether back press or outside touch may close the message. The callback
     * hears only the positive button and may be null.
     */
    public void showMessage(Context context, String title, boolean cancleable, String message, MessageDialogCallback callback) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .cancelable(cancleable)
                .positiveText(YES)
                .onPositive(new UIHelper$1(this, callback))
                .show();
    }

    public void showItemsMenu(Context context, String[] items, MenuListener listener) {
        new MaterialDialog.Builder(context)
                .items(items)
                .itemsCallback(new UIHelper$2(this, listener))
                .cancelListener(new UIHelper$3(this, listener))
                .show();
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public interface OnEditListener {
        void onEdited(String content);
    }

    /**
     * inputType takes an android.text.InputType value, and content pre-fills the field. The
     * negative button has no callback.
     */
    public void showEditTextDialog(Context context, String title, String hint, int inputType, String content, OnEditListener onEditListener) {
        new MaterialDialog.Builder(context)
                .title(title)
                .inputType(inputType)
                .input(hint, content, new UIHelper$7(this, onEditListener))
                .positiveText(YES)
                .negativeText(NO)
                .show();
    }

    public void showConfirm(Context context, String title, String message, ConfirmListener listener) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(YES)
                .negativeText(NO)
                .onPositive(new UIHelper$4(this, listener))
                .onNegative(new UIHelper$5(this, listener))
                .show();
    }

    /**
     * A progress dialog that cancels the call when the user cancels it.
     */
    public void showProgress(Context context, String title, String message, final Call call) {
        // Unlike the other overload, this one returns nothing and does not turn off cancelling, so
        // the user may cancel it, which cancels the call through UIHelper$6.
        dismissAlert();
        mCurrentDialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .progress(true, 0)
                .cancelListener(new UIHelper$6(this, call))
                .show();
    }

    /**
     * title is the sex shown as chosen ("男" or "女").
     */
    public void showSexDialog(Context context, String title, SexDialog.OnSexFinishListener onSexFinishListener) {
        new SexDialog(context, title, onSexFinishListener).show();
    }
}
