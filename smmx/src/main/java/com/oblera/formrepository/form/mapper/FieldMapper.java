/*
 * Converts field DTOs into typed field entities. The list overload rejects a repeated id among
 * sibling fields, then map(FieldDto) turns the type string into a FieldType and hands off to one
 * provide method per type. Each provider passes the common attributes and adds type-specific
 * parts: parsed values for images, locations and numbers, data items for pickers and ranges, and
 * constraints from ConstraintMapper. Field sets recurse through the list overload, so the
 * duplicate check runs separately at each nesting level. Image fields take their limit from a
 * "maxsize" constraint, and switch fields get a fixed false/true data list.
 */
package com.oblera.formrepository.form.mapper;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldSet;
import com.oblera.formbuilder.entities.FieldType;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.entities.LocationMap;
import com.oblera.formbuilder.entities.MapField;
import com.oblera.formbuilder.entities.MultiPickerField;
import com.oblera.formbuilder.entities.NumericField;
import com.oblera.formbuilder.entities.PickerField;
import com.oblera.formbuilder.entities.RangeField;
import com.oblera.formbuilder.entities.SwitchField;
import com.oblera.formbuilder.entities.TextField;
import com.oblera.formrepository.entities.ConstraintDto;
import com.oblera.formrepository.entities.DataItemDto;
import com.oblera.formrepository.entities.FieldDto;
import com.oblera.formrepository.utils.StringUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Maps the data from the fieldDto object into the {@link Field} object
 *
 */
public class FieldMapper {
    /**
     * Returned by getMaxImages when no usable "maxsize" constraint is found.
     */
    private static final int NO_IMAGES_LIMIT = 0;
    /**
     * Matched case-sensitively against the constraint type, unlike ConstraintMapper, which
     * upper-cases types first.
     */
    private static final String MAX_IMAGES_PROPERTY = "maxsize";

    /**
     * This is a linear scan of the fields mapped so far, so checking a whole list costs quadratic
     * time in its length.
     */
    private static boolean containsField(List<Field> fields, String fieldId) {
        for (Field field : fields) {
            if (fieldId.equals(field.getId())) {
                return true;
            }
        }
        return false;
    }

    public static List<Field> map(List<FieldDto> fieldDtos) {
        List<Field> fields = new ArrayList<>();
        for (FieldDto fieldDto : fieldDtos) {
            // If a second field with id "a" appears, IllegalArgumentException is thrown before it
            // is added. Fields nested in a FieldSet are checked only against their own siblings.
            if (containsField(fields, fieldDto.getId())) {
                throw new IllegalArgumentException("the fieldId " + fieldDto.getId() + " is duplicated");
            }
            fields.add(map(fieldDto));
        }
        return fields;
    }

    public static Field map(FieldDto fieldDto) throws IllegalArgumentException {
        // Upper-casing with Locale.ENGLISH keeps the conversion independent of the device locale;
        // FieldType.valueOf throws IllegalArgumentException for a name that is not a FieldType
        // constant.
        switch (FieldType.valueOf(fieldDto.getType().toUpperCase(Locale.ENGLISH))) {
            case TEXT:
                return provideTextField(fieldDto);
            case MULTIPICKER:
                return provideMultiPickerField(fieldDto);
            case PICKER:
                return providePickerField(fieldDto);
            case RANGE:
                return provideRangeField(fieldDto);
            case SWITCH:
                return provideSwitchField(fieldDto);
            case FIELDSET:
                return provideFieldSet(fieldDto);
            case MAP:
                return provideMapField(fieldDto);
            case IMAGES:
                return provideImageField(fieldDto);
            case NUMERIC:
                return provideNumericField(fieldDto);
            default:
                // Reached only for FieldType constants that have no case above.
                throw new IllegalStateException("Error mapping fieldDto with id " + fieldDto.getId());
        }
    }

    /**
     * The list is iterated directly, so the DTO must supply a non-null data list.
     * RulesMapper.mapDataItems returns null for a null list instead.
     */
    private static List<DataItem> mapDataItems(List<DataItemDto> dataList) {
        List<DataItem> items = new ArrayList<>();
        for (DataItemDto dataItem : dataList) {
            // The value is copied as is, while text and image are passed through emptyIfNull.
            items.add(new DataItem(dataItem.getValue(), StringUtilsKt.emptyIfNull(dataItem.getText()), StringUtilsKt.emptyIfNull(dataItem.getImage())));
        }
        return items;
    }

    /**
     * Splits a comma-separated path list. For example, "a.jpg,,b.jpg" yields containers for a.jpg
     * and b.jpg. The LinkedHashSet keeps input order and drops entries that ImageContainer
     * equality treats as repeats.
     */
    private static Set<ImageContainer> parseImageValue(String valueString) {
        Set<ImageContainer> images = new LinkedHashSet<>();
        if (!valueString.isEmpty()) {
            // String.split drops trailing empty strings, and the isEmpty check below skips empty
            // inner entries.
            List<String> imageList = Arrays.asList(valueString.split(","));
            for (String path : imageList) {
                if (!path.isEmpty()) {
                    // The same path fills both the first and third constructor arguments, with an
                    // empty string between them.
                    images.add(new ImageContainer(path, "", path));
                }
            }
        }
        return images;
    }

    /**
     * Expects "lat,lng" with an optional third element, e.g. "40.4,-3.7,Madrid" gives
     * LocationMap(40.4, -3.7, "Madrid"). A single number or an empty string gives the no-argument
     * LocationMap. Elements after the third are ignored, and a non-numeric coordinate throws
     * NumberFormatException.
     */
    private static LocationMap parseLocationValue(String valueString) {
        if (!valueString.isEmpty()) {
            List<String> locationList = Arrays.asList(valueString.split(","));
            if (locationList.size() > 1) {
                double latitude = Double.valueOf(locationList.get(0));
                double longitude = Double.valueOf(locationList.get(1));
                if (locationList.size() > 2) {
                    return new LocationMap(latitude, longitude, locationList.get(2));
                }
                return new LocationMap(latitude, longitude, "");
            }
        }
        return new LocationMap();
    }

    /**
     * Cuts everything from the first non-digit onward, so "123.45" becomes "123" and "-5" or "abc"
     * become "" because the first character is not a digit.
     */
    private static String parseNumericValue(String valueString) {
        return valueString.replaceAll("\\D.*", "");
    }

    /**
     * Child DTOs are mapped recursively through the list overload, so getFields must be non-null,
     * and a repeated id among the children throws. No constraints are passed to a FieldSet.
     */
    private static FieldSet provideFieldSet(FieldDto fieldDto) {
        return new FieldSet(fieldDto.getId(),
                fieldDto.getDisplay(),
                fieldDto.getLabel(),
                fieldDto.getHint(),
                fieldDto.getValueString(),
                FieldMapper.map(fieldDto.getFields()),
                fieldDto.getTooltip(),
                fieldDto.isHidden(),
                fieldDto.isDisabled(),
                fieldDto.isRequired());
    }

    /**
     * Constraints are not mapped here; getMaxImages reads only the "maxsize" one.
     */
    private static ImageField provideImageField(FieldDto fieldDto) {
        return new ImageField(fieldDto.getId(),
                fieldDto.getDisplay(),
                fieldDto.getLabel(),
                fieldDto.getHint(),
                parseImageValue(fieldDto.getValueString()),
                getMaxImages(fieldDto),
                fieldDto.getTooltip(),
                fieldDto.isHidden(),
                fieldDto.isDisabled(),
                fieldDto.isRequired());
    }

    /**
     * The parsed location comes before the hint here, unlike the argument order of the other
     * providers.
     */
    private static MapField provideMapField(FieldDto fieldDto) {
        return new MapField(fieldDto.getId(),
                fieldDto.getDisplay(),
                fieldDto.getLabel(),
                parseLocationValue(fieldDto.getValueString()),
                fieldDto.getHint(),
                ConstraintMapper.map(fieldDto.getConstraints()),
                fieldDto.getTooltip(),
                fieldDto.isHidden(),
                fieldDto.isDisabled(),
                fieldDto.isRequired());
    }

    private static MultiPickerField provideMultiPickerField(FieldDto fieldDto) {
        return new MultiPickerField(fieldDto.getId(),
                fieldDto.getDisplay(),
                fieldDto.getLabel(),
                fieldDto.getHint(),
                fieldDto.getValueString(),
                mapDataItems(fieldDto.getDataList()),
                ConstraintMapper.map(fieldDto.getConstraints()),
                fieldDto.getTooltip(),
                fieldDto.isHidden(),
                fieldDto.isDisabled(),
                fieldDto.isRequired());
    }

    private static NumericField provideNumericField(FieldDto fieldDto) {
        return new NumericField(fieldDto.getId(),
                fieldDto.getDisplay(),
                fieldDto.getLabel(),
                fieldDto.getHint(),
                parseNumericValue(fieldDto.getValueString()),
                ConstraintMapper.map(fieldDto.getConstraints()),
                fieldDto.getTooltip(),
                fieldDto.isHidden(),
                fieldDto.isDisabled(),
                fieldDto.isRequired());
    }

    private static PickerField providePickerField(FieldDto fieldDto) {
        return new PickerField(fieldDto.getId(),
                fieldDto.getDisplay(),
                fieldDto.getLabel(),
                fieldDto.getHint(),
                fieldDto.getValueString(),
                mapDataItems(fieldDto.getDataList()),
                ConstraintMapper.map(fieldDto.getConstraints()),
                fieldDto.getTooltip(),
                fieldDto.isHidden(),
                fieldDto.isDisabled(),
                fieldDto.isRequired());
    }

    private static RangeField provideRangeField(FieldDto fieldDto) {
        return new RangeField(fieldDto.getId(),
                fieldDto.getDisplay(),
                fieldDto.getLabel(),
                fieldDto.getHint(),
                fieldDto.getValueString(),
                mapDataItems(fieldDto.getDataList()),
                ConstraintMapper.map(fieldDto.getConstraints()),
                fieldDto.getTooltip(),
                fieldDto.isHidden(),
                fieldDto.isDisabled(),
                fieldDto.isRequired());
    }

    /**
     * A new list is built on each call, with "false" first and "true" second.
     */
    private static List<DataItem> provideSwitchDatalist() {
        List<DataItem> dataList = new ArrayList<>();
        dataList.add(new DataItem("false", "false"));
        dataList.add(new DataItem("true", "true"));
        return dataList;
    }

    private static Field provideSwitchField(FieldDto fieldDto) {
        return new SwitchField(fieldDto.getId(),
                fieldDto.getDisplay(),
                fieldDto.getLabel(),
                fieldDto.getHint(),
                fieldDto.getValueString(),
                provideSwitchDatalist(),
                ConstraintMapper.map(fieldDto.getConstraints()),
                fieldDto.getTooltip(),
                fieldDto.isHidden(),
                fieldDto.isDisabled(),
                fieldDto.isRequired());
    }

    private static TextField provideTextField(FieldDto fieldDto) {
        return new TextField(fieldDto.getId(),
                fieldDto.getDisplay(),
                fieldDto.getLabel(),
                fieldDto.getHint(),
                fieldDto.getValueString(),
                ConstraintMapper.map(fieldDto.getConstraints()),
                fieldDto.getTooltip(),
                fieldDto.isHidden(),
                fieldDto.isDisabled(),
                fieldDto.isRequired());
    }


    /**
     * The first constraint whose type is exactly "maxsize" decides the result: "5" gives 5, and
     * "five" gives 0. The constraint list is iterated directly, so it must be non-null.
     */
    private static int getMaxImages(FieldDto fieldDto) {
        for (ConstraintDto constraint : fieldDto.getConstraints()) {
            if (MAX_IMAGES_PROPERTY.equals(constraint.getType())) {
                try {
                    return Integer.parseInt(constraint.getValue());
                } catch (NumberFormatException e) {
                    return NO_IMAGES_LIMIT;
                }
            }
        }
        return NO_IMAGES_LIMIT;
    }
}
