/*
 * Implements the scroll hooks by pausing and resuming the global Universal Image Loader instance.
 */
package net.pellador.common.util.imageloader;

import com.nostra13.universalimageloader.core.ImageLoader;

public class UILPauseOnScrollListener extends PauseOnScrollListener {



    @Override
    public void imgPause() {
        ImageLoader.getInstance().pause();
    }

    @Override
    public void imgResume() {
        ImageLoader.getInstance().resume();
    }
}
