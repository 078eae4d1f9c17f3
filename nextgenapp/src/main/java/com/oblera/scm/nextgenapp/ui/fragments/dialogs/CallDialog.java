/*
 * Lets the user call or text a phone number from an ad's details. newInstance stores the shown
 * number, the value to dial, the ad details and whether texting is offered. onViewCreated titles
 * the dialog with the number and reads the rest, and getAdapter lists Call, plus SMS when sms is
 * set. A tap posts tracking events, builds a call or SMS intent for the stored value and closes
 * the dialog. The intent starts only if some activity on the device can handle it.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;

import java.util.List;

public class CallDialog extends ListSelectionDialog {

    private String phoneValue;
    private AdDetailsApiModel mAdDetails;

    /**
     * phoneNumber is only shown as the title; phoneValue is what the intents use.
     */
    public static CallDialog newInstance(AdDetailsApiModel adDetails, String phoneNumber, String phoneValue, boolean sms) {
        CallDialog f = new CallDialog();

        Bundle args = new Bundle();
        args.putString("value", phoneValue);
        args.putString("number", phoneNumber);
        args.putParcelable("adDetails", adDetails);
        args.putBoolean("sms", sms);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        setTitle(getArguments().getString("number"));
        phoneValue = getArguments().getString("value");
        mAdDetails = getArguments().getParcelable("adDetails");

        setButtonView(R.layout.dialog_cancel_button);
        Button mCancel = (Button) v.findViewById(R.id.cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }

    @Override
    protected ListAdapter getAdapter() {
        // Row 0 is always the call option. Row 1, present only when sms is true, is the text
        // option, and onItemClick relies on this order.
        boolean sms = getArguments().getBoolean("sms");
        String[] options;
        if (sms) {
            options = new String[]{getResources().getString(R.string.contact_call), getResources().getString(R.string.contact_sms)};
        } else {
            options = new String[]{getResources().getString(R.string.contact_call)};
        }
        return new ArrayAdapter<>(getActivity(), R.layout.dialog_select_item_centered, R.id.text1, options);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Posted for every tap, before the chosen action is known. It needs mAdDetails, which
        // onViewCreated sets.
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_AD_REPLY_SUCCESS).setAd(mAdDetails.ad).build());
        Intent intent = null;
        switch (position) {
            case 0:
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_CALL_MOBILE)
                        .setAdContainer(mAdDetails)
                        .build());

                // Unlike the SMS branch, this page event also carries the phone value as its
                // product.
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.PAGE_CALL_MOBILE)
                        .setAdContainer(mAdDetails)
                        .setProduct(phoneValue)
                        .build());

                intent = IntentsCreator.createCallIntent(phoneValue);
                getDialog().dismiss();
                break;
            case 1:
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_SMS_MOBILE)
                        .setAdContainer(mAdDetails)
                        .build());
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.PAGE_SMS_MOBILE)
                        .setAdContainer(mAdDetails)
                        .build());
                intent = IntentsCreator.createSmsIntent(phoneValue);
                getDialog().dismiss();
                break;
        }
        // Starting only a resolvable intent avoids the ActivityNotFoundException that
        // startActivity throws when nothing handles it, for example on a device without telephony.
        if (isCallable(intent)) getActivity().startActivity(intent);
    }

    private boolean isCallable(Intent intent) {
        // MATCH_DEFAULT_ONLY limits the query to activities that accept the default category,
        // which is what startActivity resolves an implicit intent against.
        List<ResolveInfo> list = getActivity().getPackageManager().
                queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    @Override
    protected int getDialogWidthRatio() {
        return R.string.dialog_call_width_ratio;
    }
}
