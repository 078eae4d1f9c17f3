/*
 * Hands out mapper singletons by the simple class name of each mapper. This gives repository code
 * one place to obtain any of seven login mappers. The factory itself is a singleton created on
 * first use.
 */
package mx.dorlenor.login_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;

public class LoginMapperFactory {

    private static LoginMapperFactory INSTANCE;

    public static LoginMapperFactory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LoginMapperFactory();
        }
        return INSTANCE;
    }

    /**
     * Compares the name with each mapper class's getSimpleName in order and returns getInstance of
     * the first match. An unknown name returns null, and a null name throws NullPointerException
     * at the first equals call. Because the return type is the raw Mapper, callers must cast the
     * result or use it unchecked.
     */
    public Mapper create(String name) {
        Mapper mapper = null;
        if (name.equals(SignInUserToBasicAuthMapper.class.getSimpleName())) {
            mapper = SignInUserToBasicAuthMapper.getInstance();
        } else if (name.equals(SignUpUserToBasicAuthMapper.class.getSimpleName())) {
            mapper = SignUpUserToBasicAuthMapper.getInstance();
        } else if (name.equals(AccountEntityToAccountMapper.class.getSimpleName())) {
            mapper = AccountEntityToAccountMapper.getInstance();
        } else if (name.equals(RecoveryResponseEntityToRecoverUserAccountMapper.class.getSimpleName())) {
            mapper = RecoveryResponseEntityToRecoverUserAccountMapper.getInstance();
        } else if (name.equals(UserEntityToStringMapper.class.getSimpleName())) {
            mapper = UserEntityToStringMapper.getInstance();
        } else if (name.equals(FacebookProfileToFacebookEntityMapper.class.getSimpleName())) {
            mapper = FacebookProfileToFacebookEntityMapper.getInstance();
        } else if (name.equals(FacebookLoginToFacebookAuthMapper.class.getSimpleName())){
            mapper = FacebookLoginToFacebookAuthMapper.getInstance();
        }
        return mapper;
    }
}
