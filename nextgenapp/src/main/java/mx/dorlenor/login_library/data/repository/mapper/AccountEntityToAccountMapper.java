/*
 * Converts a server-side account entity into the domain Account. The nested user account and ad
 * events go to their own singleton mappers, while the access token and token type are copied
 * directly. Only the entity-to-domain direction (reverseMap) works, and map throws
 * UnsupportedOperationException.
 */
package mx.dorlenor.login_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.login_library.data.entity.AccountEntity;
import mx.dorlenor.login_library.domain.model.Account;
import mx.dorlenor.login_library.domain.model.AdEvents;
import mx.dorlenor.login_library.domain.model.UserAccount;

public class AccountEntityToAccountMapper extends Mapper<Account, AccountEntity> {

    private static AccountEntityToAccountMapper INSTANCE;

    /**
     * The constructor is private, so instances come only from getInstance, which creates one on
     * the first call and returns the same one afterwards.
     */
    private AccountEntityToAccountMapper() {
    }

    public static AccountEntityToAccountMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AccountEntityToAccountMapper();
        }
        return INSTANCE;
    }

    @Override
    public AccountEntity map(Account account) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Account reverseMap(AccountEntity accountEntity) {
        return getAccount(accountEntity);
    }

    private Account getAccount(AccountEntity accountEntity) {
        final Account account = new Account();
        // The nested objects are built by the sibling mappers, so a change to the user account or
        // ad events fields belongs in those mappers rather than here.
        final UserAccount userAccount =UserAccountEntityToUserAccount.getInstance().reverseMap(accountEntity.getAccount());
        account.setAccount(userAccount);
        final AdEvents adEvents = AdEventsEntityToAdEventsMapper.getInstance().reverseMap(accountEntity.getAd_events());
        account.setAdEvents(adEvents);
        account.setAccessToken(accountEntity.getAccess_token());
        account.setTokenType(accountEntity.getToken_type());
        return account;
    }
}
