package id.zelory.compressor;

import android.content.Context;

/**
 * Stand-in for Compressor 1.x: the shared default compressor. Nothing compresses through it yet,
 * so it has no other member.
 */
public class Compressor {

    private static Compressor sDefault;

    public static synchronized Compressor getDefault(Context context) {
        if (sDefault == null) {
            sDefault = new Compressor();
        }
        return sDefault;
    }
}
