/*
 * Contract for supplying banner configuration as string-keyed maps of string maps.
 */
package com.oblera.scm.nextgenapp.addetailbanner.data.entity;

import java.util.HashMap;

public interface BannerEntity {

    HashMap<String, HashMap<String, String>> getConfiguration();
}
