/*
 * Base dialog that builds a fixed frame with title, body and button areas, and gives subclasses
 * helpers to fill them. onCreate caches the LayoutInflater that the helpers inflate with.
 * onViewCreated hides the window title, shows a loading spinner in the body and looks up the
 * crouton container. Subclasses call super.onViewCreated and then replace the body and add
 * buttons. Attaching and detaching are reported to CrashReport, and onResume sizes the window to a
 * share of the screen width read from a string resource.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.fragments.TaggableFragment;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashReport;

public class CustomDialogFragment extends DialogFragment implements TaggableFragment {

  private static String TAG = CustomDialogFragment.class.getSimpleName();

  /**
   * Set in onViewCreated; null before that.
   */
  private FrameLayout mCroutonContainer;
  /**
   * Set in onCreate and used by every inflate helper below, so they must not be called earlier.
   */
  private LayoutInflater mLayoutInflater;

  /**
   * Final, so every subclass gets this frame; the helpers rely on its dialog_body, dialog_buttons
   * and dialog_title views.
   */
  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    return inflater.inflate(R.layout.custom_dialog, container, false);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mLayoutInflater = getLayoutInflater(savedInstanceState);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

    CrashReport.attachFragment(this);
  }

  @Override public void onDetach() {
    super.onDetach();

    CrashReport.detachFragment(this);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    // Placeholder until a subclass calls setContentView, which removes it.
    setContentView(R.layout.loading_spinner);
    mCroutonContainer = (FrameLayout) getView().findViewById(R.id.crouton_container);
  }

  public LayoutInflater getInflater() {
    return mLayoutInflater;
  }

  /**
   * Clears the body, then inflates attached to it; with attachToRoot true, the returned View is
   * the dialog_body container, not the new layout's root.
   */
  public View setContentView(int bodyViewId) {
    ViewGroup bodyViewParent = (ViewGroup) getView().findViewById(R.id.dialog_body);
    if (bodyViewParent.getChildCount() > 0) {
      bodyViewParent.removeAllViews();
    }
    return mLayoutInflater.inflate(bodyViewId, bodyViewParent, true);
  }

  /**
   * Removes the dialog_body container itself and puts the new layout's root in its place.
   * Afterwards the setContentView and replaceContentView calls work only if that layout itself
   * declares a dialog_body view.
   */
  public View replaceContentView(int bodyViewId) {
    ViewGroup bodyViewParent = (ViewGroup) getView().findViewById(R.id.dialog_body);
    if (bodyViewParent.getChildCount() > 0) {
      bodyViewParent.removeAllViews();
    }
    ViewGroup mainParent = (ViewGroup) bodyViewParent.getParent();
    int index = mainParent.indexOfChild(bodyViewParent);
    mainParent.removeView(bodyViewParent);
    // Inflated unattached so the call returns the new root with layout params from mainParent,
    // added at the saved index to keep its place among siblings.
    View auxView = mLayoutInflater.inflate(bodyViewId, mainParent, false);
    mainParent.addView(auxView, index);
    return auxView;
  }

  /**
   * Adds to the button area without clearing it, so a second call stacks a second set of buttons.
   */
  public void setButtonView(int buttonViewId) {
    ViewGroup buttonViewParent = (ViewGroup) getView().findViewById(R.id.dialog_buttons);
    mLayoutInflater.inflate(buttonViewId, buttonViewParent, true);
  }

  public void setTitle(String title) {
    ((TextView) getView().findViewById(R.id.dialog_title)).setText(title);
  }

  public void setTitle(int title) {
    ((TextView) getView().findViewById(R.id.dialog_title)).setText(title);
  }

  protected FrameLayout getCroutonContainer() {
    return mCroutonContainer;
  }

  @Override public String getFragmentTag() {
    return TAG;
  }

  @Override
  public void onResume() {
    super.onResume();

    // Width is screen width times the ratio, e.g. 1080 px × 0.9 gives 972, truncated by the int
    // cast; height wraps the content. A ratio string that does not parse makes parseFloat throw
    // NumberFormatException.
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    int screenWidth = metrics.widthPixels;
    float ratio = Float.parseFloat(getResources().getString(getDialogWidthRatio()));
    double width = screenWidth * ratio;
    getDialog().getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  /**
   * Subclasses override this to return another string resource holding a float ratio.
   */
  protected int getDialogWidthRatio() {
    return R.string.dialog_default_width_ratio;
  }
}
