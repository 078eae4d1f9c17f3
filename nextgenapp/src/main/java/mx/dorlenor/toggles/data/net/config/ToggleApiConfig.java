/*
 * Holds the toggle service base URL and API version and builds a BaseApiConfig from them.
 */
package mx.dorlenor.toggles.data.net.config;

import mx.dorlenor.core_library.data.client.BaseApiConfig;

public class ToggleApiConfig {

    private String baseUrl = "https://webapi.classifieds.example/ftoggles/";

    private String version = "v1";

    /**
     * This only changes baseUrl, so getApiConfig must be called afterwards for the choice to reach
     * a client.
     */
    public void enableDebugMode(boolean isDebugMode) {
        if(isDebugMode) {
            baseUrl = "https://webapi.staging-classifieds.example/ftoggles/";
        } else {
            baseUrl = "https://webapi.classifieds.example/ftoggles/";
        }
    }

    public BaseApiConfig getApiConfig(){
        return BaseApiConfig.Builder.create()
                .baseUrl(baseUrl)
                .apiVersion(version)
                .build();
    }
}
