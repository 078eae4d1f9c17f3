/*
 * Validates a message to a shop owner and sends it through the ContactShopOwner use case.
 * sendMessage checks message text, email and name in turn and reports every failing field to the
 * view, not just the first. Only when all checks pass does it change the button status and run the
 * use case for the current shopId. The view then gets showSuccessMessage or showFailureMessage.
 * renderUserInfo and renderShopInfo forward data to the view; renderUserInfo skips a null account.
 */
package com.oblera.scm.nextgenapp.shops.presenter;

import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.utils.Utils;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;
import mx.dorlenor.shops_library.di.Injection;
import mx.dorlenor.shops_library.domain.model.Message;
import mx.dorlenor.shops_library.domain.usecase.ContactShopOwner;

public class ShopsContactDialogPresenter extends BasePresenter<ShopsContactDialogPresenter.View> {

  private ContactShopOwner contactShopOwner;
  private String shopId;

  public ShopsContactDialogPresenter(ContactShopOwner contactShopOwner) {
    // Fixed default id that is sent if setShopId is never called before sendMessage.
    shopId = "32423";
    this.contactShopOwner = contactShopOwner;
  }

  public void setShopId(String shopId) {
    // Read when contactShopOwner builds the request, so it must be set before sendMessage.
    this.shopId = shopId;
  }

  public void renderUserInfo(Account account) {
    if (account != null) {
      getView().showUserInformation(account);
    }
  }

  public void renderShopInfo(String shopName) {
    getView().showShopInformation(shopName);
  }

  public void sendMessage(Message message) {
    // Stays true only if every check below passes; failed checks do not stop the later ones, so
    // all field errors show at once.
    boolean isValidMessage = true;

    // TextUtils.isEmpty treats null and zero-length text alike, so a missing message counts as
    // empty.
    if (TextUtils.isEmpty(message.getMessage())) {
      getView().showMessageFieldError(R.string.shops_error_empty_message);
      isValidMessage = false;
    }

    // Email gets at most one error: emptiness is checked first, and format is checked only for a
    // non-empty address. For example, a null email shows shops_error_empty_email and never reaches
    // isValidEmail.
    if (TextUtils.isEmpty(message.getEmail())) {
      getView().showEmailFieldError(R.string.shops_error_empty_email);
      isValidMessage = false;
    } else if (!Utils.isValidEmail(message.getEmail())) {
      getView().showEmailFieldError(R.string.shops_error_invalid_email);
      isValidMessage = false;
    }

    if (TextUtils.isEmpty(message.getName())) {
      getView().showNameFieldError(R.string.shops_error_empty_name);
      isValidMessage = false;
    }

    if (isValidMessage) {
      // The button status changes before the request is sent.
      getView().showNewButtonStatus();
      contactShopOwner(message);
    }
  }

  private void contactShopOwner(Message message) {
    executeUseCase(contactShopOwner, Injection.provideContactShopOwnerRequest(shopId, message),
        new UseCase.Callback<ContactShopOwner.ResponseBody>() {
          @Override public void onResponse(ContactShopOwner.ResponseBody responseBody) {
            getView().showSuccessMessage();
          }

          @Override public void onFailure(Throwable throwable) {
            // The throwable is only printed; the view gets a failure notice without its details.
            throwable.printStackTrace();
            getView().showFailureMessage();
          }
        });
  }

  public interface View extends BasePresenter.View {
    void showUserInformation(Account account);

    void showShopInformation(String shopName);

    void showMessageFieldError(@StringRes int errorMessage);

    void showNameFieldError(@StringRes int errorMessage);

    void showEmailFieldError(@StringRes int errorMessage);

    void showNewButtonStatus();

    void showSuccessMessage();

    void showFailureMessage();
  }
}
