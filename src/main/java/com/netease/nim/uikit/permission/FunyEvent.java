/*
 * Empty marker class with a no-argument constructor and no state.
 */
package com.netease.nim.uikit.permission;

public class FunyEvent {

    public FunyEvent() {

    }

}
