/*
 * Converts constraint DTOs into constraint entities by upper-casing each DTO's type and choosing a
 * constraint class from that key. The list overload calls the single-item overload for each
 * element and drops any entry whose type matches no key, so unknown types are filtered out rather
 * than failing. Numeric limits are parsed from the DTO's string value, so a malformed number
 * surfaces as a NumberFormatException from the parse.
 */
package com.oblera.formrepository.form.mapper;

import androidx.annotation.VisibleForTesting;

import com.oblera.formbuilder.entities.constraint.Constraint;
import com.oblera.formbuilder.entities.constraint.MaxConstraint;
import com.oblera.formbuilder.entities.constraint.MaxLengthConstraint;
import com.oblera.formbuilder.entities.constraint.MinConstraint;
import com.oblera.formbuilder.entities.constraint.MinLengthConstraint;
import com.oblera.formbuilder.entities.constraint.NotNullConstraint;
import com.oblera.formbuilder.entities.constraint.RegexConstraint;
import com.oblera.formrepository.entities.ConstraintDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Maps the data from the constraintDto object into the {@link Constraint} object
 *
 */
public class ConstraintMapper {

    /**
     * Type keys are compared after the DTO type is upper-cased, so "maxLength" and "MaxLength"
     * both match MAXLENGTH.
     */
    @VisibleForTesting
    static final String MAX = "MAX";
    @VisibleForTesting
    static final String MIN = "MIN";
    @VisibleForTesting
    static final String MAXLENGTH = "MAXLENGTH";
    @VisibleForTesting
    static final String MINLENGTH = "MINLENGTH";
    @VisibleForTesting
    static final String PATTERN = "PATTERN";
    @VisibleForTesting
    static final String NOTNULL = "NOTNULL";

    /**
     * A null list returns null rather than an empty list, and FieldMapper and RulesMapper pass
     * that null straight into their entities; an empty list returns an empty list.
     */
    public static List<Constraint> map(List<ConstraintDto> constraintDtos) {
        if (constraintDtos == null) {
            return null;
        }
        List<Constraint> constraints = new ArrayList<>();
        for (ConstraintDto constraintDto : constraintDtos) {
            Constraint constraint = ConstraintMapper.map(constraintDto);
            // Unknown types come back as null and are skipped, so the result can be shorter than
            // the input, e.g. [NOTNULL, FOO, MAX] gives two constraints.
            if (constraint != null) {
                constraints.add(constraint);
            }
        }
        return constraints;
    }

    public static Constraint map(ConstraintDto constraintDto) {
        Constraint constraint;
        // The type must be non-null, since toUpperCase is called on it directly.
        switch (constraintDto.getType().toUpperCase(Locale.getDefault())) {
            case NOTNULL:
                constraint = new NotNullConstraint(constraintDto.getMessage());
                break;
            case MAX:
                // Double.valueOf parses the value string, e.g. "10" becomes 10.0; a non-numeric
                // value throws NumberFormatException.
                constraint = new MaxConstraint(Double.valueOf(constraintDto.getValue()), constraintDto.getMessage());
                break;
            case MIN:
                constraint = new MinConstraint(Double.valueOf(constraintDto.getValue()), constraintDto.getMessage());
                break;
            case MAXLENGTH:
                // Length limits must be whole numbers: "12" parses, but "12.5" throws
                // NumberFormatException.
                constraint = new MaxLengthConstraint(Integer.valueOf(constraintDto.getValue()), constraintDto.getMessage());
                break;
            case MINLENGTH:
                constraint = new MinLengthConstraint(Integer.valueOf(constraintDto.getValue()), constraintDto.getMessage());
                break;
            case PATTERN:
                // The value is passed on unparsed as the pattern string.
                constraint = new RegexConstraint(constraintDto.getValue(), constraintDto.getMessage());
                break;
            default:
                // Unmatched types map to null so the list overload can discard them.
                constraint = null;
        }
        return constraint;
    }
}
