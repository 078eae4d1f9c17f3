/*
 * Fixed int request codes; each value is distinct, so a returned result can be matched to the
 * request that started it.
 */
package com.oblera.domain.messaging.ui.utils;

public interface RequestCodes {
    int FILE_PICKER_ATTACHMENT_REQUEST_CODE = 300;
    int CAMERA_ATTACHMENT_REQUEST_CODE = 301;
    int GALLERY_PICKER_ATTACHMENT_REQUEST_CODE = 302;
    int LOCATION_ATTACHMENT_REQUEST_CODE = 303;
    int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 4001;
    int DIRECT_REPLY_REQUEST_CODE = 5000;
    int DISMISS_NOTIFICATION_REQUEST_CODE = 5001;
}
