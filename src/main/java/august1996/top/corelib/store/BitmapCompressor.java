/*
 * Hands out the Compressor library's default instance for a context; no state is kept here.
 */
package august1996.top.corelib.store;

import android.content.Context;

import id.zelory.compressor.Compressor;

/**
 * bitmap压缩
 */

public class BitmapCompressor {
    public static Compressor getCompressor(Context context){
        return Compressor.getDefault(context);
    }
}
