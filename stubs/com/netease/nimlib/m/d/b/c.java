package com.netease.nimlib.m.d.b;

/**
 * Stand-in for the IM SDK's internal data that one request carries.
 */
public class c {
}
