/*
 * Produces an HTTP Basic authorization header value from an email and a password, or null when
 * either one is null or empty.
 */
package mx.dorlenor.core_library.data.client;

import android.support.annotation.NonNull;
import android.util.Base64;

public class BasicAuth implements Authorization {

  private String email;
  private String password;

  public BasicAuth(@NonNull String email, @NonNull String password) {
    this.email = email;
    this.password = password;
  }

  @Override
  public String getAuthorization() {
    String basicAuthorization = null;

    if (isAuthorized()) {
      String credentials = email + ":" + password;

      // NO_WRAP keeps the encoding on one line; email "a" with password "b" gives credentials
      // "a:b" and the value "Basic YTpi".
      basicAuthorization = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
    }

    return basicAuthorization;
  }

  private boolean isAuthorized() {
    return email != null && !email.isEmpty() && password != null && !password.isEmpty();
  }

  public String getEmail() {
    return email;
  }
}
