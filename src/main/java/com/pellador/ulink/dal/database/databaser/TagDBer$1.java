/*
 * Gson type token that records List<String> as a full generic type, so a JSON array of strings
 * parses back into a typed list.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class TagDBer$1 extends TypeToken<List<String>> {
    final TagDBer this$0;

    TagDBer$1(TagDBer outer) {
        super();
        this$0 = outer;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
