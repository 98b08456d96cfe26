/*
 * Shows toasts through one static context set by init, which every show method checks first,
 * throwing IllegalStateException if it is missing. The plain show methods build the toast on the
 * calling thread, while the Safe variants post it to the given activity's UI thread and do nothing
 * when the activity is null. A nested builder wraps a Toast created from the same static context
 * and lets callers set its duration, margins, text, view and background before taking it from
 * build.
 */
package august1996.top.corelib.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

/* 
* Description:Toast的管理
*1.需要在Application中初始化该类
*/
public class ToastMgr
{
    /**
     * Shared by the singleton and every Builder; nothing clears it once set, and a later init call
     * replaces it.
     */
    private static Context context;
    private static ToastMgr instance ;
    /**
     * 单例
     */
    public static ToastMgr getInstance(){
        if (instance == null){
            synchronized (ToastMgr.class){
                if (instance == null){
                    instance = new ToastMgr();
                }
            }
        }
        return instance;
    }

    /**
     * 私有构造函数
     */
    private ToastMgr(){
    }

    /**
     * 必须初始化
     * @param ctx Application context
     */
    public static void init(Context ctx){
        context = ctx;
    }

    /**
     * 初始化检查
     */
    private void checkInit(){
        if (context == null){
            throw new IllegalStateException("使用前请调用init方法");
        }
    }

    /**
     * 显示短时间的Toast
     * @param text 文字
     */
    public void showShort(CharSequence text){
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示长时间的Toast
     * @param text 文字
     */
    public void showLong(CharSequence text){
        showToast(text, Toast.LENGTH_LONG);

    }

    /**
     * 显示Toast
     * @param text 文字
     * @param time 时间
     */
    public void showToast(CharSequence text,int time){
        checkInit();
        Toast.makeText(context, text, time).show();
    }

    /**
     * 显示错误：网络错误给出统一提示，其它显示错误信息
     * @param error 错误
     */
    public void errorHandler(Throwable error){
        // An IOException always gives the fixed network message, whatever its text; any other
        // error shows its own message, e.g. IllegalStateException("bad") shows "bad", and falls
        // back to the network message when its message is null.
        showShort(error instanceof IOException || error.getMessage() == null ? "网络异常，请稍后重试" : error.getMessage());
    }

    /**
     * 在子线程中调用
     * @param activity 为空时不做有效处理
     * @param text 文字
     */
    public void showShortSafe(Activity activity,CharSequence text){
        showToastSafe(activity,text, Toast.LENGTH_SHORT);
    }

    /***
     * 在子线程中调用
     * @param activity 为空时不做有效处理
     * @param text 文字
     */
    public void showLongSafe(Activity activity,CharSequence text){
        showToastSafe(activity, text, Toast.LENGTH_LONG);
    }

    /**
     * 在子线程中调用
     * @param activity 为空时不做有效处理
     * @param text 文字
     * @param time 时间
     */
    public void showToastSafe(Activity activity,final CharSequence text,final int time){
        // The init check runs on the calling thread before the activity null test, so a missing
        // init throws even when the activity is null.
        checkInit();
        if (activity != null){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context,text,time).show();
                }
            });
        }
    }

    /**
     * 自定义Toast的构建器
     */
    public static class Builder{
        Toast toast;


        public Builder duration(int duration){
            toast.setDuration(duration);
            return this;
        }

        public Builder margin(int horizontalMargin,int verticalMargin){
            toast.setMargin(horizontalMargin,verticalMargin);
            return this;
        }

        public Builder text(String text){
            toast.setText(text);
            return this;
        }

        public Builder view(View view){
            toast.setView(view);
            return this;
        }


        /**
         * Uses the static context without checking init, so init must have run before a Builder is
         * made.
         */
        public Builder(){
            toast = new Toast(context);
        }

        /**
         * Each background method works on the view set through view, so view must be called first.
         */
        public Builder background(int resourceID){
            toast.getView().setBackgroundResource(resourceID);
            return this;
        }

        public Builder background(Drawable drawable){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                toast.getView().setBackground(drawable);
            }else{
                toast.getView().setBackgroundDrawable(drawable);
            }
            return this;
        }

        public Builder backgroundColor(int color){
            toast.getView().setBackgroundColor(color);
            return this;
        }


        public Toast build(){
            return toast;
        }




    }
}
