/*
 * Groups three AdStatisticsEntity objects, one per period, each keyed by its snake_case field
 * name; a period the answer omits stays null, so readers must check it before reading views or
 * mails.
 */
package mx.dorlenor.login_library.data.entity;

/**
 * Views and mails of the account's ads over the last day, the last week and in total.
 */
public class AdEventsEntity {

    private AdStatisticsEntity last_24_hours;
    private AdStatisticsEntity last_7_days;
    /**
     * total is its own object from the answer; it is not computed from the two shorter periods.
     */
    private AdStatisticsEntity total;

    public AdStatisticsEntity getLast_24_hours() {
        return last_24_hours;
    }

    public void setLast_24_hours(AdStatisticsEntity last_24_hours) {
        this.last_24_hours = last_24_hours;
    }

    public AdStatisticsEntity getLast_7_days() {
        return last_7_days;
    }

    public void setLast_7_days(AdStatisticsEntity last_7_days) {
        this.last_7_days = last_7_days;
    }

    public AdStatisticsEntity getTotal() {
        return total;
    }

    public void setTotal(AdStatisticsEntity total) {
        this.total = total;
    }
}
