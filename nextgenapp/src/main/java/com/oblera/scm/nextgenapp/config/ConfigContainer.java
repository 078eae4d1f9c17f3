/*
 * Holds one site configuration: the first getConfig call creates a SiteConfig, and later calls
 * return that same instance.
 */
package com.oblera.scm.nextgenapp.config;

public class ConfigContainer {

    private static SiteConfigAbstract config = null;

    private ConfigContainer() {
        //nothing to do
    }

    public static SiteConfigAbstract getConfig() {
        if(config == null){
            config = new SiteConfig();
        }
        return config;
    }
}
