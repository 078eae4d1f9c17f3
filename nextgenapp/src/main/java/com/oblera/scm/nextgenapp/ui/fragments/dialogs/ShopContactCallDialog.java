/*
 * Lists the shop phone numbers passed in the arguments as a selectable list and starts a call to
 * the one tapped. getAdapter feeds the phone array to the list, onItemClick maps the tapped
 * position back to the same array and dials it, and the cancel button set up in initializeUI only
 * dismisses. A call starts only when some activity can handle the call intent.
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

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;

import java.util.List;

public class ShopContactCallDialog extends ListSelectionDialog implements View.OnClickListener {

    public static ShopContactCallDialog newInstance(String[] phonesArray) {
        ShopContactCallDialog shopContactCallDialog = new ShopContactCallDialog();
        Bundle args = new Bundle();
        // The "SHOP_PHONES" key must match the one getPhoneList reads.
        args.putStringArray("SHOP_PHONES", phonesArray);
        shopContactCallDialog.setArguments(args);

        return shopContactCallDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUI(view);
    }

    @Override
    protected ListAdapter getAdapter() {
       return getPhoneAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startCallIntent(position);
    }

    @Override
    protected int getDialogWidthRatio() {
        // Returns the id of a string resource, not a numeric ratio.
        return R.string.dialog_call_width_ratio;
    }

    @Override
    public void onClick(View v) {
        getDialog().dismiss();
    }

    /**
     * The dialog is dismissed before the handler check, so when no app can place the call the
     * dialog still closes and nothing starts.
     */
    private void startCallIntent(int position) {
        String phone = getPhone(position);
        Intent intent = IntentsCreator.createCallIntent(phone);
        getDialog().dismiss();
        if(canHandleIntent(intent)){
            getActivity().startActivity(intent);
        }
    }

    /**
     * Returns true when at least one activity can handle the intent, so the
     * call starts only then.
     */
    private boolean canHandleIntent(Intent intent) {
        List<ResolveInfo> activities = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    private String[] getPhoneList() {
       return getArguments().getStringArray("SHOP_PHONES");
    }

    /**
     * The position indexes the arguments array directly; it matches the list because the adapter
     * is built from that same array in the same order.
     */
    private String getPhone(int position) {
        return getPhoneList()[position];
    }

    private ArrayAdapter<CharSequence> getPhoneAdapter() {
        return new ArrayAdapter(getActivity(), R.layout.dialog_select_item_centered, R.id.text1, getPhoneList());
    }

    private void initializeUI(View view) {
        setTitle(R.string.shop_contact_call);
        setButtonView(R.layout.dialog_cancel_button);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
    }

}
