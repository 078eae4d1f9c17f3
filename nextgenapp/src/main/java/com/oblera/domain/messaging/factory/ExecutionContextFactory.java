package com.oblera.domain.messaging.factory;

import com.oblera.baseui.scheduler.ExecutionContext;

/**
 * Factory class that allows to inject by configuration a simpler way to create the execution contexts used in our SDK
 */
public class ExecutionContextFactory {
	
	/**
	 * Each call returns a new context; none are shared.
	 */
	public ExecutionContext create() {
		return new ExecutionContext();
	}
}
