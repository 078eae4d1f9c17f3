/*
 * Read-only bus message reporting account state as three flags: logged in, updated and real user
 * login. The constructor sets all three once, and getters expose them.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class AccountStatusChangedMessage implements Message {
  private boolean mIsLoggedIn, mIsUpdated, mRealUserLogin;

  public AccountStatusChangedMessage(boolean isLoggedIn, boolean isUpdated,
                                     boolean realUserLogin) {
    this.mIsLoggedIn = isLoggedIn;
    this.mIsUpdated = isUpdated;
    this.mRealUserLogin = realUserLogin;
  }

  public boolean isLoggedIn() {
    return mIsLoggedIn;
  }

  public boolean isUpdated() {
    return mIsUpdated;
  }

  public boolean isRealUserLogin() {
    return mRealUserLogin;
  }
}
