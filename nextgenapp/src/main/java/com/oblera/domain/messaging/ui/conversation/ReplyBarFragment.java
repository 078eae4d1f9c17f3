/*
 * Drives the conversation's reply bar: a text field, a send button, and camera, photo-and-document
 * and location attachment icons that swap places with a single expander icon. Clicks on the
 * attachment icons go to a ReplyBarPresenter, which calls back through the Ui methods here to
 * check permissions, launch a picker and set each icon's server-side enabled flag. Typed text,
 * sent messages and picker results are forwarded to an optional ConversationPresenter set from
 * outside, and are dropped while none is set. The view fields are filled in onViewCreated, so the
 * public setters that touch the attachment buttons need the view to exist first.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.oblera.baseui.BaseSupportV4Fragment;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.MessagingAgentConfiguration;
import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.PermissionResolver;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;
import com.oblera.domain.messaging.ui.conversation.views.AttachmentIconImageButton;
import com.oblera.domain.messaging.ui.conversation.views.SendImageButton;
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter;
import com.oblera.domain.messaging.ui.presenters.ReplyBarPresenter;

public class ReplyBarFragment extends BaseSupportV4Fragment implements ReplyBarPresenter.Ui {

    private AttachmentIconImageButton addPhotosAndDocumentsImageButton;
    private AttachmentIconImageButton addLocationImageButton;
    private AttachmentIconImageButton addCameraImageButton;
    private EditText messageText;
    private SendImageButton sendButton;
    private View blockedView;
    private AttachmentIconImageButton showAttachmentOptionsButton;

    @Nullable
    private ConversationPresenter conversationPresenter;
    private ReplyBarPresenter replyBarPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessagingUIObjectLocator objectLocator = MessagingUI.getInstance().getObjectLocator();
        // The presenter is built with this fragment as its Ui and handed to addPresenter before
        // any view exists, so it is ready when the click listeners set in initViews call it.
        replyBarPresenter = objectLocator.provideMessagingAttachmentBuilder(this);
        addPresenter(replyBarPresenter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mc_conversation_reply_layout,
                container);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initViews fills messageText and sendButton, which initMessageTextView and
        // initSendButton then use.
        initViews(view);
        initMessageTextView();
        initSendButton();
    }

    private void initViews(View rootView) {
        MessagingAgentConfiguration messagingAgentConfiguration = MessagingUI.getInstance().getObjectLocator().provideMessagingAgentConfiguration();

        addPhotosAndDocumentsImageButton = (AttachmentIconImageButton) rootView.findViewById(R.id.mc_add_photos_and_documents);
        addPhotosAndDocumentsImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyBarPresenter.attachmentTypeClick(AttachmentProvider.AttachmentType.PHOTOS_AND_DOCUMENTS);
            }
        });

        // Client-side availability comes from the agent configuration; the camera icon reads the
        // same attachments flag as photos and documents, while location has its own flag.
        addPhotosAndDocumentsImageButton.setEnableInClient(messagingAgentConfiguration.isActiveSendMessageAttachments());

        addLocationImageButton = (AttachmentIconImageButton) rootView.findViewById(R.id.mc_add_location);
        addLocationImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyBarPresenter.attachmentTypeClick(AttachmentProvider.AttachmentType.LOCATION);
            }
        });

        addLocationImageButton.setEnableInClient(messagingAgentConfiguration.isActiveLocationMessage());

        addCameraImageButton = (AttachmentIconImageButton) rootView.findViewById(R.id.mc_add_camera);
        addCameraImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyBarPresenter.attachmentTypeClick(AttachmentProvider.AttachmentType.CAMERA);
            }
        });
        addCameraImageButton.setEnableInClient(messagingAgentConfiguration.isActiveSendMessageAttachments());

        messageText = (EditText) rootView.findViewById(R.id.mc_text_message);
        // Focusing the text field hides the three attachment icons in favour of the expander icon;
        // losing focus brings them back.
        messageText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setAttachmentOptionsVisibility(!hasFocus);
            }
        });

        sendButton = (SendImageButton) rootView.findViewById(R.id.mc_send_button);
        blockedView = rootView.findViewById(R.id.mc_conversation_user_blocked_view);
        showAttachmentOptionsButton = (AttachmentIconImageButton) rootView.findViewById(R.id.mc_show_attachment_options);
        showAttachmentOptionsButton.setChangeColorWhenEnable(false);
        // The expander starts as GONE; setAttachmentOptionsVisibility(false) later reveals it, and
        // tapping it switches back to the full icon row.
        showAttachmentOptionsButton.setVisibleOnceEnableFromServer(View.GONE);
        showAttachmentOptionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAttachmentOptionsVisibility(true);
            }
        });

        // Camera and photo buttons stay disabled until setReplyBoxEnable(true); the location
        // button is not touched here.
        deactivateAttachmentButtons();
    }

    private void deactivateAttachmentButtons() {
        addCameraImageButton.setEnabled(false);
        addPhotosAndDocumentsImageButton.setEnabled(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // resultFine stays true unless some result is a denial, so an empty grantResults array
        // counts as all granted. On a denial only location requests get a call; other attachment
        // types get none here.
        boolean resultFine = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                resultFine = false;
                break;
            }
        }
        if (resultFine) {
            replyBarPresenter.onAllPermissionsGranted(requestCode);
        } else {
            if (replyBarPresenter.getAttachmentProviderType(requestCode) == AttachmentProvider.AttachmentType.LOCATION) {
                replyBarPresenter.onLocationPermissionsNotGranted(requestCode);
            }
        }
    }


    private void initMessageTextView() {
        messageText.addTextChangedListener(new TextWatcher() {
            @Nullable
            private CharSequence textBeforeChanged;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textBeforeChanged = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text leaves send disabled: for "  " trim() gives "", so
                // setEnabled(false). A non-empty change hides the attachment icons; an emptied
                // field disables send and shows them again. Every change, empty or not, is
                // forwarded to the conversation presenter when one is set.
                if (!StringUtils.isEmpty(s)) {
                    sendButton.setEnabled(!StringUtils.isEmpty(s.toString().trim()));
                    if (textBeforeChanged == null || !textBeforeChanged.equals(s)) {
                        setAttachmentOptionsVisibility(false);
                    }
                } else {
                    sendButton.setEnabled(false);
                    setAttachmentOptionsVisibility(true);
                }

                if (conversationPresenter != null) {
                    conversationPresenter.onTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initSendButton() {
        if (sendButton != null) {
            // Send starts disabled; the text watcher enables it once non-blank text is typed.
            sendButton.setEnabled(false);
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The trimmed text is sent, so "  hi " goes out as "hi". Clearing the field
                    // first fires the text watcher with empty text, which disables send and shows
                    // the attachment icons again. With no conversation presenter set, the text is
                    // still cleared and nothing is sent.
                    String message = messageText.getText().toString().trim();
                    if (!StringUtils.isEmpty(message)) {
                        messageText.setText("");
                        if(conversationPresenter != null) {
                            conversationPresenter.sendMessage(message);
                        }
                    }
                }
            });
        }
    }

    /**
     * remove the focus of the reply message box if any
     */
    public void clearFocus() {
        // messageText is null until onViewCreated, so this does nothing before the view exists.
        if (messageText != null) {
            messageText.clearFocus();
        }
    }

    /**
     * Shows either the three attachment icons or the expander icon, not both; each change goes
     * through setVisibleOnceEnableFromServer rather than setVisibility. The buttons are not
     * null-checked, so this must not run before onViewCreated.
     */
    public void setAttachmentOptionsVisibility(boolean visible) {
        if (visible) {
            addPhotosAndDocumentsImageButton.setVisibleOnceEnableFromServer(View.VISIBLE);
            addLocationImageButton.setVisibleOnceEnableFromServer(View.VISIBLE);
            addCameraImageButton.setVisibleOnceEnableFromServer(View.VISIBLE);

            showAttachmentOptionsButton.setVisibleOnceEnableFromServer(View.GONE);
        } else {
            showAttachmentOptionsButton.setVisibleOnceEnableFromServer(View.VISIBLE);
            addPhotosAndDocumentsImageButton.setVisibleOnceEnableFromServer(View.GONE);
            addLocationImageButton.setVisibleOnceEnableFromServer(View.GONE);
            addCameraImageButton.setVisibleOnceEnableFromServer(View.GONE);
        }

    }

    /**
     * True if at least one attachment icon exists and has its server flag on; the null checks make
     * it false before the views are created.
     */
    private boolean isAnyAttachmentAvailable() {
        return (addPhotosAndDocumentsImageButton != null
                && addPhotosAndDocumentsImageButton.isEnableFromServer())
                || (addLocationImageButton != null && addLocationImageButton.isEnableFromServer())
                || (addCameraImageButton != null && addCameraImageButton.isEnableFromServer());
    }

    @Override
    public void showError(MessagingException exception) {

    }

    @Override
    public void onAttachmentValidated() {

    }

    @Override
    public void setAttachmentPath(String attachmentPath) {

    }

    @Override
    public void validatePermissionsAndOpen(@NonNull AttachmentProvider attachmentProvider, PermissionResolver permissionResolver) {
        // The provider's request code is used both for the permission request and for the picker
        // launch, so onRequestPermissionsResult and onActivityResult receive the code that
        // identifies which provider asked.
        String[] requiredPermissions = attachmentProvider.getRequiredPermissions(getContext());
        if (permissionResolver.arePermissionsGranted(requiredPermissions, getContext())) {
            openIntentActivity(attachmentProvider);
        } else {
            requestPermissions(requiredPermissions, attachmentProvider.getRequestCode());
        }
    }

    @Override
    public void openIntentActivity(@NonNull AttachmentProvider attachmentProvider) {
        try {
            // If no installed app can handle the intent, nothing is started and nothing is shown.
            // Google Play Services errors from the provider are reported with a long Snackbar
            // anchored to the location button.
            final Intent intent = attachmentProvider.provideIntentToOpenPicker(getActivity());
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(intent, attachmentProvider.getRequestCode());
            }
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            Snackbar.make(addLocationImageButton, R.string.mc_error_google_play_service_not_available, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void serverEnablePhotosAndDocumentsIcon(boolean enable) {
        // The server flag is stored on the button and read back by isAnyAttachmentAvailable, so
        // validateAttachmentOptionsButton should run after these three setters to keep the
        // expander in step.
        addPhotosAndDocumentsImageButton.setEnableFromServer(enable);
    }

    @Override
    public void serverEnableCameraIcon(boolean enable) {
        addCameraImageButton.setEnableFromServer(enable);
    }

    @Override
    public void serverEnableLocation(boolean enable) {
        addLocationImageButton.setEnableFromServer(enable);
    }

    @Override
    public void validateAttachmentOptionsButton() {
        // The expander is server-enabled when at least one attachment type is: camera on with
        // location and photos off still gives true.
        boolean anyAttachmentAvailable = isAnyAttachmentAvailable();
        showAttachmentOptionsButton.setEnableFromServer(anyAttachmentAvailable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picker results are ignored; only RESULT_OK is passed on, with the
        // request code chosen in openIntentActivity.
        if (resultCode == Activity.RESULT_OK) {
            if (conversationPresenter != null) {
                conversationPresenter.onActivityResult(requestCode, data, getActivity());
            }
        }
    }

    public void setReplyBoxEnable(boolean enable) {
        // Send is enabled only when the box is enabled and the field has text; an empty field
        // keeps it disabled either way. The blocked banner shows exactly when the box is disabled,
        // and all three attachment buttons follow the same flag.
        if (sendButton != null && messageText != null) {
            messageText.setEnabled(enable);
            if (StringUtils.isEmpty(messageText.getText())) {
                sendButton.setEnabled(false);
            } else {
                sendButton.setEnabled(enable);
            }
        }
        blockedView.setVisibility(enable ? View.GONE : View.VISIBLE);
        addCameraImageButton.setEnabled(enable);
        addPhotosAndDocumentsImageButton.setEnabled(enable);
        addLocationImageButton.setEnabled(enable);
    }

    /**
     * Passing null detaches the conversation: text changes, sends and picker results are then no
     * longer forwarded.
     */
    public void setConversationPresenter(@Nullable ConversationPresenter conversationPresenter) {
        this.conversationPresenter = conversationPresenter;
    }
}
