package net.pellador.common.util;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

import net.pellador.common.widget.SexDialog;

import retrofit2.Call;

public class UIHelper {
    public static final String YES = "确定";
    public static final String NO = "取消";

    private static UIHelper mInstance;

    private MaterialDialog mCurrentDialog;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{8729, 8730, 8731, 8732, 8733, 8734, 8735, 8736});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static UIHelper getInstance() {
        if (mInstance == null) {
            synchronized (UIHelper.class) {
                if (mInstance == null) {
                    mInstance = new UIHelper();
                }
            }
        }
        return mInstance;
    }

    public native MaterialDialog showProgress(Context context, String title);

    public native void dismissAlert();

    public interface MenuListener {
        void onSelected(int index);

        void onCancel();
    }

    public interface MessageDialogCallback {
        void onConfirm();
    }

    public native void showMessage(Context context, String title, boolean cancleable, String message, MessageDialogCallback callback);

    public native void showItemsMenu(Context context, String[] items, MenuListener listener);

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public interface OnEditListener {
        void onEdited(String content);
    }

    public native void showEditTextDialog(Context context, String title, String hint, int inputType, String content, OnEditListener onEditListener);

    public native void showConfirm(Context context, String title, String message, ConfirmListener listener);

    public native void showProgress(Context context, String title, String message, final Call call);

    public native void showSexDialog(Context context, String title, SexDialog.OnSexFinishListener onSexFinishListener);
}
