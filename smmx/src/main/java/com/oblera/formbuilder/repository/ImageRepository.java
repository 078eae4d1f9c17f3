/*
 * Declares asynchronous image operations on a form: upload from a local path, move to a position,
 * and remove, each emitting an image container.
 */
package com.oblera.formbuilder.repository;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.ImageContainer;

import io.reactivex.rxjava3.core.Single;

public interface ImageRepository {

    Single<ImageContainer> uploadImage(Form form, String localPath);

    Single<ImageContainer> move(Form form, ImageContainer imageContainer, int position);

    Single<ImageContainer> remove(Form form, ImageContainer imageContainer);

}
