/*
 * Maps the layout names found in configuration to three constants by exact string match.
 */
package com.oblera.scm.nextgenapp.models.types;

/**
 * How a block of the ad detail is laid out, as the config's ad_detail_layout_map names it.
 */
public enum AdLayoutType {
    ONE_COLUMN("one_column"),
    TWO_COLUMNS("two_columns"),
    LOCATION("location");

    private final String header;

    AdLayoutType(String header) {
        this.header = header;
    }

    /**
     * An unknown name gives null.
     */
    public static AdLayoutType getEnumFromHeader(String header) {
        for (AdLayoutType type : values()) {
            // The match is case-sensitive, so "One_Column" gives null, and a null header also
            // gives null because equals is called on the stored name.
            if (type.header.equals(header)) {
                return type;
            }
        }
        return null;
    }
}
