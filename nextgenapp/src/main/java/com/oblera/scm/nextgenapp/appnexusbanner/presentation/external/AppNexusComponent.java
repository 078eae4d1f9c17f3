/*
 * Holds the settings for one ad placement: a presenter, view, type, ad format, search parameters
 * and category, all set through a Builder. Instances are created only by Builder.build(), and the
 * component exposes only getters, so its fields cannot be reassigned after building.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.external;

import com.oblera.scm.nextgenapp.appnexusbanner.presentation.presenter.AdBannerPresenter;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;

public class AppNexusComponent {

    private AdBannerPresenter adBannerPresenter;

    private String view;

    private String type;

    private String adFormat;

    private SearchParametersContainer searchParametersContainer;

    private String category;

    /**
     * Copies the builder's field references once; later calls on the same builder do not alter a
     * component already built.
     */
    private AppNexusComponent(Builder builder) {
        this.adBannerPresenter = builder.adBannerPresenter;
        this.view = builder.view;
        this.type = builder.type;
        this.adFormat = builder.adFormat;
        this.searchParametersContainer = builder.searchParametersContainer;
        this.category = builder.category;
    }

    public AdBannerPresenter getAdBannerPresenter() {
        return adBannerPresenter;
    }

    public String getView() {
        return view;
    }

    public String getType() {
        return type;
    }

    public String getAdFormat() {
        return adFormat;
    }

    public SearchParametersContainer getSearchParametersContainer() {
        return searchParametersContainer;
    }

    public String getCategory() {
        return category;
    }

    public static class Builder {

        private AdBannerPresenter adBannerPresenter;

        private String view;

        private String type;

        private String adFormat;

        private SearchParametersContainer searchParametersContainer;

        private String category;

        /**
         * Private, so builders are obtained through create().
         */
        private Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        /**
         * Every with method rejects null with IllegalArgumentException and returns this for
         * chaining; calling one twice keeps the last value.
         */
        public Builder withAdBannerPresenter(AdBannerPresenter adBannerPresenter) {
            if (adBannerPresenter == null) throw new IllegalArgumentException("adBannerPresenter must not be null");
            this.adBannerPresenter = adBannerPresenter;
            return this;
        }

        /**
         * The messages call view, type and adFormat parts of an inventoryCode; the builder checks
         * them only for null, not for content.
         */
        public Builder withView(String view) {
            if (view == null) throw new IllegalArgumentException("view of inventoryCode must not be null");
            this.view = view;
            return this;
        }

        public Builder withType(String type) {
            if (type == null) throw new IllegalArgumentException("type of inventoryCode must not be null");
            this.type = type;
            return this;
        }

        public Builder withAdFormat(String adFormat) {
            if (adFormat == null) throw new IllegalArgumentException("adFormat of inventoryCode must not be null");
            this.adFormat = adFormat;
            return this;
        }

        public Builder withSearchParameters(SearchParametersContainer searchParametersContainer) {
            if(searchParametersContainer == null) throw new IllegalArgumentException("searchParametersContainer must not be null");
            this.searchParametersContainer = searchParametersContainer;
            return this;
        }

        public Builder withCategory(String category) {
            if(category == null) throw new IllegalArgumentException("category must not be null");
            this.category = category;
            return this;
        }

        /**
         * No field is required: a setter never called leaves its field null in the built
         * component, and build can be called repeatedly to make several components from the same
         * builder.
         */
        public AppNexusComponent build() {
            return new AppNexusComponent(this);
        }
    }
}
