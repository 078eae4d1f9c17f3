/*
 * Converts a recovery response entity into a RecoverUserAccount that holds the account id and
 * email taken from the response's nested recovery entity. Callers obtain the shared instance with
 * getInstance and then call reverseMap, because map is unsupported.
 */
package mx.dorlenor.login_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.login_library.data.entity.RecoveryResponseEntity;
import mx.dorlenor.login_library.domain.model.RecoverUserAccount;

/**
 * Flattens a recovery response into account id and email; map always throws.
 */
public class RecoveryResponseEntityToRecoverUserAccountMapper extends Mapper<RecoverUserAccount, RecoveryResponseEntity> {

    /**
     * Stays null until the first getInstance call creates the shared mapper.
     */
    private static RecoveryResponseEntityToRecoverUserAccountMapper INSTANCE;

    public static RecoveryResponseEntityToRecoverUserAccountMapper getInstance() {
        // Creation is unsynchronized, so concurrent first calls may each build an instance.
        if (INSTANCE == null) {
            INSTANCE = new RecoveryResponseEntityToRecoverUserAccountMapper();
        }
        return INSTANCE;
    }

    @Override
    public RecoveryResponseEntity map(RecoverUserAccount recoverUserAccount) {
        throw new UnsupportedOperationException();
    }

    @Override
    public RecoverUserAccount reverseMap(RecoveryResponseEntity recoveryResponseEntity) {
        return getUserAccount(recoveryResponseEntity);
    }

    /**
     * Reads the nested recovery entity twice; it must be non-null or a NullPointerException
     * follows.
     */
    private RecoverUserAccount getUserAccount(RecoveryResponseEntity recoveryResponseEntity) {
        // Starts empty, so only the two fields set below carry values.
        final RecoverUserAccount recoverUserAccount = new RecoverUserAccount();
        // The nested entity's account value is stored as accountId, so the field names differ
        // between the entity and the model.
        recoverUserAccount.setAccountId(recoveryResponseEntity.getRecoveryEntity().getAccount());
        recoverUserAccount.setEmail(recoveryResponseEntity.getRecoveryEntity().getEmail());
        return recoverUserAccount;
    }
}
