package com.netease.nimlib.m.d.c;

/**
 * Stand-in for the IM SDK's internal packed form of a request.
 */
public class b {
}
