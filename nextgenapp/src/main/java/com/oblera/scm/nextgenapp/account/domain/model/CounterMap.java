/*
 * Plain holder for three boxed counters with getters and setters. Unlike CounterMapEntity it
 * carries no Gson annotations, and each counter is null until it is set, so unboxing one needs a
 * null check.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

/** The own-ads counters. */
public class CounterMap {

    private Integer all;

    private Integer active;

    private Integer pending;

    public Integer getAll() {
        return all;
    }

    public void setAll(Integer all) {
        this.all = all;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Integer getPending() {
        return pending;
    }

    public void setPending(Integer pending) {
        this.pending = pending;
    }
}
