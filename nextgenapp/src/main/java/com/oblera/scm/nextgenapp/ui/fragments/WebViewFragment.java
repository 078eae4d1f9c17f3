/*
 * Shows a web page inside a fragment, with a loading layout in place until the page starts loading
 * resources. newInstance stores the URL in the arguments, and onCreateView reads it back.
 * onCreateView then builds a FrameLayout holding the loading view and starts a JavaScript-enabled
 * WebView on the URL. That WebView's client swaps it into the frame on the first resource load.
 * The URL is also written to and read from a state bundle through onSaveState and onLoadState.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.oblera.scm.nextgenapp.R;

public class WebViewFragment extends StatefulFragment {

    public static final String TAG                                               = WebViewFragment.class.getSimpleName();
    private static final String ARG_URL                                          = "ARG_URL";

    private String url;

    public static Fragment newInstance(String url) {

        WebViewFragment fragment = new WebViewFragment();

        // A null url leaves the fragment without arguments, so getUrl later returns null.
        if (url != null) {
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            fragment.setArguments(args);
        }

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Taken from the arguments on every view creation, replacing any value onLoadState put in
        // the field.
        url = getUrl();

        // Inflated against container only to get its layout params, which the new frame copies; it
        // is not attached to container.
        View loading = inflater.inflate(R.layout.list_notification_loading, container, false);
        final FrameLayout root = new FrameLayout(getActivity());
        if (loading.getLayoutParams() != null) {
            root.setLayoutParams(loading.getLayoutParams());
        }
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WebView webview = new WebView(getActivity());
        // Wide viewport plus overview mode make the page fit the view's width on first load, and
        // the built-in controls allow zooming.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            // Per-client flag that limits the reload below to once for each created view.
            boolean reloadUrl = true;
            public void onLoadResource(WebView view, String url) {
                // This runs for every resource load; the fragment's own view swaps the loading
                // layout for the WebView only the first time.
                if (webview.getParent() != root) {
                    root.removeAllViews();
                    root.addView(webview);
                }
                // Here url is the resource being loaded, not the field. The first https resource
                // whose address contains '#' makes the WebView load the argument URL again. The
                // flag then lets later matching resources pass without another reload.
                if (reloadUrl && url.startsWith("https") && url.contains("#")) {
                    webview.loadUrl(getUrl());
                    reloadUrl = false;
                }
            }
        });

        // The returned view shows the loading layout until onLoadResource swaps the WebView into
        // it.
        return root;
    }

    @Override
    public void onSaveState(Bundle state) {
        state.putString(ARG_URL, this.url);
    }

    @Override
    public void onLoadState(Bundle state) {
        if (state.containsKey(ARG_URL)) {
            this.url = state.getString(ARG_URL);
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    private String getUrl() {
        // Null when the fragment was created without arguments or without an ARG_URL entry.
        return getArguments() == null ? null : getArguments().getString(ARG_URL);
    }
}
