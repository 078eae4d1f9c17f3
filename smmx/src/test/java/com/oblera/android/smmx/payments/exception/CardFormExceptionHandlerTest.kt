/*
 * Checks the card form handler that the payments module builds, against a validator whose calendar
 * is fixed. A valid card passes, and each broken field makes isInvalidCard return true. After that
 * refusal, cardFormException holds the subtype for that field and its message. The test reads
 * cardFormException only after isInvalidCard has returned true for the same card.
 */
package com.oblera.android.smmx.payments.exception

import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.model.Card
import com.oblera.android.smmx.di.payments.PaymentMethodsModule
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.smmx.payments.exception.CardFormExceptionHandler.CardFormException
import com.oblera.android.smmx.payments.utils.CardValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The card form's rules, as the pay-with-card screen checks a card before asking for a token. */
@RunWith(RobolectricTestRunner::class)
class CardFormExceptionHandlerTest {

    /**
     * The provider reads from the Robolectric application, so the messages compared below come
     * from the app's own string resources.
     */
    private val resources = ResourceProvider(RuntimeEnvironment.getApplication())
    // June 2026: cards that expired before this month are refused
    private val handler = PaymentMethodsModule().provideCardFormExceptionHandler(
        resources, RequestException(resources),
        CardValidator(Calendar.getInstance().apply { set(2026, Calendar.JUNE, 15) })
    )
    /**
     * This card passes every rule. Each case below copies it and breaks a single field, so the
     * handler's answer can only come from that field.
     */
    private val valid = Card("Ana Pérez", "4242424242424242", "12", "27", "123")

    @Test
    fun validCardPasses() {
        assertFalse(handler.isInvalidCard(valid))
        // An expiry in the calendar's own month and year still passes, so the month check refuses
        // only months before the current one.
        assertFalse(handler.isInvalidCard(valid.copy(expirationYear = "26", expirationMonth = "06")))
    }

    @Test
    fun eachRuleNamesItsFieldAndMessage() {
        fun refused(card: Card): CardFormException {
            assertTrue(handler.isInvalidCard(card))
            return handler.cardFormException
        }
        // Two letters are too few for a holder name.
        with(refused(valid.copy(name = "Al"))) {
            assertTrue(this is CardFormException.HolderName); assertEquals("Escribe el nombre del titular", message)
        }
        // Fourteen digits get the incomplete message.
        with(refused(valid.copy(number = "42424242424242"))) {
            assertTrue(this is CardFormException.Number); assertEquals("El número de tarjeta está incompleto", message)
        }
        // A sixteen-digit number with only its last digit changed gets the not-valid message
        // instead.
        with(refused(valid.copy(number = "4242424242424241"))) {
            assertTrue(this is CardFormException.Number); assertEquals("Número de tarjeta no válido", message)
        }
        assertTrue(refused(valid.copy(expirationMonth = "13")) is CardFormException.ExpirationMonth)
        assertTrue(refused(valid.copy(expirationYear = "25")) is CardFormException.ExpirationYear)
        // A year well past the calendar's is refused like a past one, so the year has an upper
        // bound as well as a lower one.
        assertTrue(refused(valid.copy(expirationYear = "37")) is CardFormException.ExpirationYear)
        // this year, an earlier month: the month is blamed
        assertTrue(refused(valid.copy(expirationYear = "26", expirationMonth = "05")) is CardFormException.ExpirationMonth)
        // Two digits are too few for the security code.
        assertTrue(refused(valid.copy(cvc = "12")) is CardFormException.Cvc)
    }
}
