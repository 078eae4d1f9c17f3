/*
 * Serializable holder of the ServiceEntity inside a payment solution reply.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import java.io.Serializable;

public class PaymentSolutionReplyEntity implements Serializable{

    public ServiceEntity service;

}
