/*
 * Turns the Facebook user entity into a FacebookUserProfile by copying the id, name, email and
 * token, and by deriving a profile photo address from the user id. map is the only working
 * direction, since reverseMap throws. Callers obtain the shared instance through getInstance.
 */
package mx.dorlenor.login_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.login_library.data.entity.FacebookUserEntity;
import mx.dorlenor.login_library.domain.model.FacebookUserProfile;

/**
 * In order to simplify the data display, we map the user Facebook profile
 * into a FacebookUserProfile object, which have only the data, request element.
 */
public class FacebookProfileToFacebookEntityMapper extends Mapper<FacebookUserEntity, FacebookUserProfile> {

    private static FacebookProfileToFacebookEntityMapper INSTANCE;

    private FacebookProfileToFacebookEntityMapper() {
    }

    public static FacebookProfileToFacebookEntityMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FacebookProfileToFacebookEntityMapper();
        }
        return INSTANCE;
    }

    @Override
    public FacebookUserProfile map(FacebookUserEntity facebookUserEntity) {
        return getFacebookUserEntity(facebookUserEntity);
    }

    @Override
    public FacebookUserEntity reverseMap(FacebookUserProfile facebookUserProfile) {
        //Reverse mapping of facebookUserProfile is not supported.
        throw new UnsupportedOperationException();
    }

    private FacebookUserProfile getFacebookUserEntity(FacebookUserEntity facebookUserEntity) {
        FacebookUserProfile facebookUserProfile = new FacebookUserProfile();
        facebookUserProfile.setId(facebookUserEntity.getId());
        facebookUserProfile.setName(facebookUserEntity.getName());
        facebookUserProfile.setEmail(facebookUserEntity.getEmail());
        // The photo is not read from the entity. It is a Graph picture address built from the user
        // id with the type set to large, so an id of 42 gives the path 42/picture?type=large. A
        // null id puts the text "null" into the address, because string concatenation converts it.
        facebookUserProfile.setPhoto("http://graph.facebook.com/" + facebookUserEntity.getId()
                + "/picture?type=large");
        facebookUserProfile.setFacebookToken(facebookUserEntity.getToken());
        return facebookUserProfile;
    }
}
