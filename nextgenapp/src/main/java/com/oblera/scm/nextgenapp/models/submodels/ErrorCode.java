/*
 * Lists the error codes the app tells apart, and the @JsonCreator factory turns the code string of
 * a JSON error into one of them, so an unrecognised string does not make deserialization fail.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * The error codes of the API's error answers.
 */
public enum ErrorCode {
    UNKNOWN_ERROR,
    COMMUNICATION_ERROR,
    VALIDATION_FAILED,
    UNAUTHORIZED,
    FORBIDDEN,
    NOT_FOUND,
    EMAIL_NOT_VERIFIED,
    ACCOUNT_EXISTS,
    ACCOUNT_IS_PRO;

    /**
     * A code this app does not know is read as UNKNOWN_ERROR.
     */
    @JsonCreator
    public static ErrorCode fromString(String code) {
        // Names are compared exactly and case-sensitively, so "not_found" or a null code matches
        // nothing and falls through to UNKNOWN_ERROR.
        for (ErrorCode errorCode : values()) {
            if (errorCode.name().equals(code)) {
                return errorCode;
            }
        }
        return UNKNOWN_ERROR;
    }
}
