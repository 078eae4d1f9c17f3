package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.crossdomain.StringUtils;

public class MessageTypeMapper {

    public static final String API_TEXT_MESSAGE = "ApiTextMessage";
    public static final String API_LOCATION_MESSAGE = "ApiLocationMessage";

    /**
     * This method is used to get the server messageType corresponding of the internal messageType
     *
     * Internal message type to server message type mapping:
     *  "IMAGE" -> "ApiTextMessage"
     *  "FILE" -> "ApiTextMessage"
     *  "TEXT" -> "ApiTextMessage"
     *  "LOCATION" -> "ApiLocationMessage"
     * */
    public String executeInternalToServer(String internalMessage) {
        // Null or empty input is returned unchanged.
        if (!StringUtils.isEmpty(internalMessage)) {

            // Unknown types fall through both checks and are returned as they are.
            internalMessage = internalMessage.equals("FILE") ||
                    internalMessage.equals("IMAGE") ||
                    internalMessage.equals("TEXT") ? API_TEXT_MESSAGE : internalMessage;

            internalMessage = internalMessage.equals("LOCATION") ? API_LOCATION_MESSAGE : internalMessage;

        }

        return internalMessage;
    }
}
