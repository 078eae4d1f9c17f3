/*
 * SerializedName maps the answer's "otp" key onto recoveryEntity; the nested class has getters
 * only, so its account and email come solely from parsing and stay null when absent.
 */
package mx.dorlenor.login_library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of account recovery: the account the one-time password mail went to.
 */
public class RecoveryResponseEntity {

    @SerializedName("otp")
    private RecoveryEntity recoveryEntity;

    public RecoveryEntity getRecoveryEntity() {
        return recoveryEntity;
    }

    public static class RecoveryEntity {

        private String account;
        private String email;

        public String getAccount() {
            return account;
        }

        public String getEmail() {
            return email;
        }
    }
}
