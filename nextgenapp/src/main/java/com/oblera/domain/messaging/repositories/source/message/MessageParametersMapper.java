/*
 * Turns a GetMessagesRequest into the paging query parameters for the id-based messages endpoint,
 * as an RxJava Function so it can also be used in a stream.
 */
package com.oblera.domain.messaging.repositories.source.message;

import com.oblera.crossdomain.StringUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class MessageParametersMapper implements Function<GetMessagesRequest, Map<String, String>> {

  public static final String PARAM_NEXT = "next";
  public static final String PARAM_START_MESSAGE_ID = "pageHash";
  public static final String PARAM_REVERSE = "reverse";

  public static MessageParametersMapper create(){
    return new MessageParametersMapper();
  }

  @Override
  public Map<String, String> apply(@NonNull GetMessagesRequest getMessagesRequest) {

    Map<String, String> options = new HashMap<>();

    // The cursor is sent only as a pair. With start id "abc" and isNext TRUE, the map gets
    // pageHash=abc and next=true. If the start id is empty or isNext is null, neither key is
    // added.
    if (!StringUtils.isEmpty(getMessagesRequest.getStartMessageId()) && getMessagesRequest.isNext()!=null) {
      options.put(PARAM_START_MESSAGE_ID, getMessagesRequest.getStartMessageId());
      options.put(PARAM_NEXT, String.valueOf(getMessagesRequest.isNext()));
    }

    // reverse is always present, as "true" or "false", because isReverse is primitive.
    options.put(PARAM_REVERSE, String.valueOf(getMessagesRequest.isReverse()));

    return options;
  }
}
