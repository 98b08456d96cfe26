package com.netease.nimlib.notification.compat;

import android.app.RemoteInput;

/**
 * Stand-in for the IM SDK's converter of reply inputs to the platform's.
 */
final class RemoteInputConverter {
    static RemoteInput[] toPlatform(RemoteInputBase.Input[] inputs) {
        RemoteInput[] result = new RemoteInput[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            result[i] = new RemoteInput.Builder(inputs[i].a()).setLabel(inputs[i].b()).setChoices(inputs[i].c())
                    .setAllowFreeFormInput(inputs[i].d()).addExtras(inputs[i].e()).build();
        }
        return result;
    }
}
