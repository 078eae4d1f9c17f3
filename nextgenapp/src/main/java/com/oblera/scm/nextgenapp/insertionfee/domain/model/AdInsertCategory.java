/*
 * Lists the categories that AdInsertType values are grouped into.
 */
package com.oblera.scm.nextgenapp.insertionfee.domain.model;

public enum AdInsertCategory {
    AD_INSERT_INSERTION_FEE, AD_INSERT_PROFESSIONAL, AD_INSERT_FEE_PROFESSIONAL, AD_INSERT_FREE;
}
