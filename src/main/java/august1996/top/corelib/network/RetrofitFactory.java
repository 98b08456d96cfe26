package august1996.top.corelib.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit的工厂，数据都用Gson转换
 * 1.需要在Application中用基础地址初始化
 */
public class RetrofitFactory {
    private static Retrofit sRetrofit;
    /**
     * Answers are handed to their callbacks on the main thread, as Retrofit does on Android.
     */
    private static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static void init(String baseUrl) {
        sRetrofit = getRetrofit(baseUrl);
    }

    /**
     * The shared instance for the base URL given to init. Null until init has run.
     */
    public static Retrofit getRetrofit() {
        return sRetrofit;
    }

    /**
     * A new instance for another base URL. Retrofit requires the URL to end with "/".
     */
    public static Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN)
                .build();
    }
}
