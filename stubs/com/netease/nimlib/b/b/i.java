package com.netease.nimlib.b.b;

import com.netease.nimlib.b.d.a_2;

/**
 * Stand-in for the IM SDK's internal base of a handler, which the first commit's copies in b.b.f
 * extend.
 */
public abstract class i {
    public abstract void a(a_2 data);
}
