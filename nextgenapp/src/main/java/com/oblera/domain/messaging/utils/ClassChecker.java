/*
 * Reports whether a class can be loaded by name, treating ClassNotFoundException as absent.
 */
package com.oblera.domain.messaging.utils;

public class ClassChecker {

    public boolean isPresent(String clazz) {
        boolean isPresent = false;
        try {
            Class.forName(clazz);
            isPresent = true;
        } catch (ClassNotFoundException e) {}
        return isPresent;
    }
}
