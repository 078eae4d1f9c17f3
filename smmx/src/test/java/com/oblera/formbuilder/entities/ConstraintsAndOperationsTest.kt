/*
 * Checks the form builder's field constraints and rule operations in isolation. Each constraint is
 * tried on a value it accepts and one it refuses, both through check and through a TextField's
 * checkConstraints, which turns failures into the constraint's messages. Further cases pin down
 * which fields checkConstraints skips. Each operation is built over a field and run with execute,
 * whose argument is the id of the field that changed.
 */
package com.oblera.formbuilder.entities

import com.oblera.formbuilder.entities.constraint.MaxConstraint
import com.oblera.formbuilder.entities.constraint.MaxLengthConstraint
import com.oblera.formbuilder.entities.constraint.MinConstraint
import com.oblera.formbuilder.entities.constraint.MinLengthConstraint
import com.oblera.formbuilder.entities.constraint.NotNullConstraint
import com.oblera.formbuilder.entities.constraint.RegexConstraint
import com.oblera.formbuilder.entities.operation.ChangedOperation
import com.oblera.formbuilder.entities.operation.EqualsOperation
import com.oblera.formbuilder.entities.operation.ExistsOperation
import com.oblera.formbuilder.entities.operation.GreaterThanOperation
import com.oblera.formbuilder.entities.operation.InOperation
import com.oblera.formbuilder.entities.operation.LessThanOperation
import com.oblera.formbuilder.entities.operation.NotEqualsOperation
import com.oblera.formbuilder.entities.operation.NotExistsOperation
import com.oblera.formbuilder.entities.operation.NotInOperation
import com.oblera.formbuilder.entities.operation.NotRegexOperation
import com.oblera.formbuilder.entities.operation.NotSupersetOperation
import com.oblera.formbuilder.entities.operation.Operation
import com.oblera.formbuilder.entities.operation.RegexOperation
import com.oblera.formbuilder.entities.operation.SupersetOperation
import org.junit.Assert.assertEquals
import org.junit.Test

class ConstraintsAndOperationsTest {

    /**
     * Every field built here has the id f, which the execute calls below name. required is the
     * last constructor argument.
     */
    private fun text(value: String, required: Boolean = false, vararg constraints: com.oblera.formbuilder.entities.constraint.Constraint) =
        TextField("f", "text", "F", "", value, constraints.toList(), null, false, false, required)

    @Test
    fun eachConstraintPassesAndFailsOnItsBound() {
        // Each constraint is paired with values and whether it should accept them. "10" under a
        // max of 10 passes, so the bounds are inclusive. "ten" fails the numeric check. "zip
        // 01234" is refused, so the pattern must cover the whole value.
        val cases = listOf(
            NotNullConstraint("empty") to listOf("x" to true, "" to false),
            MaxConstraint(10.0, "max") to listOf("10" to true, "10.5" to false, "ten" to false),
            MinConstraint(2.0, "min") to listOf("2" to true, "1" to false),
            MaxLengthConstraint(3, "maxLength") to listOf("abc" to true, "abcd" to false),
            MinLengthConstraint(2, "minLength") to listOf("ab" to true, "a" to false),
            RegexConstraint("[0-9]{5}", "zip") to listOf("01234" to true, "zip 01234" to false)
        )
        for ((constraint, values) in cases) {
            for ((value, valid) in values) {
                assertEquals("${constraint.message} on '$value'", valid, constraint.check(value))
                // A required, non-empty field reports exactly the failing constraint's message,
                // and nothing when the value passes.
                val errors = if (valid) emptyList() else listOf(constraint.message)
                assertEquals(errors, text(value, true, constraint).checkConstraints())
            }
        }
    }

    @Test
    fun fieldChecksSkipOptionalEmptyHiddenAndDisabledFieldsAndShowOnlyMissingOnRequiredEmpty() {
        val short = MinLengthConstraint(3, "Too short")
        val missing = NotNullConstraint("Required")

        // An empty optional field skips its constraints, but a non-empty optional one is still
        // checked.
        assertEquals(emptyList<String>(), text("", false, short).checkConstraints())
        assertEquals(listOf("Too short"), text("ab", false, short).checkConstraints())
        // A required empty field reports only the not-null message, though the minimum length also
        // fails.
        assertEquals(listOf("Required"), text("", true, missing, short).checkConstraints())
        // Hidden or disabled fields report nothing even when their value breaks a constraint.
        assertEquals(emptyList<String>(), text("ab", false, short).apply { isHidden = true }.checkConstraints())
        assertEquals(emptyList<String>(), text("ab", false, short).apply { isDisabled = true }.checkConstraints())
    }

    @Test
    fun eachRuleOperationReadsItsFieldValue() {
        val field = text("12")
        // The multi-picker's value is a comma-separated list. The superset cases below match its
        // entries regardless of order and of the space after the comma.
        val picks = MultiPickerField("m", "button", "M", "", "ac, gps", listOf(), listOf(), null, false, false, false)
        val empty = text("")
        // Greater-than and less-than compare numerically and strictly: 12 is not greater than 12.
        // An empty value is not greater than 0 and exists is false for it.
        val cases = listOf<Pair<Operation, Boolean>>(
            EqualsOperation(field, "12") to true, EqualsOperation(field, "1") to false,
            NotEqualsOperation(field, "1") to true, NotEqualsOperation(field, "12") to false,
            GreaterThanOperation(field, 11) to true, GreaterThanOperation(field, 12) to false,
            GreaterThanOperation(empty, 0) to false,
            LessThanOperation(field, 13) to true, LessThanOperation(field, 12) to false,
            RegexOperation(field, "^1") to true, RegexOperation(field, "3") to false,
            NotRegexOperation(field, "3") to true, NotRegexOperation(field, "2$") to false,
            ExistsOperation(field) to true, ExistsOperation(empty) to false,
            NotExistsOperation(empty) to true, NotExistsOperation(field) to false,
            InOperation(field, listOf("1", "12")) to true, InOperation(field, listOf("1", "2")) to false,
            NotInOperation(field, listOf("1")) to true, NotInOperation(field, listOf("12")) to false,
            SupersetOperation(picks, listOf("gps", "ac")) to true, SupersetOperation(picks, listOf("ac", "abs")) to false,
            NotSupersetOperation(picks, listOf("abs")) to true, NotSupersetOperation(picks, listOf("ac")) to false,
            ChangedOperation(field) to true
        )
        for ((operation, expected) in cases) {
            assertEquals(operation.javaClass.simpleName, expected, operation.execute("f"))
        }
        // ChangedOperation holds only when the id passed to execute is its own field's id.
        assertEquals(false, ChangedOperation(field).execute("other"))
    }
}
