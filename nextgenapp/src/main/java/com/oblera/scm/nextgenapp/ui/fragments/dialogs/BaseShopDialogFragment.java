/*
 * Base for the app's dialogs, which share one frame layout with a title, a body placeholder, a
 * button container and a crouton container. onCreateView is final and always inflates that frame.
 * Subclasses fill it from onViewCreated on, using setTitle, setContentView or replaceContentView,
 * and setButtonView. These helpers look views up through getView, so they only work once the view
 * exists. onResume sizes the window to a fraction of the screen width, chosen by subclasses
 * through getDialogWidthRatio. Attach and detach are reported to CrashReport.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.fragments.TaggableFragment;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashReport;

public class BaseShopDialogFragment extends DialogFragment implements TaggableFragment {

    /**
     * getFragmentTag returns this same value for each subclass that does not override it.
     */
    private static String TAG = BaseShopDialogFragment.class.getSimpleName();
    /**
     * Set in onViewCreated, so getCroutonContainer returns null before then.
     */
    private FrameLayout mCroutonContainer;
    private LayoutInflater mLayoutInflater;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is created with the app's DialogFragmentStyle theme.
        return new Dialog(getActivity(), R.style.DialogFragmentStyle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        return inflater.inflate(R.layout.base_custom_dialog, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the content helpers below, which inflate subclass layouts through it.
        mLayoutInflater = getLayoutInflater(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        CrashReport.attachFragment(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        CrashReport.detachFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Remove dialog title bar
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mCroutonContainer = (FrameLayout) getView().findViewById(R.id.crouton_container);
    }

    public LayoutInflater getInflater() {
        return mLayoutInflater;
    }

    /**
     * Clears the body placeholder, then inflates the layout into it. Because the inflater attaches
     * to the placeholder, the returned view is the placeholder itself, not the root of the new
     * layout.
     */
    public View setContentView(int layoutId) {
        ViewGroup dialogPlaceholder = (ViewGroup) getView().findViewById(R.id.dialog_body);
        if (dialogPlaceholder.getChildCount() > 0) {
            dialogPlaceholder.removeAllViews();
        }
        return mLayoutInflater.inflate(layoutId, dialogPlaceholder, true);
    }

    public View replaceContentView(int layoutId) {
        ViewGroup dialogPlaceholder = (ViewGroup) getView().findViewById(R.id.dialog_body);

        if (dialogPlaceholder.getChildCount() > 0) {
            dialogPlaceholder.removeAllViews();
        }

        // Swaps the placeholder out of its parent at the same child index, so the new body keeps
        // its position. Inflating against parent without attaching gives the new root layout
        // params suited to that parent. Afterwards, dialog_body exists only if the new layout
        // declares it, which a later setContentView or replaceContentView needs.
        ViewGroup parent = (ViewGroup) dialogPlaceholder.getParent();
        int index = parent.indexOfChild(dialogPlaceholder);
        parent.removeView(dialogPlaceholder);
        View newBody = mLayoutInflater.inflate(layoutId, parent, false);
        parent.addView(newBody, index);
        return newBody;

    }

    /**
     * Appends without clearing, so calling it twice leaves both button rows in the container.
     */
    public void setButtonView(int layoutId) {
        ViewGroup buttonViewContainer = (ViewGroup) getView().findViewById(R.id.dialog_buttons);
        mLayoutInflater.inflate(layoutId, buttonViewContainer, true);
    }

    public void setTitle(String title) {
        TextView titleView;
        titleView = (TextView) getView().findViewById(R.id.dialog_title);
        titleView.setText(title);
    }

    public void setTitle(int resourceId) {
        TextView titleView;
        titleView = (TextView) getView().findViewById(R.id.dialog_title);
        titleView.setText(resourceId);
    }

    protected FrameLayout getCroutonContainer() {
        return mCroutonContainer;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: a 1080-pixel-wide screen with a ratio string of "0.9" gives a width of 972,
        // with any fraction dropped by the cast. The height wraps the content. The ratio string
        // must parse as a float, or parseFloat throws NumberFormatException.
        int dialogWidth = getResources().getDisplayMetrics().widthPixels;
        float widthRatio = Float.parseFloat(getResources().getString(getDialogWidthRatio()));

        getDialog().getWindow().setLayout((int) (dialogWidth * widthRatio), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Override to change dialog width size
     *
     * @return DIALOG_WIDTH_RATIO this value is ratio of the screen
     */
    protected int getDialogWidthRatio() {
        return R.string.dialog_default_width_ratio;
    }
}
