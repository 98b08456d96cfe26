/*
 * Shows a swipeable full-screen preview of the image URLs passed in the launching Intent, with one
 * fragment per page and an "n/total" counter that PageChangeListener keeps current. onCreate reads
 * the extras, wires the buttons and builds the pager. The save button loads the current page's URL
 * through Glide as a bitmap and writes it as a JPEG into the public pictures directory. The delete
 * button appears only when the Intent asks for it; it returns the current index to the caller with
 * RESULT_OK and closes the activity.
 */
package net.pellador.gallery;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import august1996.top.corelib.store.FileUtils;
import august1996.top.corelib.ui.ToastMgr;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import net.pellador.common.R;

public class GalleryPreviewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Records each fragment that getItem creates, keyed by page index; a second call for the same
     * index replaces the earlier entry.
     */
    private HashMap<Integer, GalleryContainerFragment> fragmentMap = new HashMap<>();
    /**
     * Package-private because PageChangeListener rewrites the position counter text on each page
     * change.
     */
    TextView position, tvSave, tvDelete;
    private View background;
    private ColorDrawable backgroundColor;
    private ImagePagerAdapter adapter;
    private ViewPager pager;
    /**
     * Comes from the URLS extra; if that extra is absent, this is null and the counter and
     * getCount would throw. PageChangeListener also reads its size.
     */
    ArrayList<String> urls;
    private boolean deleteAble;

    /**
     * Intent extra keys; POSITION serves both as the start page on input and as the result key for
     * the page to delete.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_preview);
        // This must be set before the adapter is attached, because getCount and the counter text
        // both read it.
        urls = getIntent().getStringArrayListExtra(URLS);
        deleteAble = getIntent().getBooleanExtra(DELETE, false);
        background = findViewById(R.id.gallery_background);
        backgroundColor = new ColorDrawable(Color.BLACK);
        position = (TextView) findViewById(R.id.gallery_tv_position);
        tvSave = (TextView) findViewById(R.id.gallery_tv_save);
        tvDelete = (TextView) findViewById(R.id.gallery_tv_delete);
        tvSave.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        // Delete stays hidden unless the caller passes DELETE as true; the extra defaults to
        // false.
        tvDelete.setVisibility(deleteAble ? View.VISIBLE : View.GONE);
        pager = (ViewPager) findViewById(R.id.gallery_pager);
        adapter = new ImagePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // The transformer shrinks and fades the neighbouring pages as they scroll.
        pager.setPageTransformer(true, new ZoomOutPageTransformer());
        pager.addOnPageChangeListener(new PageChangeListener(this));
        int current = getIntent().getIntExtra(POSITION, 0);
        pager.setCurrentItem(current);
        // The counter is 1-based, so a start index of 2 with five URLs shows "3/5".
        position.setText((current + 1) + "/" + urls.size());
        showBackgroundImmediately();
    }


    /**
     * View.setBackground needs API 16, hence the annotation; alpha 255 makes the black backdrop
     * fully opaque at once.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void showBackgroundImmediately() {
        backgroundColor.setAlpha(255);
        background.setBackground(backgroundColor);
    }

    @Override
    public void onClick(View v) {
        // Matches by view identity against the two buttons; clicks from any other view are
        // ignored.
        if (v == tvSave) {
            saveImage();
        } else if (v == tvDelete) {
            deleteImage();
        }
    }

    /**
     * Saves the shown image, as Glide loads it, as a JPEG in the phone's pictures folder, and
     * tells the user where, or that it failed.
     */
    private void saveImage() {
        // Uses the page showing at the moment of the click, so the saved image matches what the
        // user sees.
        Glide.with(this).load(urls.get(pager.getCurrentItem())).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // The file is named after the current time in milliseconds plus ".jpg".
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                try {
                    // The directory is created before the stream is opened, because
                    // FileOutputStream cannot open a file in a missing directory.
                    FileUtils.createDir(dir);
                    FileOutputStream out = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG setting; JPEG has no alpha, so any
                    // transparency is lost.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    // the gallery apps show it once the media scanner has read it
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    ToastMgr.getInstance().showShort("图片已保存至" + file.getPath());
                } catch (IOException e) {
                    ToastMgr.getInstance().showShort("保存失败");
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A failed load shows the same failure toast as a write error.
                ToastMgr.getInstance().showShort("保存失败");
            }
        });
    }

    private void deleteImage() {
        // the caller deletes the image at this position
        setResult(RESULT_OK, new Intent().putExtra(POSITION, pager.getCurrentItem()));
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade animations are applied right after super.onBackPressed finishes the activity,
        // so the exit fades.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }



    /**
     * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager and calls getItem
     * only for a page that has no fragment yet.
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
        public Fragment getItem(int position) {
            GalleryContainerFragment fragment = GalleryContainerFragment.newInstance(urls.get(position));
            fragmentMap.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

    }
}
