/*
 * Top-level holder for the configuration response; its image service settings stay null unless
 * something fills them in.
 */
package com.oblera.domain.messaging.repositories.model.api;

/**
 * ConfigurationApiResult wrapper.
 */

public class ConfigurationApiResult {

    private ImageServiceConfiguration imageServiceConfiguration;

    public ImageServiceConfiguration getImageServiceConfiguration() {
        return imageServiceConfiguration;
    }
}
