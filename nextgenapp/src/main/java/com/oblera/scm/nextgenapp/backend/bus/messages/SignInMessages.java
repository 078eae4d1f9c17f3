/*
 * Groups the sign-in screen's bus messages. One asks for the submit dialog; the other carries the
 * password field's error label.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class SignInMessages {

    public static class ShowSubmitDialog implements Message {
    }

    public static class UpdatePasswordField implements Message {

        private CharSequence errorLabel;

        public CharSequence getErrorLabel() {
            return errorLabel;
        }

        /**
         * Returns this, so a message can be built and posted in one expression.
         */
        public UpdatePasswordField setErrorLabel(String errorLabel) {
            this.errorLabel = errorLabel;
            return this;
        }
    }

}
