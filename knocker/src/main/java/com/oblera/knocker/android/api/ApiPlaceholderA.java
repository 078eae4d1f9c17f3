/*
 * Declares an empty final class with no fields or methods.
 */
package com.oblera.knocker.android.api;

public final class ApiPlaceholderA {

}
