/*
 * Marks methods with a tagProvider name, kept at runtime so reflection can read it.
 */
package com.oblera.scm.nextgenapp.tracking.main;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ITagItemProvider {
    String tagProvider();
}
