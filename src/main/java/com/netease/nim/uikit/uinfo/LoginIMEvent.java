/*
 * Stateless marker type with no fields; only its type tells it apart.
 */
package com.netease.nim.uikit.uinfo;

public class LoginIMEvent {
}
