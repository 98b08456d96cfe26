/*
 * Binds the single-object JSON converter to ImageEntity, so a column parses back into an
 * ImageEntity.
 */
package com.pellador.ulink.entity.db.converter;

import com.pellador.ulink.entity.db.ImageEntity;

public class ImageEntityConverter extends BaseEntityConverter<ImageEntity> {

    @Override
    protected Class<? extends ImageEntity> provideClass() {
        return ImageEntity.class;
    }

}
