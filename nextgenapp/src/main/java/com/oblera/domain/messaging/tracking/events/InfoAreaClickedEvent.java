/*
 * Tracking event for a click on an info area, carrying the area's title, content and show-more
 * text alongside the common fields. The three texts are fixed when the Builder is constructed, and
 * build() copies them together with the base fields into the immutable event.
 */
package com.oblera.domain.messaging.tracking.events;

public class InfoAreaClickedEvent extends MessagingBaseEvent {

    private final String infoAreaTitle;
    private final String infoAreaContent;
    private final String infoAreaShowMoreText;

    private InfoAreaClickedEvent(Builder builder) {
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
        // Prints the three texts, then appends the base toString output right after the last quote
        // with no separator.
        return "InfoAreaClickedEvent{" +
                "infoAreaTitle='" + infoAreaTitle + '\'' +
                ", infoAreaContent='" + infoAreaContent + '\'' +
                ", infoAreaShowMoreText='" + infoAreaShowMoreText + '\'' +
                super.toString() +
                "} ";
    }


    public static final class Builder extends MessagingBaseEvent.Builder<InfoAreaClickedEvent> {

        final String infoAreaTitle;
        final String infoAreaContent;
        final String infoAreaShowMoreText;

        /**
         * The texts are final and set only here; the common fields are added afterwards through
         * the inherited with-methods.
         */
        public Builder(String infoAreaTitle, String infoAreaContent, String infoAreaShowMoreText) {
            this.infoAreaTitle = infoAreaTitle;
            this.infoAreaContent = infoAreaContent;
            this.infoAreaShowMoreText = infoAreaShowMoreText;
        }

        @Override
        public InfoAreaClickedEvent build() {
            return new InfoAreaClickedEvent(this);
        }

    }

}
