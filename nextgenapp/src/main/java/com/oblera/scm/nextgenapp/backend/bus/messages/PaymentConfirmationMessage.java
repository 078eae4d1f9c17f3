/*
 * Empty bus message that signals a payment confirmation by its type alone.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class PaymentConfirmationMessage implements Message {
}
