/*
 * Builds rule entities from clause DTOs keyed by field id, resolving each referenced id against
 * the already-mapped fields and searching depth-first into field sets. Each clause pairs the
 * operations from its "when" list with field data built from its "then" part, and carries that
 * part's remote flag. Field data maps recursively through nested field data, data items and
 * ConstraintMapper. An unknown field id or operator throws IllegalArgumentException, so fields
 * must be mapped before rules.
 */
package com.oblera.formrepository.form.mapper;

import com.oblera.formbuilder.entities.Clause;
import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldData;
import com.oblera.formbuilder.entities.FieldSet;
import com.oblera.formbuilder.entities.Rule;
import com.oblera.formbuilder.entities.operation.ChangedOperation;
import com.oblera.formbuilder.entities.operation.EqualsOperation;
import com.oblera.formbuilder.entities.operation.ExistsOperation;
import com.oblera.formbuilder.entities.operation.GreaterThanOperation;
import com.oblera.formbuilder.entities.operation.InOperation;
import com.oblera.formbuilder.entities.operation.LessThanOperation;
import com.oblera.formbuilder.entities.operation.NotEqualsOperation;
import com.oblera.formbuilder.entities.operation.NotExistsOperation;
import com.oblera.formbuilder.entities.operation.NotInOperation;
import com.oblera.formbuilder.entities.operation.NotRegexOperation;
import com.oblera.formbuilder.entities.operation.NotSupersetOperation;
import com.oblera.formbuilder.entities.operation.Operation;
import com.oblera.formbuilder.entities.operation.RegexOperation;
import com.oblera.formbuilder.entities.operation.SupersetOperation;
import com.oblera.formrepository.entities.ClauseDto;
import com.oblera.formrepository.entities.DataItemDto;
import com.oblera.formrepository.entities.FieldDataDto;
import com.oblera.formrepository.entities.OperationDto;
import com.oblera.formrepository.entities.ThenDto;
import com.oblera.formrepository.utils.StringUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps the rules data, namely: fieldData, dataItems, clauses and operations into their entity objects.
 *
 */
public class RulesMapper {


    /**
     * Each field's own id is checked before descending into a FieldSet, so a FieldSet can itself
     * be the match. The first match in depth-first order is returned, and null if there is none.
     */
    private static Field getField(String fieldId, List<Field> fields) {
        for (Field field : fields) {
            if (fieldId.equals(field.getId())) {
                return field;
            } else if (field instanceof FieldSet) {
                Field nestedField = getField(fieldId, ((FieldSet) field).getFields());
                if (nestedField != null) {
                    return nestedField;
                }
            }
        }
        return null;
    }

    private static Field getFieldForOperation(String fieldId, List<Field> fields) {
        Field field = getField(fieldId, fields);
        if (field != null) {
            return field;
        } else {
            // The first unknown id aborts the whole rule mapping.
            throw new IllegalArgumentException("Invalid Operation, field " + fieldId + " does not exists");
        }
    }

    private static Field getFieldOfTheRule(String fieldId, List<Field> fields) {
        Field field = getField(fieldId, fields);
        if (field != null) {
            return field;
        } else {
            throw new IllegalArgumentException("Invalid rule, field " + fieldId + " does not exists");
        }
    }

    /**
     * One Rule is built per key, in the map's key iteration order. The key field and every field
     * named in its operations must exist in fields.
     */
    public static List<Rule> map(Map<String, List<ClauseDto>> clauses, List<Field> fields) {
        List<Rule> rules = new ArrayList<>();
        Set<String> keys = clauses.keySet();
        for (String key : keys) {
            Field field = getFieldOfTheRule(key, fields);
            List<Clause> mappedClauses = mapClauses(clauses.get(key), fields);
            Rule rule = new Rule(field, mappedClauses);
            rules.add(rule);
        }
        return rules;
    }

    private static List<Clause> mapClauses(List<ClauseDto> rules, List<Field> fields) {
        List<Clause> clauses = new ArrayList<>();
        for (ClauseDto rule : rules) {
            ThenDto thenDto = rule.getThen();
            List<Operation> operations = mapOperations(rule.getWhen(), fields);
            // The "then" part must be non-null. Its remote flag is used both to map its data and
            // as the clause's own third argument.
            Clause clause = new Clause(operations, map(thenDto.getData(), thenDto.getRemote()), thenDto.getRemote());
            clauses.add(clause);
        }
        return clauses;
    }

    /**
     * A null list returns null. Text and image pass through emptyIfNull, as in FieldMapper's
     * private copy.
     */
    public static List<DataItem> mapDataItems(List<DataItemDto> dataList) {
        List<DataItem> items = null;
        if (dataList != null) {
            items = new ArrayList<>();
            for (DataItemDto dataItem : dataList) {
                DataItem itemToAdd = new DataItem(dataItem.getValue(), StringUtilsKt.emptyIfNull(dataItem.getText()), StringUtilsKt.emptyIfNull(dataItem.getImage()));
                items.add(itemToAdd);
            }
        }
        return items;
    }

    /**
     * Entries are keyed by field id, so a repeated id keeps the later entry; a null list returns
     * null.
     */
    public static Map<String, FieldData> mapFieldsData(List<FieldDataDto> fieldsData) {
        Map<String, FieldData> fieldDatas = null;
        if (fieldsData != null) {
            fieldDatas = new HashMap<>();
            for (FieldDataDto fieldDataDto : fieldsData) {
                fieldDatas.put(fieldDataDto.getFieldId(), map(fieldDataDto));
            }
        }
        return fieldDatas;
    }

    private static List<Operation> mapOperations(List<OperationDto> operations, List<Field> fields) {
        List<Operation> mappedOperations = new ArrayList<>();
        for (OperationDto operation : operations) {
            // Each operation is bound to the field named by its id, which may sit inside a
            // FieldSet.
            Field field = getFieldForOperation(operation.getId(), fields);
            mappedOperations.add(RulesMapper.map(operation, field));
        }
        return mappedOperations;
    }

    public static FieldData map(FieldDataDto fieldDataDto) {
        // Defaults remote to false; mapFieldsData uses this for nested entries.
        return map(fieldDataDto, false);
    }

    public static FieldData map(FieldDataDto fieldDataDto, boolean remote) {
        // Nested field data goes through mapFieldsData and this overload with remote false, so
        // only the top-level FieldData of a clause carries the given flag.
        return new FieldData(fieldDataDto.getValue(),
                fieldDataDto.getLabel(),
                fieldDataDto.getHint(),
                mapDataItems(fieldDataDto.getDataList()),
                fieldDataDto.isHidden(),
                fieldDataDto.isDisabled(),
                fieldDataDto.isRequired(),
                mapFieldsData(fieldDataDto.getFields()),
                ConstraintMapper.map(fieldDataDto.getConstraints()),
                remote);
    }

    private static Operation map(OperationDto operation, Field field) {
        // Operators match exactly and case-sensitively. Single-value operators read only the first
        // element, and an empty value list throws IndexOutOfBoundsException. GREATERTHAN with
        // ["10"] compares against 10, while "10.5" throws NumberFormatException. EXISTS, NEXISTS
        // and CHANGED ignore the value.
        switch (operation.getOperator()) {
            case "EQUALS":
                return new EqualsOperation(field, operation.getValue().get(0));
            case "NEQUALS":
                return new NotEqualsOperation(field, operation.getValue().get(0));
            case "GREATERTHAN":
                return new GreaterThanOperation(field, Integer.valueOf(operation.getValue().get(0)));
            case "LESSTHAN":
                return new LessThanOperation(field, Integer.valueOf(operation.getValue().get(0)));
            case "INPATTERN":
                return new RegexOperation(field, operation.getValue().get(0));
            case "NINPATTERN":
                return new NotRegexOperation(field, operation.getValue().get(0));
            case "EXISTS":
                return new ExistsOperation(field);
            case "NEXISTS":
                return new NotExistsOperation(field);
            case "SUPERSET": {
                // Set-style operators receive the whole value list.
                return new SupersetOperation(field, operation.getValue());
            }
            case "NSUPERSET":
                return new NotSupersetOperation(field, operation.getValue());
            case "IN":
                return new InOperation(field, operation.getValue());
            case "NIN":
                return new NotInOperation(field, operation.getValue());
            case "CHANGED":
                return new ChangedOperation(field);
            default:
                throw new IllegalArgumentException("The operation: " + operation.getOperator() + " does not exists");
        }
    }
}
