/*
 * Holds the banner configuration as a map from section name to key-value pairs, which
 * AppNexusBannerView reads.
 */
package com.oblera.scm.nextgenapp.addetailbanner.presentation.view;

import java.util.HashMap;

public class BannerViewModel {

    public HashMap<String, HashMap<String, String>> configuration;


    public BannerViewModel(HashMap<String, HashMap<String, String>> configuration) {
        this.configuration = configuration;
    }
}
