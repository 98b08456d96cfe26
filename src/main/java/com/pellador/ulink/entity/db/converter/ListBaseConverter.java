/*
 * Stores an ArrayList of T in one greenDAO column as a JSON array string and parses it back with
 * fastjson. The untyped overrides pass null through and delegate to the typed overloads. Reading
 * needs the element class from provideClass so that each array item is built as a T rather than as
 * a generic JSON object.
 */
package com.pellador.ulink.entity.db.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public abstract class ListBaseConverter<T> implements PropertyConverter {

    protected abstract Class<? extends T> provideClass( );

    @Override
    @SuppressWarnings("unchecked")
    public Object convertToDatabaseValue( Object entityList) {
        // Only ArrayList values get past this cast; the element type is unchecked, so any list
        // content is serialized as-is.
        return entityList == null ? null : convertToDatabaseValue((ArrayList<T>) entityList);
    }

    @Override
    public Object convertToEntityProperty( Object databaseValue) {
        return databaseValue == null ? null : convertToEntityProperty((String) databaseValue);
    }

    public ArrayList<T> convertToEntityProperty( String databaseValue) {
        // Null or empty text gives null, not an empty list. Callers must handle null for a blank
        // column, while the text "[]" would give an empty list.
        if(TextUtils.isEmpty(databaseValue)){
            return null;
        }
        return toEntityList(databaseValue);
    }

    public String convertToDatabaseValue( ArrayList<T> entityProperty) {
        return toText(entityProperty);
    }

    @SuppressWarnings("unchecked")
    private ArrayList<T> toEntityList( String entityListStr) {
        // The result is cast from List to ArrayList, so this relies on parseArray returning an
        // ArrayList at runtime.
        return (ArrayList<T>) JSON.parseArray(entityListStr, provideClass());
    }

    private String toText( ArrayList<T> entityList) {
        return JSON.toJSONString(entityList);
    }
}
