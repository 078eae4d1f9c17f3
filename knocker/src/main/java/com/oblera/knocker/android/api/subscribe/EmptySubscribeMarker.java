/*
 * Empty final class with no fields or methods; it holds no data.
 */
package com.oblera.knocker.android.api.subscribe;

public final class EmptySubscribeMarker {
}
