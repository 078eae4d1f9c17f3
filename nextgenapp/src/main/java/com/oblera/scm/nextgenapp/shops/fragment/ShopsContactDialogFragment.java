/*
 * Shows a dialog where a user writes a message to a shop's owner. newInstance stores the shop id,
 * name and detail model in the arguments, and onCreate builds the presenter from them.
 * onViewCreated binds the views, attaches listeners and asks the presenter to fill in the shop
 * name and the signed-in user's details. Sending gathers the four fields into a Message for the
 * presenter, which calls back through the View methods to show field errors, the sending state,
 * failure or success.
 */
package com.oblera.scm.nextgenapp.shops.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.shops.presenter.ShopsContactDialogPresenter;
import com.oblera.scm.nextgenapp.shops.tracking.ShopTracking;
import com.oblera.scm.nextgenapp.shops.util.StringUtils;
import com.oblera.scm.nextgenapp.shops.util.ViewUtils;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.BaseShopDialogFragment;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.ui.views.LabeledEditText;
import com.oblera.scm.nextgenapp.utils.Snacks;

import mx.dorlenor.shops_library.di.Injection;
import mx.dorlenor.shops_library.domain.model.Message;

public class ShopsContactDialogFragment extends BaseShopDialogFragment implements View.OnClickListener, ShopsContactDialogPresenter.View {

    private static final String EXTRA_SHOP_ID = "shop_id";
    private static final String EXTRA_SHOP_NAME = "shop_name";
    private static final String EXTRA_SHOP_DETAIL_VIEW_MODEL = "shop_detail_view_model";
    @BindView(R.id.sender_message) LabeledEditText messageEditText;
    @BindView(R.id.sender_email) LabeledEditText emailEditText;
    @BindView(R.id.sender_phone) LabeledEditText phoneEditText;
    @BindView(R.id.sender_name) LabeledEditText nameEditText;
    @BindView(R.id.sender_message_error) ErrorView messageErrorView;
    @BindView(R.id.sender_email_error) ErrorView emailErrorView;
    @BindView(R.id.sender_phone_error) ErrorView phoneErrorView;
    @BindView(R.id.sender_name_error) ErrorView nameErrorView;
    @BindView(R.id.submit) Button sendMessageButton;
    @BindView(R.id.text_shop_name) TextView shopNameTextView;

    private ShopsContactDialogPresenter presenter;

    /**
     * shopViewModel must not be null, since its shop id is read at once. The whole model is also
     * kept so success tracking can use it later.
     */
    public static ShopsContactDialogFragment newInstance(ShopDetailViewModel shopViewModel, String name) {

        ShopsContactDialogFragment fragment = new ShopsContactDialogFragment();

        Bundle args = new Bundle();
        args.putString(EXTRA_SHOP_ID, shopViewModel.getShopId());
        args.putString(EXTRA_SHOP_NAME, name);
        args.putParcelable(EXTRA_SHOP_DETAIL_VIEW_MODEL, shopViewModel);
        fragment.setArguments(args);

        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is made here, before any view exists, so it is ready when onViewCreated
        // calls it right after binding.
        initializePresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before listeners are attached and before the presenter renders, since
        // both steps touch the bound fields.
        initializeUI(view);
        initUIListeners();
        presenter.renderUserInfo(getUserAccount());
        presenter.renderShopInfo(getShopName());
    }

    @Override
    public void showShopInformation(String shopName) {
        shopNameTextView.setText(StringUtils.fromHtml(shopName));
    }

    @Override
    public void showUserInformation(Account account) {
        emailEditText.setText(account.email);
        phoneEditText.setText(account.phone);
        nameEditText.setText(account.name);
    }

    @Override
    public void showFailureMessage(){
        sendMessageButton.setText(sendMessageButton.getText().toString());
        sendMessageButton.setEnabled(true);
        Snacks.show(getActivity(), R.string.generic_technical_error_message, 0);
    }

    @Override
    public void showSuccessMessage() {
        // On success the dialog closes, a confirmation snack is shown, and the shop reply
        // confirmation event is tracked with the stored detail model.
        dismiss();
        Snacks.show(getActivity(), R.string.shops_send_message_success, 2);
        ShopTracking.track(getShopViewModel(), EventType.PAGE_SHOP_REPLY_CONFIRM);
    }

    @Override
    public void showNewButtonStatus() {
        // Disabling the button while a message is in flight keeps further taps from sending it
        // again; showFailureMessage enables it again.
        sendMessageButton.setText(getString(R.string.button_sending_submission));
        sendMessageButton.setEnabled(false);
    }

    @Override
    public void showNameFieldError(int errorMessage) {
        nameErrorView.setErrorMessage(errorMessage);
    }

    @Override
    public void showEmailFieldError(int errorMessage) {
        emailErrorView.setErrorMessage(errorMessage);
    }

    @Override
    public void showMessageFieldError(int errorMessage) {
        messageErrorView.setErrorMessage(errorMessage);
    }

    @Override
    public void onClick(View v) {
        // Every tap builds a new Message from the current field text. The fragment checks nothing
        // itself, and the presenter reports problems through the field error methods.
        Message message = createMessage();
        presenter.sendMessage(message);
    }

    private void initializePresenter() {
        presenter = new ShopsContactDialogPresenter(Injection.provideContactShopOwnerUseCase(ConfigContainer.getConfig().getShopsApi()));
        presenter.setView(this);
        presenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
        // The shop id comes from the arguments, so the fragment must be created through
        // newInstance or getArguments returns null here.
        presenter.setShopId(getShopId());
    }

    private Account getUserAccount() {
        Account account = null;

        // Returns null when no user is signed in, and that null is passed on to the presenter's
        // renderUserInfo.
        if (M.getAccountManager().isSignedIn()) {
            account = M.getAccountManager().getAccountApiModel().account;
        }

        return account;
    }

    private Message createMessage() {
        Message message = new Message();
        message.setName(nameEditText.getText());
        message.setEmail(emailEditText.getText());
        message.setPhone(phoneEditText.getText());
        message.setMessage(messageEditText.getText());

        return message;
    }

    private String getShopName(){
        return getArguments().getString(EXTRA_SHOP_NAME);
    }

    private String getShopId(){
        return getArguments().getString(EXTRA_SHOP_ID);
    }

    public ShopDetailViewModel getShopViewModel(){
        return getArguments().getParcelable(EXTRA_SHOP_DETAIL_VIEW_MODEL);
    }

    /**
     * Button and content layouts are set before binding, so bind looks up the ids only after those
     * layouts are in place.
     */
    private void initializeUI(View view){
        setButtonView(R.layout.dialog_reply_to_ad_buttons);
        setContentView(R.layout.dialog_shop_message);
        setTitle(getString(R.string.shops_shop_message_dialog_title));
        ButterKnife.bind(this, view);
    }

    private void initUIListeners(){
        // Each of the four input fields is paired with its own error view by ViewUtils.
        ViewUtils.onContactFocusChangeListener(nameEditText, nameErrorView);
        ViewUtils.onContactFocusChangeListener(emailEditText, emailErrorView);
        ViewUtils.onContactFocusChangeListener(phoneEditText, phoneErrorView);
        ViewUtils.onContactFocusChangeListener(messageEditText, messageErrorView);
        sendMessageButton.setOnClickListener(this);
    }
}
