package com.ali;

/**
 * Stand-in for the packer's runtime, which registered the packed-out native method bodies.
 * It does nothing: no decoder is written.
 */
public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
