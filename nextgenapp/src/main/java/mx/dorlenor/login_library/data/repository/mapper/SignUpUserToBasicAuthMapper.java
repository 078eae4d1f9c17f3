/*
 * Builds BasicAuth credentials from a sign-up user's email and password. Only map works,
 * reverseMap throws, and the instance is a singleton created on first use.
 */
package mx.dorlenor.login_library.data.repository.mapper;

import mx.dorlenor.core_library.data.client.BasicAuth;
import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.login_library.domain.model.SignUpUser;

public class SignUpUserToBasicAuthMapper extends Mapper<SignUpUser, BasicAuth> {

    private static SignUpUserToBasicAuthMapper INSTANCE;

    public static SignUpUserToBasicAuthMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SignUpUserToBasicAuthMapper();
        }
        return INSTANCE;
    }
    @Override
    public BasicAuth map(SignUpUser signUpUser) {
        return getBasicAuth(signUpUser);
    }

    @Override
    public SignUpUser reverseMap(BasicAuth basicAuth) {
        throw new UnsupportedOperationException();
    }

    private BasicAuth getBasicAuth(SignUpUser signUpUser) {
        // Argument order matters here: the email is passed first and the password second.
        return new BasicAuth(signUpUser.getEmail(), signUpUser.getPassword());
    }
}
