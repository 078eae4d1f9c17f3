/*
 * Wraps a nullable Integer code and is Serializable, so it fits extraData maps.
 */
package com.oblera.scm.nextgenapp.payments.domain.model;

import java.io.Serializable;

public class Category implements Serializable {
    public Category(Integer code) { this.code = code; }
    public Integer code;
}
