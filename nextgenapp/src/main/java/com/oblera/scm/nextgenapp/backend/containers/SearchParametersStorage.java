/*
 * Flat JSON shape of a saved search. It holds the region as an Identifier and the category as an
 * id string rather than live objects, plus filters in a TreeMap, sorted by key, that starts empty.
 */
package com.oblera.scm.nextgenapp.backend.containers;

import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.submodels.Coordinate;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;

import java.util.List;
import java.util.TreeMap;

public class SearchParametersStorage {

    public Coordinate locationCoordinates;
    public Identifier region;
    public String category;
    public List<String> adListingIds;
    public String textSearch;
    public Long lastViewedTime;
    public Long creationTime;
    public TreeMap<String, ParameterValue> parameters = new TreeMap<>();

}
