/*
 * Groups three AdStatistics values for different time windows: the last 24 hours, the last 7 days,
 * and the total. Each one is set separately and stays null until its setter is called.
 */
package mx.dorlenor.login_library.domain.model;

public class AdEvents {

    private AdStatistics last24Hours;
    private AdStatistics last7Days;
    private AdStatistics total;

    public AdStatistics getLast24Hours() {
        return last24Hours;
    }

    public void setLast24Hours(AdStatistics last24Hours) {
        this.last24Hours = last24Hours;
    }

    public AdStatistics getLast7Days() {
        return last7Days;
    }

    public void setLast7Days(AdStatistics last7Days) {
        this.last7Days = last7Days;
    }

    public AdStatistics getTotal() {
        return total;
    }

    public void setTotal(AdStatistics total) {
        this.total = total;
    }
}
