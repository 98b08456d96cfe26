/*
 * Stores one object of type T in a single greenDAO column as JSON text, using fastjson both ways.
 * greenDAO calls the untyped Object methods. Those methods pass null straight through and hand
 * every other value to the typed overloads, which do the JSON work. A subclass only supplies the
 * class that parsing produces, so writing and reading stay symmetric for that type.
 */
package com.pellador.ulink.entity.db.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.converter.PropertyConverter;

public abstract class BaseEntityConverter<T> implements PropertyConverter {

    protected abstract Class<? extends T> provideClass( );

    @Override
    @SuppressWarnings("unchecked")
    public Object convertToDatabaseValue( Object entityProperty) {
        // The cast to T is unchecked under erasure, so the value is not type-checked here before
        // it is serialized.
        return entityProperty == null ? null : convertToDatabaseValue_2((T) entityProperty);
    }

    @Override
    public Object convertToEntityProperty( Object databaseValue) {
        // A non-null value that is not a String fails this cast with ClassCastException.
        return databaseValue == null ? null : convertToEntityProperty((String) databaseValue);
    }

    public T convertToEntityProperty( String databaseValue) {
        // Both null and "" read back as null, so a blank column yields no object instead of a
        // parse error.
        if(TextUtils.isEmpty(databaseValue)){
            return null;
        }
        return toEntity(databaseValue);
    }

    public String convertToDatabaseValue_2( T entityProperty) {
        return toText(entityProperty);
    }

    private T toEntity( String entityStr) {
        return JSON.parseObject(entityStr, provideClass());
    }

    private String toText( T entity) {
        return JSON.toJSONString(entity);
    }

}
