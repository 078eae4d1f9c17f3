/*
 * Shared constants: the request codes for saving (1) and reading (3) a credential, and a state key
 * name.
 */
package com.oblera.scm.nextgenapp.login.util;

import com.oblera.scm.nextgenapp.login.signin.SignInFragment;

public class StringUtils {
  public static final String IS_RESOLVING = "isResolving";
  public static final int SMART_LOCK_SAVE = 1;
  public static final int SMART_LOCK_READ = 3;
  private static final String TAG = SignInFragment.class.getSimpleName();
}
