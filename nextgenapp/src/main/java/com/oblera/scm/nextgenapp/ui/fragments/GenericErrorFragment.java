/*
 * Shows an error screen with a title, an optional subtitle and an optional retry button. The title
 * and subtitle can be set before or after the view exists: the setters store the value and update
 * the TextView only when it is present, and onViewCreated applies the stored values to a new view.
 * Retry clicks go to the parent fragment when it implements OnReloadActionListener, otherwise to
 * the activity. Title, subtitle and the retry flag are kept across recreation through onSaveState
 * and onLoadState.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.listeners.OnReloadActionListener;

public class GenericErrorFragment extends StatefulFragment {

    public static final String TAG = GenericErrorFragment.class.getSimpleName();

    private String mTitle;
    private String mSubtitle;

    /**
     * Read only in onViewCreated, so calling setRetryButton after the view exists has no visible
     * effect until the view is rebuilt.
     */
    private boolean mHasRetryButton;
    private TextView mTitleTextView;
    private TextView mSubtitleTextView;
    private Button mRetryButton;

    public boolean hasRetryButton() {
        return mHasRetryButton;
    }

    public void setRetryButton(boolean hasIt) {
        mHasRetryButton = hasIt;
    }

    public GenericErrorFragment() {
    }

    public static GenericErrorFragment newInstance() {
        return new GenericErrorFragment();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_generic_error, container, false);
        mTitleTextView = (TextView) v.findViewById(R.id.title);
        mSubtitleTextView = (TextView) v.findViewById(R.id.subtitle);
        mRetryButton = (Button) v.findViewById(R.id.retry_button);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null title leaves the layout's own text, while a null subtitle clears the field to "".
        if (mTitle != null) mTitleTextView.setText(mTitle);
        if (mSubtitle != null) mSubtitleTextView.setText(mSubtitle);
        else mSubtitleTextView.setText("");
        mRetryButton.setVisibility(mHasRetryButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the parent fragment is absent or does not implement the listener, the
                // activity is cast without a check and must implement OnReloadActionListener.
                if (getParentFragment() != null && getParentFragment() instanceof OnReloadActionListener)
                    ((OnReloadActionListener) getParentFragment()).onReloadPetitionLaunched();
                else
                    ((OnReloadActionListener) getActivity()).onReloadPetitionLaunched();
            }
        });
    }

    public void setTitle(String title) {
        // Nulls are rejected, so the only way to blank the subtitle is to leave it unset before
        // the view is created.
        if (title == null) throw new IllegalArgumentException("Title must be non-null");
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(mTitle);
    }

    public void setSubtitle(String subtitle) {
        if (subtitle == null) throw new IllegalArgumentException("Subtitle must be non-null");
        mSubtitle = subtitle;
        if (mSubtitleTextView != null) mSubtitleTextView.setText(mSubtitle);
    }

    @Override
    public void onSaveState(Bundle state) {
        state.putString("TITLE", mTitle);
        state.putString("SUBTITLE", mSubtitle);
        state.putBoolean("RETRY_BUTTON", mHasRetryButton);
    }

    @Override
    public void onLoadState(Bundle state) {
        // Each value is restored only when its key is present, so a partial Bundle keeps the
        // current fields.
        if (state.containsKey("TITLE")) mTitle = state.getString("TITLE");
        if (state.containsKey("SUBTITLE")) mSubtitle = state.getString("SUBTITLE");
        if (state.containsKey("RETRY_BUTTON"))
            mHasRetryButton = state.getBoolean("RETRY_BUTTON");
    }
}
