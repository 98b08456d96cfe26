/*
 * Binds the list converter to ImageEntity, so a JSON array column reads back as an ArrayList of
 * ImageEntity.
 */
package com.pellador.ulink.entity.db.converter;

import com.pellador.ulink.entity.db.ImageEntity;

public class ListImageEntityConverter extends ListBaseConverter<ImageEntity> {

    @Override
    protected Class<? extends ImageEntity> provideClass() {
        return ImageEntity.class;
    }

}
