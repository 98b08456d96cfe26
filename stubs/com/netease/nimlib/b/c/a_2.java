package com.netease.nimlib.b.c;

import com.netease.nimlib.m.d.c.b;

/**
 * Stand-in for the IM SDK's internal base of a request, which the first commit's copies in b.c.g
 * extend.
 */
public abstract class a_2 {
    public abstract b a();

    public abstract byte b();

    public abstract byte c();
}
