/*
 * Turns a list of messages into the display model for a conversation. It passes the whole list to
 * the injected message mapper and wraps that result with DisplayConversationMessages.create.
 */
package com.oblera.domain.messaging.mapper;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.DisplayConversationMessages;
import com.oblera.domain.messaging.DisplayMessageMapper;
import com.oblera.domain.messaging.model.Message;

import io.reactivex.functions.Function;

import java.util.List;

public class DisplayConversationMessageMapper implements Function<List<Message>, DisplayConversationMessages> {
	
	@NonNull
	private final DisplayMessageMapper displayMessageMapper;
	
	
	public DisplayConversationMessageMapper(@NonNull DisplayMessageMapper displayMessageMapper) {
		this.displayMessageMapper = displayMessageMapper;
	}
	
	/**
	 * Adds no checks of its own, so an empty or null list goes straight to the delegate.
	 */
	@Override
	public DisplayConversationMessages apply(List<Message> messages) {
		return DisplayConversationMessages.create(displayMessageMapper.apply(messages));
	}
}
