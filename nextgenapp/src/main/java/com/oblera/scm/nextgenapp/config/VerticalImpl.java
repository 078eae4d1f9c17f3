/*
 * Answers every vertical question with false, whatever category code is passed, null included: no
 * code counts as a jobs, cars or inmo category, and the jobs, card and inmo behavior flags are all
 * off.
 */
package com.oblera.scm.nextgenapp.config;

/**
 * Has no fields, so every call on any instance gives the same result.
 */
public class VerticalImpl implements Verticals {

    @Override
    public boolean isJobsCategory(String categoryCode) {
        return false;
    }

    @Override
    public boolean isJobsCategorySearch(String categoryCode) {
        return false;
    }

    @Override
    public boolean isJobsCategoryOffer(String categoryCode) {
        return false;
    }

    @Override
    public boolean isCarsCategory(String categoryCode) {
        return false;
    }

    @Override
    public boolean isInmoCategory(String categoryCode) {
        return false;
    }

    @Override
    public boolean isJobsBehaviorEnabled() {
        return false;
    }

    @Override
    public boolean isCardBehaviorEnabled() {
        return false;
    }

    @Override
    public boolean isInmoBehaviorEnabled() {
        return false;
    }
}
