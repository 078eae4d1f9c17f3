/*
 * Converts a user account entity into the domain UserAccount. Scalar fields are copied one to one,
 * and the first location entity goes through the location mapper. The account mapper calls this
 * when it builds an Account. Only reverseMap is implemented.
 */
package mx.dorlenor.login_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.login_library.data.entity.UserAccountEntity;
import mx.dorlenor.login_library.domain.model.Location;
import mx.dorlenor.login_library.domain.model.UserAccount;

public class UserAccountEntityToUserAccount extends Mapper<UserAccount, UserAccountEntity>{

    private static UserAccountEntityToUserAccount INSTANCE;

    public static UserAccountEntityToUserAccount getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserAccountEntityToUserAccount();
        }
        return INSTANCE;
    }

    @Override
    public UserAccountEntity map(UserAccount userAccount) {
        throw new UnsupportedOperationException();
    }

    @Override
    public UserAccount reverseMap(UserAccountEntity userAccountEntity) {
        return getAccount(userAccountEntity);
    }

    private UserAccount getAccount(UserAccountEntity userAccountEntity) {
        final UserAccount userAccount = new UserAccount();
        // Each field is copied as the entity getter returns it, with no conversion, so the entity
        // getters and the domain setters must keep compatible types.
        userAccount.setAccountId(userAccountEntity.getAccount_id());
        userAccount.setCanPublish(userAccountEntity.getCan_publish());
        userAccount.setEmail(userAccountEntity.getEmail());

        // Only the first element of the locations array becomes the account's location, and an
        // empty array leaves it unset. The array must not be null, because its length is read
        // directly.
        if (userAccountEntity.getLocations().length != 0) {
            Location location = LocationEntityToLocationMapper.getInstance().reverseMap(userAccountEntity.getLocations()[0]);
            userAccount.setLocations(location);
        }
        userAccount.setName(userAccountEntity.getName());
        userAccount.setPhone(userAccountEntity.getPhone());
        userAccount.setPhoneHidden(userAccountEntity.getPhone_hidden());
        userAccount.setProfessional(userAccountEntity.getProfessional());
        userAccount.setUuid(userAccountEntity.getUuid());
        return userAccount;
    }
}
