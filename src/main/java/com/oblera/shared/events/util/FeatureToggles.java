/*
 * Holds a set of tracker options: whether CIS opt-out state is disregarded, whether the agent is
 * reinstantiated, a deploy stage and a deploy tag. Instances are made only through the nested
 * Builder, either fresh with defaults or seeded from an existing instance. The private constructor
 * checks the stage and tag combination on every build, and no setters change an instance
 * afterwards.
 */
package com.oblera.shared.events.util;

import com.oblera.shared.events.schema.events.BaseRoutableEvent;

/**
 * Class used for configuring special features in the Tracker.
 * This class is deprecated, use com.oblera.pulse.tracker.FeatureToggles instead.
 */
@Deprecated
public class FeatureToggles {
  private final boolean disregardCisOptoutState;
  private boolean reinstantiateAgent;
  private BaseRoutableEvent.DeployStage deployStage;
  private boolean setDeployStage;
  private String deployTag;

  /**
   * Every build() call passes through this check. For example, stage pro with tag null passes, a
   * non-pro stage with tag null is rejected, and tag "" is rejected for any stage.
   */
  private FeatureToggles(boolean disregardCisOptoutState, boolean reinstantiateAgent, BaseRoutableEvent.DeployStage deployStage, boolean setDeployStage, String deployTag) {
    if (deployStage != BaseRoutableEvent.DeployStage.pro) {
      Preconditions.checkArgument(deployTag != null, "deployTag must be set when deploying to the pre or dev environments.");
    }
    // It's easy to accidentally set the deploy tag to an empty string instead of null. This should not be allowed,
    // so alert the developer in the Constructor.
    Preconditions.checkArgument(deployTag == null || !deployTag.equals(""), "when set, deployTag can't be empty");

    this.disregardCisOptoutState = disregardCisOptoutState;
    this.reinstantiateAgent = reinstantiateAgent;
    this.deployStage = deployStage;
    this.setDeployStage = setDeployStage;
    this.deployTag = deployTag;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies all five stored values from old into a new Builder, so a caller can change one option
   * and build a modified copy while old stays as it was.
   */
  public static Builder builder(FeatureToggles old) { return new Builder(old); }

  public static FeatureToggles getDefault() {
    // The defaults are stage pro and tag null, which is the only combination the constructor
    // accepts without a tag; both booleans are false.
    return new Builder().build();
  }

  public boolean getDisregardCisOptoutState() {
    return disregardCisOptoutState;
  }

  public boolean getReinstantiateAgent() {
    return reinstantiateAgent;
  }

  public BaseRoutableEvent.DeployStage getDeployStage() {
    return deployStage;
  }

  public String getDeployTag() {
    return deployTag;
  }

  public static class Builder {
    public boolean disregardCisOptoutState = false;
    public boolean reinstantiateAgent;
    /**
     * Defaulting to pro is what lets a builder with no tag pass the constructor check.
     */
    public BaseRoutableEvent.DeployStage deployStage = BaseRoutableEvent.DeployStage.pro;
    public boolean doSetDeployStage = false;
    public String deployTag = null;

    private Builder() {
    }

    private Builder(FeatureToggles toggles) {
      this.disregardCisOptoutState = toggles.disregardCisOptoutState;
      this.reinstantiateAgent = toggles.reinstantiateAgent;
      this.deployStage = toggles.deployStage;
      this.doSetDeployStage = toggles.setDeployStage;
      this.deployTag = toggles.deployTag;
    }

    public Builder setDisregardCisOptOutState(boolean disregardCisOptOutState) {
      this.disregardCisOptoutState = disregardCisOptOutState;
      return this;
    }

    public Builder setReinstantiateAgent(boolean reinstantiateAgent) {
      this.reinstantiateAgent = reinstantiateAgent;
      return this;
    }

    public Builder setDeployStage(BaseRoutableEvent.DeployStage deployStage) {
      this.deployStage = deployStage;
      // The flag is set even when the stage passed equals the current one, so it records that a
      // stage was chosen explicitly.
      doSetDeployStage = true;
      return this;
    }

    public Builder setDeployTag(String tag) {
      this.deployTag = tag;
      return this;
    }

    public FeatureToggles build() {
      return new FeatureToggles(this.disregardCisOptoutState, this.reinstantiateAgent, this.deployStage, this.doSetDeployStage, this.deployTag);
    }
  }
}
