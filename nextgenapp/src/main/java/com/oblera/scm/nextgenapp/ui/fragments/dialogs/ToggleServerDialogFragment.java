/*
 * Lets the user pick which API server the app talks to: staging, production, or a custom URL built
 * from a scheme spinner plus a typed host. The dialog is filled from the stored config on
 * creation, and the radio group enables the custom fields only when the custom option is checked.
 * The toggle button writes the choice back to the config, validates custom URLs against WEB_URL,
 * points the traffic manager at the stored URL, then signs out, refreshes the ad list and closes.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.managers.TrafficManagerImpl;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.config.SiteConfigAbstract;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Dialog for switching the API server between staging, production and a custom URL; a successful
 * switch signs the user out and refreshes the main ad list.
 */
public class ToggleServerDialogFragment extends CustomDialogFragment {
    private static final Pattern WEB_URL;

    static {
        WEB_URL = Pattern.compile("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
    }

    private Button mToggle, mBack;
    private Spinner mSpinner;
    private EditText mEditText;
    private ErrorView errorView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("Toggle server");
        setContentView(R.layout.dialog_toggle_server_body);
        setButtonView(R.layout.dialog_toggle_server_buttons);

        // Order matters: index 0 is http and index 1 is https, which the selection below and the
        // URL built on toggle both depend on.
        ArrayList<String> connectionsList = new ArrayList<String>();
        connectionsList.add("http://");
        connectionsList.add("https://");

        mSpinner = (Spinner) getView().findViewById(R.id.spinner);
        mSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, connectionsList));

        mEditText = (EditText) getView().findViewById(R.id.toggle_server_url);
        String currentURL = ConfigContainer.getConfig().getCustomServerURL();
        mEditText.setText(currentURL.isEmpty() ? "" : currentURL.substring(currentURL.lastIndexOf("//") + 2));
        if (currentURL.startsWith("https://"))
            mSpinner.setSelection(1);

        final RadioGroup group = (RadioGroup) getView().findViewById(R.id.toggle_server_radio_group);
        // 0 = staging, 1 = production, 2 = custom
        switch (ConfigContainer.getConfig().getRequestedServer()) {
            // Mirrors the radio listener below so the custom fields start enabled or disabled to
            // match the stored server choice.
            case 0:
                group.check(R.id.toggle_staging_server);
                mSpinner.setEnabled(false);
                mEditText.setEnabled(false);
                break;
            case 1:
                group.check(R.id.toggle_production_server);
                mSpinner.setEnabled(false);
                mEditText.setEnabled(false);
                break;
            case 2:
                group.check(R.id.toggle_custom_server);
                mSpinner.setEnabled(true);
                mEditText.setEnabled(true);
                break;
        }
        // Registered after the initial check above, so setting the starting state does not go
        // through this listener.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.toggle_staging_server:
                        mSpinner.setEnabled(false);
                        mEditText.setEnabled(false);
                        break;
                    case R.id.toggle_production_server:
                        mSpinner.setEnabled(false);
                        mEditText.setEnabled(false);
                        break;
                    case R.id.toggle_custom_server:
                        mSpinner.setEnabled(true);
                        mEditText.setEnabled(true);
                        break;
                }
            }
        });

        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The scheme is read from the spinner when the switch is made, so picking one (or
                // the spinner's first layout) leaves the host typed into the field as it is.
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        this.errorView = (ErrorView) getView().findViewById(R.id.url_error);
        mToggle = (Button) getView().findViewById(R.id.toggle);
        mBack = (Button) getView().findViewById(R.id.back);

        mToggle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SiteConfigAbstract config = ConfigContainer.getConfig();
                String url = null;
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.toggle_staging_server:
                        config.setRequestedServer(0);
                        config.setCustomServerURL("");
                        if (ConfigContainer.getConfig().isShopsEnabled())
                            ConfigContainer.getConfig().getShopsApi();
                        break;
                    case R.id.toggle_production_server:
                        config.setRequestedServer(1);
                        config.setCustomServerURL("");
                        if (ConfigContainer.getConfig().isShopsEnabled())
                            ConfigContainer.getConfig().getShopsApi();
                        break;
                    case R.id.toggle_custom_server:
                        url = mSpinner.getSelectedItem().toString() + mEditText.getText();
                        if (WEB_URL.matcher(url).matches()) {
                            config.setRequestedServer(2);
                            // The config is changed only when the URL is valid, so a rejected URL
                            // leaves the previous server settings untouched.
                            config.setCustomServerURL(url);
                            errorView.clearErrorMessage();
                        } else {
                            errorView.setErrorMessage("Invalid url");
                        }
                        break;
                }
                // For staging or production, url stays null, but the || short-circuits before
                // matches() runs, so no null reaches the matcher. An invalid custom URL keeps the
                // dialog open with the error shown.
                if (group.getCheckedRadioButtonId() != R.id.toggle_custom_server || WEB_URL.matcher(url).matches()) {
                    ((TrafficManagerImpl)M.getTrafficManager()).setApiUrl(config.getCustomServerURL());

                    Utils.hideSoftKeyboard(getActivity());
                    // Runs after the API URL changes so the session and ad list are not reused
                    // from the previous server.
                    M.getAccountManager().signOut();
                    M.getMainAdListManager().refresh();
                    ToggleServerDialogFragment.this.dismiss();
                }

            }
        });
        // Closes without touching the config, so the server choice and the session stay as they
        // were.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideSoftKeyboard(getActivity());
                ToggleServerDialogFragment.this.dismiss();
            }
        });
    }
}
