/*
 * Shows a dialog that cannot be cancelled and loads a URL in a JavaScript-enabled WebView, with a
 * ViewSwitcher swapping between a pane holding the error and progress views and the page itself.
 * The factory methods store the URL and an optional language in the arguments, which onCreate
 * reads back. onViewCreated binds the views and buttons, and onActivityCreated exposes the app
 * version code to page scripts, installs the WebView client and starts the first load. The
 * webLoaded flag is set by loadUrl and cleared on error, and onPageFinished checks it before
 * revealing the page.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.managers.PreferencesManager;
import com.oblera.scm.nextgenapp.ui.listeners.DismissCallback;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

public class WebViewDialogFragment extends CustomDialogFragment {

    public static final String TAG = WebViewDialogFragment.class.getSimpleName();

    public static final int REQUEST_CODE = 555;

    private static final String ARG_URL = "ARG_URL";

    private static final String ARG_LANGUAGE = "ARG_LANGUAGE";

    private PreferencesManager preferencesManager;

    private ViewSwitcher viewSwitcher;

    private WebView webView;

    private LinearLayout errorElements;

    private ProgressWheel progressBar;

    private String url;

    private String acceptLangParam;

    private boolean webLoaded;

    private DismissCallback dismissCallback;

    public static WebViewDialogFragment newInstance(String webUrl) {
        WebViewDialogFragment f = new WebViewDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARG_URL, webUrl);

        f.setArguments(args);
        return f;
    }

    /**
     * The language is later sent as the Accept-language request header of each load.
     */
    public static WebViewDialogFragment newInstance(String webUrl, String language) {
        WebViewDialogFragment f = new WebViewDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARG_URL, webUrl);
        args.putString(ARG_LANGUAGE, language);

        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both values come from the arguments that newInstance sets, so the fragment must be
        // created through one of those factories. A missing language stays null.
        url = getArguments().getString(ARG_URL);
        acceptLangParam = getArguments().getString(ARG_LANGUAGE);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState){
        super.onViewCreated(v, savedInstanceState);

        // With cancelling off, the continue button is the only way to close the dialog.
        setCancelable(false);
        setButtonView(R.layout.dialog_continue_button);
        setContentView(R.layout.dialog_webview_body);

        viewSwitcher = (ViewSwitcher) v.findViewById(R.id.view_switch);
        webView = (WebView) v.findViewById(R.id.webView);
        errorElements = (LinearLayout) v.findViewById(R.id.splash_error_elements);
        progressBar = (ProgressWheel) v.findViewById(R.id.progressBar);
        // Wide viewport plus overview mode makes the page zoom out to fit the dialog's width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);

        setTitle(R.string.app_name);

        Button reloadButton = (Button) v.findViewById(R.id.retry_button);
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadUrl();
            }
        });

        // Dismissing comes first, and the callback runs even when safeDismiss skips the dismissal.
        Button b = (Button) v.findViewById(R.id.continueButton);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                safeDismiss();

                if(dismissCallback != null) {
                    dismissCallback.onUserDismissedDialog();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        preferencesManager = new PreferencesManager(getActivity().getApplicationContext());

        try {
            // If the package lookup fails, the page gets no AppVersionCode object, but the load
            // below still happens.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            final int version = pInfo.versionCode;
            // Page scripts can read the version as AppVersionCode.intValue(), or as a string
            // through toString().
            webView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public int intValue() {
                    return version;
                }

                @JavascriptInterface
                @Override
                public String toString() {
                    return String.valueOf(version);
                }
            }, "AppVersionCode");
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, "Can't set the app version in the webview dialog");
            CrashReport.logException(e);
        }

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished also fires after a failed load, so the flag, cleared in
                // onReceivedError, keeps the error pane showing instead of a broken page.
                if(webLoaded) {
                    displayWebview(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                displayWebview(false);
                errorElements.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                webLoaded = false;
            }
        });
        // The load starts only after the client is set, so the first load's callbacks reach it.
        loadUrl();
    }

    private void displayWebview(boolean displayIt) {
        // Child 1 is the page. For example, with child 0 showing and displayIt true, showNext
        // moves to 1; with child 1 showing and displayIt true, nothing changes.
        boolean displaying = viewSwitcher.getDisplayedChild() == 1;

        if(displaying && !displayIt)
            viewSwitcher.showPrevious();
        else if(!displaying && displayIt)
            viewSwitcher.showNext();
    }

    private void safeDismiss() {
        // Dismissing while detached or while the activity is finishing is skipped.
        if(isAdded() && getActivity() != null && !getActivity().isFinishing())
            dismiss();
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    private void loadUrl() {
        errorElements.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // Setting the flag before loading lets the next onPageFinished reveal the page unless an
        // error clears it first. The retry button re-runs this same path.
        webLoaded = true;

        Map<String, String> headers = new HashMap<String, String>();
        // Without a language, no header is added and the WebView's default applies.
        if (acceptLangParam != null) {
            headers.put("Accept-language", acceptLangParam);
        }
        webView.loadUrl(url, headers);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
