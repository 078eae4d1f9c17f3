/*
 * Tracking event for an info area being shown, holding its title, content and show-more text next
 * to the common fields. The Builder constructor takes the three texts, and build() hands the
 * builder to the private constructor, which copies them and the base fields.
 */
package com.oblera.domain.messaging.tracking.events;

public class InfoAreaSeenEvent extends MessagingBaseEvent {

    private final String infoAreaTitle;
    private final String infoAreaContent;
    private final String infoAreaShowMoreText;

    /**
     * Private, so every instance passes through Builder.build().
     */
    private InfoAreaSeenEvent(Builder builder) {
        super(builder);
        this.infoAreaTitle = builder.infoAreaTitle;
        this.infoAreaContent = builder.infoAreaContent;
        this.infoAreaShowMoreText = builder.infoAreaShowMoreText;
    }

    public String getInfoAreaTitle() {
        return infoAreaTitle;
    }

    public String getInfoAreaContent() {
        return infoAreaContent;
    }

    public String getInfoAreaShowMoreText() {
        return infoAreaShowMoreText;
    }

    @Override
    public String toString() {
        // Lists the three texts, then the base event string, which follows the last quote with no
        // separator.
        return "InfoAreaSeenEvent{" +
                "infoAreaTitle='" + infoAreaTitle + '\'' +
                ", infoAreaContent='" + infoAreaContent + '\'' +
                ", infoAreaShowMoreText='" + infoAreaShowMoreText + '\'' +
                super.toString() +
                "} ";
    }


    public static final class Builder extends MessagingBaseEvent.Builder<InfoAreaSeenEvent> {

        final String infoAreaTitle;
        final String infoAreaContent;
        final String infoAreaShowMoreText;

        /**
         * The texts cannot change after construction; the shared fields come later via the
         * inherited with-methods.
         */
        public Builder(String infoAreaTitle, String infoAreaContent, String infoAreaShowMoreText) {
            this.infoAreaTitle = infoAreaTitle;
            this.infoAreaContent = infoAreaContent;
            this.infoAreaShowMoreText = infoAreaShowMoreText;
        }

        @Override
        public InfoAreaSeenEvent build() {
            return new InfoAreaSeenEvent(this);
        }

    }

}
