/*
 * Chooses the layout resource that renders a form field, based on the field's type and its display
 * string. Each field type has its own map from display string to layout. The no-arg constructor
 * seeds these maps, with the empty string as the fallback key, and the second constructor layers
 * caller entries on top. get looks up the map for the field's type. MAP fields are instead passed
 * to registered delegates in the order they were added, falling back to the hidden-field layout.
 */
package com.oblera.formui.adapter;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldType;
import com.oblera.formui.R;
import com.oblera.formui.base.adapter.FieldViewSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultFieldViewSelector implements FieldViewSelector {

    /**
     * The fallback key present in every map; getView uses it whenever the display string has no
     * entry of its own.
     */
    private static final String DEFAULT = "";

    private final Map<String, Integer> pickerViews = new HashMap<>();
    private final Map<String, Integer> textViews = new HashMap<>();
    private final Map<String, Integer> numericViews = new HashMap<>();
    private final Map<String, Integer> multipickerViews = new HashMap<>();
    private final Map<String, Integer> rangeViews = new HashMap<>();
    private final Map<String, Integer> imageViews = new HashMap<>();
    private final Map<String, Integer> setViews = new HashMap<>();
    private final Map<String, Integer> switchViews = new HashMap<>();
    /**
     * Consulted only for MAP fields; addFieldViewSelectorDelegate appends, so delegates added
     * earlier are asked first.
     */
    private List<FieldViewSelector> delegates = new ArrayList<>();

    public DefaultFieldViewSelector() {
        // Display keys are matched exactly and case-sensitively, so "dropdown" in lower case falls
        // back to the default picker layout. Some keys share a layout, such as RADIO and
        // RADIOBUTTONLIST here, and the TEXT and NUMERIC defaults below.
        pickerViews.put("DROPDOWN", R.layout.formbuilder_field_picker_dropdown_view_holder);
        pickerViews.put("FILTER", R.layout.formbuilder_field_picker_filter_view_holder);
        pickerViews.put("SLIDER", R.layout.formbuilder_field_picker_slider_view_holder);
        pickerViews.put("BUTTON", R.layout.formbuilder_field_picker_button_view_holder);
        pickerViews.put("BUTTONCOLUMN", R.layout.formbuilder_field_picker_button_column_view_holder);
        pickerViews.put("BUTTON-INLINE", R.layout.formbuilder_field_picker_button_inline_view_holder);
        pickerViews.put("STEPPER", R.layout.formbuilder_field_picker_stepper_view_holder);
        pickerViews.put("RADIOBUTTONLIST", R.layout.formbuilder_field_picker_radio_button_view_holder);
        pickerViews.put("RADIO", R.layout.formbuilder_field_picker_radio_button_view_holder);
        pickerViews.put("SWITCH", R.layout.formbuilder_field_picker_switch_view_holder);
        pickerViews.put("CHECKBOX", R.layout.formbuilder_field_picker_checkbox_view_holder);
        pickerViews.put("COLOR", R.layout.formbuilder_field_picker_color_view_holder);
        pickerViews.put(DEFAULT, R.layout.formbuilder_field_picker_view_holder);
        textViews.put(DEFAULT, R.layout.formbuilder_field_input_view_holder);
        numericViews.put(DEFAULT, R.layout.formbuilder_field_input_view_holder);
        multipickerViews.put("BUTTON", R.layout.formbuilder_field_multipicker_button_view_holder);
        multipickerViews.put("BUTTONCOLUMN", R.layout.formbuilder_field_multipicker_button_column_view_holder);
        multipickerViews.put(DEFAULT, R.layout.formbuilder_field_multipicker_view_holder);
        rangeViews.put("DROPDOWN", R.layout.formbuilder_field_range_dropdown_view_holder);
        rangeViews.put("SELECTABLE", R.layout.formbuilder_field_range_selectable_view_holder);
        rangeViews.put(DEFAULT, R.layout.formbuilder_field_range_view_holder);
        imageViews.put("GRID", R.layout.formbuilder_field_image_gallery_grid_view_holder);
        imageViews.put(DEFAULT, R.layout.formbuilder_field_image_gallery_view_holder);
        setViews.put(DEFAULT, R.layout.formbuilder_field_set_inline_view_holder);
        switchViews.put(DEFAULT, R.layout.formbuilder_field_switch_view_holder);
    }

    /**
     * Constructor with defaults and custom view types.
     *
     * @param fieldTypeViews Custom views.
     */
    public DefaultFieldViewSelector(Map<FieldType, Map<String, Integer>> fieldTypeViews) {
        // Defaults are loaded first, so putAll replaces a default only where the caller's map uses
        // the same display key, including the empty key; every other default stays.
        this();
        for (Map.Entry<FieldType, Map<String, Integer>> entry : fieldTypeViews.entrySet()) {
            switch (entry.getKey()) {
                case TEXT:
                    textViews.putAll(entry.getValue());
                    break;
                case NUMERIC:
                    numericViews.putAll(entry.getValue());
                    break;
                case PICKER:
                    pickerViews.putAll(entry.getValue());
                    break;
                case MULTIPICKER:
                    multipickerViews.putAll(entry.getValue());
                    break;
                case RANGE:
                    rangeViews.putAll(entry.getValue());
                    break;
                case SWITCH:
                    switchViews.putAll(entry.getValue());
                    break;
                case IMAGES:
                    imageViews.putAll(entry.getValue());
                    break;
                case FIELDSET:
                    setViews.putAll(entry.getValue());
                    break;
                // MAP entries are ignored, because get resolves MAP fields through delegates
                // rather than through a map.
                case MAP:
                    break;
                // Any FieldType other than the nine handled above aborts construction.
                default:
                    throw new IllegalArgumentException("Unknown entry for " + entry.getKey().toString());
            }
        }
    }

    /**
     * The no-arg constructor puts an empty-key entry in every map, so the fallback finds a layout
     * unless a caller entry mapped that key to null, which would fail when unboxed. For example, a
     * PICKER with display "STEPPER" gets the stepper layout, while "WHEEL" falls back to the plain
     * picker layout.
     */
    private int getView(Map<String, Integer> views, String display) {
        if (views.containsKey(display)) {
            return views.get(display);
        }
        return views.get(DEFAULT);
    }

    @Override
    public void addFieldViewSelectorDelegate(FieldViewSelector fieldViewSelector) {
        delegates.add(fieldViewSelector);
    }

    @Override
    public int get(final Field field) {
        final String display = field.getDisplay();
        switch (field.getType()) {
            case TEXT:
                return getView(textViews, display);
            case NUMERIC:
                return getView(numericViews, display);
            case MAP:
                // Delegates are asked in order, and any delegate that returns the hidden layout is
                // skipped. The first other answer wins; if there are no delegates, or all of them
                // are skipped, the field renders hidden.
                for (FieldViewSelector fieldViewSelector : delegates) {
                    int result = fieldViewSelector.get(field);
                    if (result != R.layout.formbuilder_field_hidden_view_holder) {
                        return result;
                    }
                }
                return R.layout.formbuilder_field_hidden_view_holder;

            case PICKER:
                return getView(pickerViews, display);
            case MULTIPICKER:
                return getView(multipickerViews, display);

            case RANGE:
                return getView(rangeViews, display);
            case SWITCH:
                return getView(switchViews, display);
            case IMAGES:
                return getView(imageViews, display);
            case FIELDSET:
                return getView(setViews, display);
            // Types without a case here fail only when a field of that type is rendered, not at
            // construction.
            default:
                throw new IllegalStateException("Error inflating view for field " + field.getId());
        }
    }
}
