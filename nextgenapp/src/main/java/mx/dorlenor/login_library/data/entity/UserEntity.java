/*
 * Immutable wrapper whose only field, account, holds the EmailEntity; a null passed to the
 * constructor is kept as is.
 */
package mx.dorlenor.login_library.data.entity;

/**
 * The body of sign up and account recovery: the account's e-mail.
 */
public class UserEntity {

    private final EmailEntity account;

    public UserEntity(EmailEntity account) {
        this.account = account;
    }

    public EmailEntity getAccount() {
        return account;
    }
}
