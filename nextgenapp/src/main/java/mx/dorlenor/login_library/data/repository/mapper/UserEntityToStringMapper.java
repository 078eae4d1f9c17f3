/*
 * Wraps a plain email address into a UserEntity that contains an EmailEntity. Only reverseMap
 * (string to entity) works, map throws, and the instance is a singleton created on first use.
 */
package mx.dorlenor.login_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.login_library.data.entity.EmailEntity;
import mx.dorlenor.login_library.data.entity.UserEntity;

public class UserEntityToStringMapper extends Mapper<UserEntity, String> {

    private static UserEntityToStringMapper INSTANCE;


    public static UserEntityToStringMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserEntityToStringMapper();
        }
        return INSTANCE;
    }

    @Override
    public String map(UserEntity userEntity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public UserEntity reverseMap(String email) {
        return getUserEntity(email);
    }

    private UserEntity getUserEntity(String email) {
        // Each call sets the email on a new EmailEntity, so the shared mapper keeps no state
        // between calls.
        final EmailEntity emailEntity = new EmailEntity();
        emailEntity.setEmail(email);
        return new UserEntity(emailEntity);
    }
}
