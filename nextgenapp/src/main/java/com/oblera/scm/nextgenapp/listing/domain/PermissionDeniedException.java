/*
 * Error that carries the denied permission's name in a final field, along with the usual message
 * and cause. Because it extends Throwable directly, catch blocks for Exception do not catch it.
 */
package com.oblera.scm.nextgenapp.listing.domain;

public class PermissionDeniedException extends Throwable {

    public final String permission;

    public PermissionDeniedException(String permission) {
        this.permission = permission;
    }

    public PermissionDeniedException(String permission, String message) {
        super(message);
        this.permission = permission;
    }

    public PermissionDeniedException(String permission, String message, Throwable cause) {
        super(message, cause);
        this.permission = permission;
    }

    public PermissionDeniedException(String permission, Throwable cause) {
        super(cause);
        this.permission = permission;
    }
}
