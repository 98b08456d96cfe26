/*
 * newInstance stores the url in the fragment's arguments bundle. When the view is created, a bare
 * ImageView is built and the url and view are handed to the corelib ImageLoader.
 */
package net.pellador.gallery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import august1996.top.corelib.tool.ImageLoader;

/**
 * One page of GalleryPreviewActivity: the whole image at its url, fitted to the screen.
 */
public class GalleryContainerFragment extends Fragment {
    private static final String URL = "url";

    public static GalleryContainerFragment newInstance(String url) {
        GalleryContainerFragment fragment = new GalleryContainerFragment();
        Bundle args = new Bundle();
        // The url is kept in the arguments rather than a field, so it comes back when the system
        // recreates the fragment.
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        ImageLoader.getInstance().displayImageVertical(getArguments().getString(URL), imageView);
        return imageView;
    }
}
