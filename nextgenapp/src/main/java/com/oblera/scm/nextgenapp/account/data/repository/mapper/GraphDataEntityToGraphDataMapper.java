/*
 * Converts a GraphDataEntity into GraphData by copying its grouped-by-day mails, phone views,
 * views and dates into a new GroupedByDay. map throws UnsupportedOperationException, and
 * getInstance hands out one lazily built shared mapper.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.GraphDataEntity;
import com.oblera.scm.nextgenapp.account.data.entity.GroupedByDayEntity;
import com.oblera.scm.nextgenapp.account.domain.model.GraphData;
import com.oblera.scm.nextgenapp.account.domain.model.GroupedByDay;

import mx.dorlenor.core_library.mapper.Mapper;

public class GraphDataEntityToGraphDataMapper extends Mapper<GraphData, GraphDataEntity> {

    private static GraphDataEntityToGraphDataMapper INSTANCE;

    private GraphDataEntityToGraphDataMapper() {
        //Empty constructor
    }

    public static GraphDataEntityToGraphDataMapper getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new GraphDataEntityToGraphDataMapper();
        }
        return INSTANCE;
    }

    @Override
    public GraphDataEntity map(GraphData graphData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public GraphData reverseMap(GraphDataEntity graphDataEntity) {
        GraphData graphData = new GraphData();
        GroupedByDay groupedByDay = new GroupedByDay();
        // There is no null check, so a response without grouped-by-day data throws
        // NullPointerException on the next line.
        GroupedByDayEntity groupedByDayEntity = graphDataEntity.getGroupedByDayEntity();

        groupedByDay.setMails(groupedByDayEntity.getMails());
        // The setter is setPhone_views while the getter is getPhoneViews; the value is copied as
        // it is.
        groupedByDay.setPhone_views(groupedByDayEntity.getPhoneViews());
        groupedByDay.setViews(groupedByDayEntity.getViews());
        groupedByDay.setDates(groupedByDayEntity.getDates());

        graphData.setGroupedByDay(groupedByDay);

        return graphData;
    }
}
