package net.pellador.gallery;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class GalleryPreviewActivity extends AppCompatActivity implements View.OnClickListener {

    private HashMap<Integer, GalleryContainerFragment> fragmentMap = new HashMap<>();
    private TextView position, tvSave, tvDelete;
    private View background;
    private ColorDrawable backgroundColor;
    private ImagePagerAdapter adapter;
    private ViewPager pager;
    private ArrayList<String> urls;
    private boolean deleteAble;

    public static String POSITION = "position";
    public static String DELETE = "delete";
    public static String URLS = "urls";

    static{fixHelper.fixfunc(new int[]{8447,8448,8449,8450,8451,8452});
        // SDK_INT is never <= 0, so this branch never runs
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    @Override
    protected native void onCreate(Bundle savedInstanceState);


    /**
     * TargetApi only silences lint about API 16 calls. It adds no runtime version check, so
     * callers must make sure the device runs API 16 or later.
     */
    @TargetApi(16)
    public native void showBackgroundImmediately();

    @Override
    public native void onClick(View v);

    private native void saveImage();

    private native void deleteImage();

    @Override
    public native void onBackPressed();



    /**
     * As an inner class, each adapter holds a reference to its activity. FragmentPagerAdapter
     * keeps created fragments in the FragmentManager and calls getItem only for positions that
     * have no fragment yet.
     */
    private class ImagePagerAdapter extends FragmentPagerAdapter {
        static{fixHelper.fixfunc(new int[]{7031,7032,7033});
            // SDK_INT is never <= 0, so this branch never runs
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public native Fragment getItem(int position);

        @Override
        public native int getCount();

        /**
         * ViewPager can call this many times for the same position, not only when the shown page
         * changes.
         */
        @Override
        public native void setPrimaryItem(ViewGroup container, int position, Object object);

    }
}
