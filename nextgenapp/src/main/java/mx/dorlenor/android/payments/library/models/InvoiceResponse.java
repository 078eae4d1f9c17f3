package mx.dorlenor.android.payments.library.models;

/**
 * The invoice data of a legacy invoice upload; nothing reads its content.
 */
public class InvoiceResponse {
}
