package com.netease.nimlib.b.d;

/**
 * Stand-in for the IM SDK's internal data that its handlers take.
 */
public class a_2 {
}
