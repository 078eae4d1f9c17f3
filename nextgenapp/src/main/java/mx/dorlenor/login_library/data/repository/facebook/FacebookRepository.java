package mx.dorlenor.login_library.data.repository.facebook;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.widget.LoginButton;

import mx.dorlenor.login_library.data.entity.FacebookUserEntity;
import mx.dorlenor.login_library.data.net.client.facebook.FacebookService;
import mx.dorlenor.login_library.data.repository.mapper.FacebookProfileToFacebookEntityMapper;
import mx.dorlenor.login_library.data.repository.mapper.LoginMapperFactory;
import mx.dorlenor.login_library.domain.model.FacebookUserProfile;

/**
 * Class for the FacebookRepository to implement FacebookDataSource and their methods.
 *
 * Initialize and set the services for the facebook service.
 *
 */

public class FacebookRepository implements FacebookDataSource{

    /**
     * Single shared instance; the constructor is private, so getInstance is the only way to build
     * one.
     */
    private static FacebookRepository INSTANCE = null;
    private final FacebookService facebookService;
    private final LoginMapperFactory loginMapperFactory;

    /**
     * Constructor to initialize FacebookRepository class
     * @param facebookService is used to "move" around the class the data as the service fetched.
     * @param loginMapperFactory create mappers for different entities to init them.
     */
    private FacebookRepository(@NonNull FacebookService facebookService,
                               @NonNull LoginMapperFactory loginMapperFactory) {
        this.facebookService = facebookService;
        this.loginMapperFactory = loginMapperFactory;
    }

    /**
     * Singleton method to keep the right usage of the repository,
     * Avoid duplicity of instances of this repository.
     *
     * @param facebookService is used to "move" around the class the data as the service fetched.
     * @param loginMapperFactory create mappers for different entities to init them.
     * @return An instance of this class.
     */
    public static FacebookRepository getInstance(@NonNull FacebookService facebookService,
                                                 @NonNull LoginMapperFactory loginMapperFactory) {
        // Arguments are ignored once an instance exists, and the check is not synchronized.
        if (INSTANCE == null) {
            INSTANCE = new FacebookRepository(facebookService, loginMapperFactory);
        }
        return INSTANCE;
    }

    /**
     * Converts the service callback into the repository callback: success is mapped, error becomes
     * onFailure, cancel is passed through unchanged.
     */
    @Override
    public void loginInFacebook(LoginButton fbButton, CallbackManager callbackManager,
                                        final FBRepositoryCallback<FacebookUserProfile> facebookResponseCallback) {
        facebookService.FacebookLogin(fbButton, callbackManager,
                new FacebookService.FBCallback<FacebookUserEntity>() {
            @Override
            public void onSuccess(FacebookUserEntity facebookUserEntity) {
                FacebookProfileToFacebookEntityMapper facebookProfileToFacebookEntityMapper =
                        getFacebookProfileToFacebookEntityMapper();

                // Uses map here, unlike reverseMap in LoginRepository, to go from entity to
                // profile.
                FacebookUserProfile facebookUserProfile = facebookProfileToFacebookEntityMapper.map
                        (facebookUserEntity);
                facebookResponseCallback.onResponse(facebookUserProfile);
            }

            @Override
            public void onError(FacebookException fbException) {
                facebookResponseCallback.onFailure(fbException);
            }

            @Override
            public void onCancel(boolean isCancel) {
                facebookResponseCallback.onCancel(isCancel);

            }
        });
    }

    /**
     * Lets tests reset the singleton so a new service and factory can be injected.
     */
    @VisibleForTesting
    public void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Looked up by simple class name; the factory must return this exact type or the cast throws.
     */
    private FacebookProfileToFacebookEntityMapper getFacebookProfileToFacebookEntityMapper(){
        return (FacebookProfileToFacebookEntityMapper)loginMapperFactory.create
                (FacebookProfileToFacebookEntityMapper.class.getSimpleName());
    }

}
