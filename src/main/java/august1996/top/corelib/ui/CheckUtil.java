/*
 * Returns true as soon as any passed input box is null or holds no text; passing no boxes gives
 * false.
 */
package august1996.top.corelib.ui;

import android.text.TextUtils;
import android.widget.EditText;

public class CheckUtil {
    /**
     * 有任意一个输入框为空时返回true
     */
    public static boolean checkEmptyEditText(EditText... editTexts){
        boolean flag = false;
        for (EditText editText : editTexts){
            if (editText == null || TextUtils.isEmpty(editText.getText().toString())){
                flag = true;
                break;
            }
        }
        return flag;
    }
}
