package com.pellador.ulink.util;

import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Uploads local files to Qiniu with the signed-in user's upload token. When the system property
 * ulink.server is set, uploads go over http to that host instead.
 */
public class QiniuHelper {
    private static UploadManager sUploadManager;

    /**
     * Called once all files of a batch are done, with those that went up, in the order given.
     */
    public interface UploadCallback {
        void onComplete(List<UploadHolder> successList);
    }

    /**
     * One local file and the key that Qiniu stored it under.
     */
    public static class UploadHolder {
        private String path;
        private String key;

        UploadHolder(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        public String getKey() {
            return key;
        }
    }

    public static void upload(final UploadCallback callback, String... paths) {
        final List<UploadHolder> holders = new ArrayList<>();
        final int[] left = {paths.length};
        String token = UserManager.getInstance().getUser().getUpload_token();
        for (String path : paths) {
            final UploadHolder holder = new UploadHolder(path);
            holders.add(holder);
            // No key is given, so Qiniu names the file and answers with its key.
            getUploadManager().put(path, null, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        holder.key = response.optString("key", key);
                    }
                    if (--left[0] == 0) {
                        List<UploadHolder> successList = new ArrayList<>();
                        for (UploadHolder h : holders) {
                            if (h.key != null) successList.add(h);
                        }
                        callback.onComplete(successList);
                    }
                }
            }, null);
        }
    }

    private static UploadManager getUploadManager() {
        if (sUploadManager == null) {
            String server = System.getProperty("ulink.server");
            if (server == null) {
                sUploadManager = new UploadManager();
            } else {
                Config.isUpload = false; // no upload logs to Qiniu's own host
                String host = URI.create(server).getAuthority();
                sUploadManager = new UploadManager(new Configuration.Builder()
                        .zone(new FixedZone(new String[]{host})).useHttps(false).build());
            }
        }
        return sUploadManager;
    }

    public static void release() {
        sUploadManager = null;
    }
}
