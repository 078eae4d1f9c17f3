/*
 * Checks that LoginErrorMessageFactory picks a string resource from the operation and status named
 * in a LoginException's message, and falls back to the generic error otherwise.
 */
package com.oblera.scm.nextgenapp.exception;

import android.content.Context;

import com.oblera.scm.nextgenapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import mx.dorlenor.login_library.data.exeption.LoginException;

import static org.junit.Assert.assertEquals;

/** The sign-in screens' words for what the login library reports (its LoginException: "SignIn 401 UNAUTHORIZED", …). */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorMessageFactoryTest {

    @Test
    public void refusalsOfTheLoginServerAreToldApart() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.error_email_and_password),
                LoginErrorMessageFactory.create(context, new LoginException("SignIn 401 UNAUTHORIZED")));
        // The same 401 as sign-in, but the SignUp operation selects the existing-account message.
        assertEquals(context.getString(R.string.error_exists_account),
                LoginErrorMessageFactory.create(context, new LoginException("SignUp 401 UNAUTHORIZED")));
        assertEquals(context.getString(R.string.error_invalid_email),
                LoginErrorMessageFactory.create(context, new LoginException("RecoverUserAccount 404 NOT FOUND")));
        // The same text in an IOException still gives the generic error, so the exception type
        // matters and not only its message.
        assertEquals(context.getString(R.string.error_generic),
                LoginErrorMessageFactory.create(context, new IOException("SignIn 401 UNAUTHORIZED")));
    }
}
