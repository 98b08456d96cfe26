/*
 * Dialog with a title and cancel and confirm buttons that forwards each click to a
 * ClickListenerInterface along with the dialog itself. It does not dismiss itself, so the callback
 * decides whether to close it. The layout is inflated and wired in onCreate, so the title and
 * listeners are applied when the dialog is first shown.
 */
package net.pellador.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.pellador.common.R;

public class ConfirmDialog extends Dialog{

    private Context context;
    private String title;

    private ClickListenerInterface clickListenerInterface;

    /**
     * 自定义回调接口（对话框关闭可以进行取消事件和确认事件）
     */
    public interface ClickListenerInterface {
        void doCancel(ConfirmDialog dialog);
        void doConfirm(ConfirmDialog dialog);
    }


    public ConfirmDialog(Context context, String title) {
        super(context, R.style.Dialog);
        this.context = context;
        this.title = title;
    }

    /**
     * 设置确定监听事件的方法
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        // Must be set before either button is clicked, because the click handler calls it without
        // a null check.
        this.clickListenerInterface = clickListenerInterface;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_confirm_dialog);
        // Taps outside do not close the dialog; the back key is not changed here.
        setCanceledOnTouchOutside(false);
        init();

    }
    /**
     * 初始化界面控件的显示数据
     */
    public void init() {
        // 设置标题
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(title);
        // 给控件绑定监听器。按钮确认，按钮取消
        findViewById(R.id.btn_cancel).setOnClickListener(new clickListener());
        // Each button gets its own handler instance, and the handler decides by view id.
        findViewById(R.id.btn_confirm).setOnClickListener(new clickListener());
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Clicks from views other than the two buttons do nothing.
            switch (view.getId()) {
                case R.id.btn_confirm:
                    clickListenerInterface.doConfirm(ConfirmDialog.this);
                    break;
                case R.id.btn_cancel:
                    clickListenerInterface.doCancel(ConfirmDialog.this);
                    break;
            }
        }
    }

}
