/*
 * Two boxed counters, Integer rather than int, so a count the answer leaves out stays null instead
 * of 0, and unboxing it without a check would throw.
 */
package mx.dorlenor.login_library.data.entity;

/**
 * Views and mails of the account's ads in one period.
 */
public class AdStatisticsEntity {

    private Integer views;
    private Integer mails;

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public Integer getMails() {
        return mails;
    }

    public void setMails(Integer mails) {
        this.mails = mails;
    }
}
