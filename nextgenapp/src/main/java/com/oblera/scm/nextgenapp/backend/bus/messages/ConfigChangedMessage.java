/*
 * Bus message for configuration loading results. It holds either a config model with progress and
 * failure flags, or an exception from the error path.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.oblera.scm.nextgenapp.models.ConfigApiModel;

public class ConfigChangedMessage implements Message {

  private ConfigApiModel config;
  private Exception exception;
  private boolean finishedLoadingProcess;
  private boolean failed;

  /**
   * Exception stays null here even when failed is true, so getException alone cannot detect
   * failure; check isFailed.
   */
  public ConfigChangedMessage(ConfigApiModel config, boolean finishedLoadingProcess,
                              boolean failed) {
    this.config = config;
    this.exception = null;
    this.failed = failed;
    this.finishedLoadingProcess = finishedLoadingProcess;
  }

  /**
   * The error path always counts as finished and failed, and leaves the config null.
   */
  public ConfigChangedMessage(Exception exception) {
    this.config = null;
    this.exception = exception;
    this.failed = true;
    this.finishedLoadingProcess = true;
  }

  public ConfigApiModel getConfig() {
    return config;
  }

    public Exception getException() {
        return exception;
    }

  public boolean isFailed() {
    return failed;
  }

  public boolean hasFinishedLoadingProcess() {
    return finishedLoadingProcess;
  }
}
