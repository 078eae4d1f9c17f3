package mx.dorlenor.android.payments.library.models;

/**
 * The answer of the legacy invoice API; nothing reads its content.
 */
public class InvoiceData {
}
