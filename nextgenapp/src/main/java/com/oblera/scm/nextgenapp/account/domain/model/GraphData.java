/*
 * Wraps one GroupedByDay value, which stays null until setGroupedByDay is called.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class GraphData {

    private GroupedByDay groupedByDay;

    public GroupedByDay getGroupedByDay() {
        return groupedByDay;
    }

    public void setGroupedByDay(GroupedByDay groupedByDay) {
        this.groupedByDay = groupedByDay;
    }

}
