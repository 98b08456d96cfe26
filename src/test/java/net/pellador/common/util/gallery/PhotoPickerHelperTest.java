/*
 * Opens the multi picker twice through PhotoPickerHelper and collects the paths each opening hands
 * back, checking that a preselection given to the first opening does not carry over into a later
 * opening that passes none.
 */
package net.pellador.common.util.gallery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The multi picker on one of the shared configs. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerHelperTest {

    /**
     * Paths delivered for the latest opening; open clears it first, so each assertion sees only
     * that opening's result.
     */
    private final List<String> picked = new ArrayList<>();

    private void open(ArrayList<String> preselected) {
        picked.clear();
        PhotoPickerHelper.getInstance().openGalleryMulti(1, 3, PhotoPickerHelper.MESSAGE_PHOTO_CONFIG, preselected,
                new GalleryFinal.OnHandlerResultCallback() {
                    @Override
                    public void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList, boolean isOrigin) {
                        for (PhotoInfo photo : resultList) {
                            picked.add(photo.getPhotoPath());
                        }
                    }

                    @Override
                    public void onHandlerFailure(int requestCode, String errorMsg) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLaterOpeningWithoutPreselectionPreselectsNothing() {
        open(new ArrayList<>(Arrays.asList("/sdcard/a.jpg")));
        assertTrue(picked.contains("/sdcard/a.jpg"));
        open(null);
        assertFalse(picked.contains("/sdcard/a.jpg"));
    }
}
