/*
 * Supplies no specific mapping, so every throwable ends up as the generic UiError.
 */
package com.oblera.baseui.error;

public class DefaultErrorFactory extends ErrorFactory {

    @Override protected UiError createConcreteError(Throwable throwable) {
        return null;
    }
}
