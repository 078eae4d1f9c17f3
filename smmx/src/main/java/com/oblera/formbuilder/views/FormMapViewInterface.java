/*
 * It declares no methods, so NullMapView implements it with an empty body.
 */
package com.oblera.formbuilder.views;

/**
 * The form screen's side of map fields; the presenter holds one but asks nothing of it yet.
 */
public interface FormMapViewInterface {

    class NullMapView implements FormMapViewInterface {
    }
}
