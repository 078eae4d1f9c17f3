/*
 * Declares checks that take a category code string and say whether it belongs to the cars, jobs
 * (general, search or offer) or inmo vertical, plus three flags for jobs, card and inmo behavior.
 */
package com.oblera.scm.nextgenapp.config;

public interface Verticals {

    // ***** Cars vertical *****

    boolean isCarsCategory(String accountValue);

    // ***** Jobs vertical *****

    boolean isJobsCategory(String categoryCode);

    boolean isJobsCategorySearch(String categoryCode);

    boolean isJobsCategoryOffer(String categoryCode);

    // ***** Inmo vertical *****

    boolean isInmoCategory(String categoryCode);

    // ***** Behavior Flags *****
    boolean isJobsBehaviorEnabled();

    boolean isCardBehaviorEnabled();

    boolean isInmoBehaviorEnabled();

}
