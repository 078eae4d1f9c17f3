/*
 * Because it is an IOException, callers that handle I/O failures also receive it, and they can
 * single it out to read the missing permission from getPermission.
 */
package com.oblera.domain.messaging.attachment;

import java.io.IOException;

/**
 * A file could not be written because the app lacks the given permission.
 */
public class MissingPermissionException extends IOException {

    private final String permission;

    public MissingPermissionException(String permission) {
        super("Missing permission " + permission);
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }
}
