/*
 * Converts a SignInUser into BasicAuth credentials through map, using one shared instance that is
 * created on the first getInstance call.
 */
package mx.dorlenor.login_library.data.repository.mapper;

import mx.dorlenor.core_library.data.client.BasicAuth;
import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.login_library.domain.model.SignInUser;

/**
 * Turns sign-in credentials into BasicAuth; the reverse direction throws.
 */
public class SignInUserToBasicAuthMapper extends Mapper<SignInUser, BasicAuth> {

    private static SignInUserToBasicAuthMapper INSTANCE;


    /**
     * No constructor is declared, so the default public one remains and other instances can still
     * be made.
     */
    public static SignInUserToBasicAuthMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SignInUserToBasicAuthMapper();
        }
        return INSTANCE;
    }

    @Override
    public BasicAuth map(SignInUser signInUser) {
        // No null check; a null SignInUser fails in the helper when its email is read.
        return getBasicAuth(signInUser);
    }

    @Override
    public SignInUser reverseMap(BasicAuth basicAuth) {
        throw new UnsupportedOperationException();
    }

    /**
     * Email serves as the BasicAuth user name, paired with the password.
     */
    private BasicAuth getBasicAuth(SignInUser signInUser) {
        // Email and password pass as they stand, without trimming or validation.
        return new BasicAuth(signInUser.getEmail(), signInUser.getPassword());
    }
}
