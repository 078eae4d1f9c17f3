/*
 * Lists eight parameter kinds as bare constants, with no fields or methods.
 */
package com.oblera.scm.nextgenapp.tracking;

public enum Parameter
{

    AD,
    SEARCH_PARAMETERS,
    AD_DETAILS,
    DELETE_REASON,
    INSERTION_REQUEST,
    ERROR,
    ACCOUNT,
    PAGE
}
