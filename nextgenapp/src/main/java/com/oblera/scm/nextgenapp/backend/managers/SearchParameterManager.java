/*
 * Keeps a search form's state: the chosen region, the category and a map of raw parameter values.
 * From these and a FilterDescription it works out which parameter definitions currently apply, and
 * their ParameterState in display order. Every change funnels into updateState. That step builds a
 * key-to-values snapshot and takes the parameter keys from the first matching setting. It then
 * normalizes values and fills mandatory defaults, repeating when a change hits a key that can
 * alter which setting matches. setState finally rebuilds mParamState, keeping error messages only
 * for parameters whose value is unchanged.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.database.vo.DbRegionNode;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.models.internal.SingleParameterValue;
import com.oblera.scm.nextgenapp.models.internal.ValueListItem;
import com.oblera.scm.nextgenapp.models.submodels.ErrorCause;
import com.oblera.scm.nextgenapp.models.submodels.FilterDescription;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;
import com.oblera.scm.nextgenapp.models.submodels.ListBasedParameterDefinition;
import com.oblera.scm.nextgenapp.models.submodels.ParameterDefinition;
import com.oblera.scm.nextgenapp.models.submodels.Setting;
import com.oblera.scm.nextgenapp.models.submodels.SettingsParam;
import com.oblera.scm.nextgenapp.models.submodels.ValueList;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchParameterManager {
    private FilterDescription mFilterDesc;

    private RegionPathApiModel mRegion;

    private DbCategoryNode mCategory;

    /**
     * Raw values keyed by parameter key; the current region's identifier keys are mirrored here as
     * single values.
     */
    private Map<String, ParameterValue> mParamValues;

    /**
     * Insertion-ordered, so iteration follows the order of the matched setting's result keys.
     */
    private LinkedHashMap<String, ParameterState> mParamState;

    /**
     * Keys named in any settingsParam.keys, stored without a leading "*" or "?". Changing one of
     * these can change which setting matches, so it forces a full recompute instead of a local
     * state update.
     */
    private Set<String> mKeysThatTriggerUpdate;


    public SearchParameterManager(FilterDescription filterDesc, RegionPathApiModel region,
                                  DbCategoryNode category, Map<String, ParameterValue> paramValues) {
        setAllValues(filterDesc, region, category, paramValues);
    }

    /**
     * Both maps are recreated before the old region's keys are removed, so that removal strips
     * them from the copied incoming values. Region keys are then added before the category and
     * filter description, so the first updateState already sees them.
     */
    public void setAllValues(FilterDescription filterDesc, RegionPathApiModel region,
                             DbCategoryNode category, Map<String, ParameterValue> paramValues) {
        mFilterDesc = filterDesc;
        mParamState = new LinkedHashMap<String, ParameterState>();
        mParamValues = new HashMap<String, ParameterValue>();
        mKeysThatTriggerUpdate = new HashSet<String>();
        if (paramValues != null) {
            mParamValues.putAll(paramValues);
        }
        // First remove them in case they had one
        deleteRegionParamStates(mRegion);
        // Now, If I'm setting a new Region
        mRegion = region;
        addRegionParamStates(mRegion);
        setCategory(category);
        applyFiltersDescription(filterDesc);
    }

    /**
     * Collects the trigger keys; for example, "?price" and "*price" both register "price". The set
     * is not cleared here, so keys from earlier descriptions remain.
     */
    public void applyFiltersDescription(FilterDescription filterDesc) {
        if (filterDesc != null) {
            mFilterDesc = filterDesc;
            for (SettingsParam settingsParam : mFilterDesc.settingsParam) {
                if (settingsParam.keys != null) {
                    for (String key : settingsParam.keys) {
                        if (key.startsWith("*") || key.startsWith("?")) {
                            key = key.substring(1);
                        }
                        mKeysThatTriggerUpdate.add(key);
                    }
                }
            }
            updateState(null);
        }
    }

    /**
     * Drops region and category as well as values; the filter description and trigger keys are
     * kept, so the recompute still works.
     */
    public void clear() {
        mRegion = null;
        mCategory = null;
        mParamState.clear();
        mParamValues.clear();
        updateState(null);
    }

    /**
     * Unlike clear, keeps the region and category, but it also empties the mirrored region keys
     * from the values map.
     */
    public void clearFilters() {
        mParamState.clear();
        mParamValues.clear();
        updateState(null);
    }

    /**
     * The old region's keys are removed before the new ones are added. Otherwise, switching from a
     * two-level region to a one-level one would leave the lower-level key behind.
     */
    public void setRegion(RegionPathApiModel region) {
        // First remove the parameters of the previous region
        deleteRegionParamStates(mRegion);
        // Now, If I'm setting a new Region
        mRegion = region;
        addRegionParamStates(mRegion);
        updateState(null);
    }

    private void deleteRegionParamStates(RegionPathApiModel region) {
        if (region != null) {
            Identifier identifier = region.getIdentifier();
            if (identifier != null) {
                for (int i = 0; i < identifier.keys.size(); i++) {
                    mParamValues.remove(identifier.keys.get(i));
                }
            }
        }
    }

    private void addRegionParamStates(RegionPathApiModel region) {
        if (region != null) {
            Identifier identifier = region.getIdentifier();
            if (identifier != null) {
                for (int i = 0; i < identifier.keys.size(); i++) {
                    mParamValues.put(identifier.keys.get(i), new SingleParameterValue(identifier.values.get(i)));
                }
            }
        }
    }

    public void setCategory(DbCategoryNode category) {
        mCategory = category;
        updateState(null);
    }

    /**
     * Keeps the caller's map itself rather than a copy, so later updates and recomputes modify
     * that same map.
     */
    public void setParameterValues(Map<String, ParameterValue> paramValues) {
        mParamValues = paramValues;
        updateState(null);
    }

    public DbCategoryNode getCategory() {
        return mCategory;
    }

    public RegionPathApiModel getRegion() {
        return mRegion;
    }

    /**
     * A null or empty value removes the key. The method returns true only when a trigger key
     * caused a full recompute. Otherwise, any existing state for the key simply receives the new
     * value, which may be null or empty.
     */
    public boolean update(ParameterDefinition def, ParameterValue value) {
        boolean didStateChange = false;

        if (value == null || value.isEmpty()) {
            mParamValues.remove(def.key);
        } else {
            mParamValues.put(def.key, value);
        }


        if (mKeysThatTriggerUpdate.contains(def.key)) {
            updateState(def);
            didStateChange = true;
        } else if (mParamState.containsKey(def.key)) {
            ParameterState paramState = mParamState.get(def.key);
            paramState.setValues(value);
        }

        return didStateChange;
    }

    /**
     * Builds a fresh map from the current state, leaving out parameters whose value is null or
     * empty.
     */
    public HashMap<String, ParameterValue> getUpdatedParameterValues() {
        HashMap<String, ParameterValue> updatedValues = new HashMap<String, ParameterValue>();

        for (Map.Entry<String, ParameterState> stateEntry : mParamState.entrySet()) {
            ParameterState paramState = stateEntry.getValue();
            if (paramState.getValues() != null && !paramState.getValues().isEmpty()) {
                updatedValues.put(paramState.getDefinition().key, paramState.getValues());
            }
        }
        return updatedValues;
    }

    /**
     * A parameter counts as set only when its value is non-empty and it either has no mandatory
     * default or differs from its initial value. Auto-filled radio or sorting defaults therefore
     * leave the result true.
     */
    public boolean parametersAreEmpty() {
        boolean empty = true;
        for (Map.Entry<String, ParameterState> stateEntry : mParamState.entrySet()) {
            ParameterState paramState = stateEntry.getValue();
            if (paramState.getValues() != null && !paramState.getValues().isEmpty()) {
                if (!paramMustHaveDefault(paramState.getDefinition()) || !paramState.getValues().equals(paramState.getDefinition().getInitialValue())) {
                    empty = false;
                    break;
                }
            }
        }
        return empty;
    }

    /**
     * Later sources overwrite earlier ones on the same key: region keys, then category path keys,
     * then raw values. Region and category values are single strings wrapped in a list with
     * Utils.value, to match the multi-value shape of toParameter.
     */
    private Map<String, List<String>> createParameterSettings() {
        Map<String, List<String>> stateKeys = new HashMap<String, List<String>>();

        int count;

        if (mRegion != null && mRegion.getIdentifier() != null) {
            count = mRegion.getIdentifier().keys.size();
            for (int i = 0; i < count; ++i) {
                stateKeys.put(mRegion.getIdentifier().keys.get(i), Utils.value(new String[]{mRegion.getIdentifier().values.get(i)}));
            }
        }

        if (mCategory != null && mCategory.getPath() != null) {
            Identifier id = new Identifier(mCategory.getPath());
            count = id.keys.size();
            for (int i = 0; i < count; ++i) {
                stateKeys.put(id.keys.get(i), Utils.value(new String[]{id.values.get(i)}));
            }
        }

        if (mParamValues != null) {
            for (Map.Entry<String, ParameterValue> stateEntry : mParamValues.entrySet()) {
                stateKeys.put(stateEntry.getKey(), stateEntry.getValue().toParameter());
            }
        }

        return stateKeys;
    }

    /**
     * Each pass recomputes the keys, because transitionState may have changed a value that decides
     * which setting matches. After five passes the last definition list is used even if it is
     * still not stable.
     */
    private void updateState(ParameterDefinition def) {
        ArrayList<ParameterDefinition> paramList = new ArrayList<ParameterDefinition>();

        boolean done = false;
        int infiniteLoopCounter = 5;
        while (!done && infiniteLoopCounter > 0) {
            paramList = getParameterDefinitions(getParameterKeys());
            done = transitionState(paramList);
            --infiniteLoopCounter;
        }
        setState(paramList);
    }

    /**
     * Definitions are copied so per-search changes to them, such as a replaced valueList, do not
     * alter the shared description. Keys with no definition are skipped.
     */
    protected ArrayList<ParameterDefinition> getParameterDefinitions(List<String> paramKeys) {
        ArrayList<ParameterDefinition> paramList = new ArrayList<ParameterDefinition>();
        for (String key : paramKeys) {
            if (mFilterDesc.paramMap.containsKey(key)) {
                paramList.add(mFilterDesc.paramMap.get(key).copy());
            }
        }
        return paramList;
    }

    /**
     * The first match wins, scanning settingsParam entries in order and each one's settings in
     * order. With no match, or no description, the list is empty, so no parameters are shown.
     */
    private List<String> getParameterKeys() {
        Map<String, List<String>> state = createParameterSettings();

        if (mFilterDesc != null) {
            if (mFilterDesc.settingsParam != null) {
                for (SettingsParam settingsParam : mFilterDesc.settingsParam) {
                    for (Setting setting : settingsParam.settings) {
                        if (matchState(settingsParam.keys, setting.values, state)) {
                            return setting.settingsResult;
                        }
                    }
                }
            }
        }

        return new ArrayList<String>();
    }

    /**
     * Starts from a copy of the region identifier and appends each location-based parameter's key
     * and string value, in state order.
     */
    public Identifier getActualRegionIdentifier() {
        Identifier id = new Identifier((mRegion != null) ? mRegion.getIdentifier() : null);

        Collection<ParameterState> values = mParamState.values();
        for (ParameterState state : values)
            if (state.getDefinition().isBasedOnLocation()) {
                if (state.getValues() != null) {
                    id.keys.add(state.getDefinition().key);
                    id.values.add(state.getValues().toString());
                }
            }


        return id;
    }

    /**
     * Only values not based on the database or on location are converted and validated. A
     * conversion result that is a different object is stored, or its key removed if null, and an
     * invalid value is removed. A parameter that needs a default gets its initial value when
     * empty. If any such change touched a trigger key, the method stops early and returns false,
     * so updateState recomputes the keys.
     */
    private boolean transitionState(ArrayList<ParameterDefinition> paramList) {
        boolean done = true;
        for (ParameterDefinition paramDef : paramList) {
            boolean exitNow = false;
            ParameterValue value = mParamValues.get(paramDef.key);

            if (!paramDef.isBasedOnDatabase() && !paramDef.isBasedOnLocation()) {
                ParameterValue newValue = paramDef.convertParameterValue(value);
                if (newValue != value) {
                    value = newValue;
                    if (value == null) {
                        if (mParamValues.remove(paramDef.key) != null) {
                            exitNow = true;
                        }
                    } else {
                        mParamValues.put(paramDef.key, value);
                        exitNow = true;
                    }
                }

                if (!paramDef.isValidValue(value)) {
                    value = null;
                    exitNow = mParamValues.remove(paramDef.key) != null;
                }
            }

            if (value == null && paramMustHaveDefault(paramDef)) {
                ParameterValue initialValue = paramDef.getInitialValue();
                if (initialValue != null) {
                    mParamValues.put(paramDef.key, initialValue);
                    exitNow = true;
                }
            }

            if (exitNow && mKeysThatTriggerUpdate.contains(paramDef.key)) {
                done = false;
                break;
            }
        }

        return done;
    }

    /**
     * The previous state is kept aside so that a parameter whose value is equal, or null both
     * times, keeps its error message. A changed value starts without an error.
     */
    private void setState(ArrayList<ParameterDefinition> paramList) {
        LinkedHashMap<String, ParameterState> oldState = mParamState;
        mParamState = new LinkedHashMap<String, ParameterState>();

        for (ParameterDefinition parameter : paramList) {
            ParameterState newState = new ParameterState(parameter, mParamValues.get(parameter.key));
            if (oldState.containsKey(parameter.key)) {
                ParameterState oldParamState = oldState.get(parameter.key);
                if ((oldParamState.getValues() != null && oldParamState.getValues().equals(newState.getValues())) ||
                        (oldParamState.getValues() == null && newState.getValues() == null)) {
                    newState.setErrorMessage(oldParamState.getErrorMessage());
                }
            }
            mParamState.put(parameter.key, newState);
        }
    }

    public void setErrors(List<ErrorCause> errors) {
        for (ErrorCause error : errors) {
            setError(error);
        }
    }

    /**
     * Errors for fields that are not in the current state are ignored.
     */
    public void setError(ErrorCause error) {
        if (mParamState.containsKey(error.field)) {
            ParameterState state = mParamState.get(error.field);
            state.setErrorMessage(error.label);
        }
    }

    /**
     * Descends the loaded region tree from parentId, recursing into each child whose key and code
     * match a stored value. At the deepest selected level, it fills def.valueList with the
     * children whose key equals def.locationKey and returns that level's parent node. Returns null
     * if the tree is not loaded or nothing matches.
     */
    private DbRegionNode processRegionFilter(ListBasedParameterDefinition def, String parentId) {
        DbRegionNode selectedCityNode = null;
        if (M.getDaoManager().getRegionTree().isLoaded()) {
            List<DbRegionNode> childrenNodes = M.getDaoManager().getRegionTree().getChildRegionNodes(parentId);
            for (DbRegionNode childNode : childrenNodes) {
                if (mParamValues.containsKey(childNode.getKey()) && mParamValues.get(childNode.getKey()).getValue().equals(childNode.getCode())) {
                    selectedCityNode = processRegionFilter(def, childNode.getId());
                }
            }
            if (selectedCityNode == null) {
                def.valueList = new ValueList();
                for (DbRegionNode childNode : childrenNodes) {

                    if (def.locationKey.equals(childNode.getKey())) {
                        def.valueList.add(new ValueListItem(childNode.getCode(), childNode.getLabel()));
                        selectedCityNode = M.getDaoManager().getRegionTree().getRegionNode(parentId);
                    }
                }
            }
        }
        return selectedCityNode;
    }

    /**
     * Radio and sorting parameters always need a value, as does any parameter with an explicit
     * default.
     */
    private boolean paramMustHaveDefault(ParameterDefinition def) {
        return "radio".equals(def.presentation) || "sorting".equals(def.presentation) || def.defaultValue != null;
    }

    /**
     * Keys and values pair by index, and a size mismatch never matches; null lists count as empty,
     * which matches any state. A "?key" tests presence only: "true" requires the key and "false"
     * forbids it. A plain key must be present, and its value must be "*" or appear in the key's
     * values. For example, keys ["cat","?price"] with values ["cars","false"] match {cat:[cars]}.
     */
    protected boolean matchState(List<String> subjectKeys, List<String> subjectValues,
                                 Map<String, List<String>> inputState) {
        if (subjectKeys == null) {
            subjectKeys = new ArrayList<String>();
        }

        if (subjectValues == null) {
            subjectValues = new ArrayList<String>();
        }

        if (subjectKeys.size() != subjectValues.size()) {
            return false;
        }

        for (int i = 0; i < subjectKeys.size(); ++i) {
            String subjectKey = subjectKeys.get(i);
            String subjectValue = subjectValues.get(i);

            if (subjectKey.startsWith("?")) {
                String actualKey = subjectKey.substring(1);
                if (subjectValue.equals("true") && !inputState.containsKey(actualKey)) {
                    return false;
                }

                if (subjectValue.equals("false") && inputState.containsKey(actualKey)) {
                    return false;
                }
                continue;
            }

            if (!inputState.containsKey(subjectKey)) {
                return false;
            }

            if ("*".equals(subjectValue)) {
                continue;
            }

            if (!inputState.get(subjectKey).contains(subjectValue)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the live map, which is replaced, not updated, on each recompute, so callers must
     * fetch it again afterwards.
     */
    public LinkedHashMap<String, ParameterState> getState() {
        return mParamState;
    }

    public boolean hasRegion() {
        return mRegion != null;
    }

    public boolean hasCategory() {
        return mCategory != null;
    }
}
