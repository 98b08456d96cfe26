package com.netease.nimlib.sdk.team.model;

/**
 * Stand-in for the IM SDK's group; the app has no groups and only names the type.
 */
public interface Team {
}
