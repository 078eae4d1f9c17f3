package com.oblera.formbuilder.repository;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.ImageContainer;

import io.reactivex.rxjava3.core.z_2;

/**
 * Server side of image handling; ImagesUseCases updates the local ImageField only after these
 * calls emit.
 */
public interface ImageRepository {

    z_2<ImageContainer> uploadImage(Form form, String localPath);

    z_2<ImageContainer> move(Form form, ImageContainer imageContainer, int position);

    z_2<ImageContainer> remove(Form form, ImageContainer imageContainer);

}
