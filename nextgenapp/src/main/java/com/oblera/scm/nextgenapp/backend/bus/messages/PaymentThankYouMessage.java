/*
 * Empty bus message that holds no data; its type alone is the signal.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class PaymentThankYouMessage implements Message {
}
