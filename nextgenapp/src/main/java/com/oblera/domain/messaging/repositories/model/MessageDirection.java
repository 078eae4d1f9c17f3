/*
 * Converts direction strings to IN or OUT through a table keyed by each constant's lower-cased
 * name, filled once in the static block when the enum loads.
 */
package com.oblera.domain.messaging.repositories.model;

import com.oblera.crossdomain.StringUtils;

import java.util.HashMap;
import java.util.Map;

public enum MessageDirection {

    IN,
    OUT;

    private static final Map<String, MessageDirection> DIRECTION_MAP = new HashMap<>();

    static {
        MessageDirection[] directions = values();

        for (MessageDirection messageDirection : directions) {
            DIRECTION_MAP.put(messageDirection.name().toLowerCase(), messageDirection);
        }
    }

    /**
     * Matching ignores case, so "In" finds IN; empty text or an unknown word such as "sideways"
     * gives OUT.
     */
    public static MessageDirection fromString(String direction) {
        return !StringUtils.isEmpty(direction) && DIRECTION_MAP.containsKey(direction.toLowerCase()) ?
                DIRECTION_MAP.get(direction.toLowerCase()) :
                OUT;

    }
}
