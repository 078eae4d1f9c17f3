/*
 * An EventLogger that also accepts other loggers and forwards its callbacks to them.
 */
package com.oblera.scm.nextgenapp.tracking;

public interface EventRouter extends EventLogger {
	public void registerEventLogger(EventLogger eventRouter);
}
