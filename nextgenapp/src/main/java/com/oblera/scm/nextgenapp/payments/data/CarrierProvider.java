package com.oblera.scm.nextgenapp.payments.data;

/** The phone's network operator (SMS payment is offered on TELCEL only). */
public interface CarrierProvider {
    /** The operator's name upper-cased, or "" when there is none (no SIM, emulator). */
    String getCarrierName();
}
