/*
 * Shows an informational dialog with a top text, a message, a clickable mail text and an OK button
 * whose visibility is set by the BUTTONS bit flags. Listeners can be supplied before or after the
 * view exists: the setters store the listener and apply it to the view if it is already built, and
 * onViewCreated applies whatever was stored. The positive text is read only in onViewCreated, so
 * setPositiveText must be called before then.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;

public class ShopModifyDialog extends CustomDialogFragment {

  public static final String TAG = InfoDialogFragment.class.getSimpleName();
  public static final String TOP = "top";
  public static final String MESSAGE = "message";
  public static final String MAIL = "mail";
  public static final String BUTTONS = "buttons";

  /**
   * Bit flag tested against the BUTTONS argument; e.g. buttons = 0 hides OK, while 1 or 3 keeps it
   * shown.
   */
  public static final int BUTTON_INFO_OK = 1;

  private Button mOK;
  private TextView mSendMail;

  private int positiveText = R.string.button_ok;

  /**
   * The default OK action just dismisses; setOKClickListener replaces it.
   */
  private View.OnClickListener mOKClickListener = new View.OnClickListener() {
    @Override public void onClick(View view) {
      dismiss();
    }
  };

  /**
   * Stays null until setSendMailClickListener is called, in which case the mail text gets no click
   * handler.
   */
  private View.OnClickListener mSendMailClickListener;

  public static ShopModifyDialog newInstance(String top, String message, String mail, int buttons) {
    ShopModifyDialog f = new ShopModifyDialog();
    Bundle args = new Bundle();
    args.putString(TOP, top);
    args.putString(MESSAGE, message);
    args.putString(MAIL, mail);
    args.putInt(BUTTONS, buttons);
    f.setArguments(args);
    return f;
  }

  /**
   * Use this method only if you want to change default positive text before dialog is created.
   * @param positiveText resId of a String to be used as positive button text
   */
  public void setPositiveText(int positiveText) {
    this.positiveText = positiveText;
  }

  @Override
  public void onViewCreated(View v, Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);

    String message = getArguments().getString(MESSAGE);
    String topMessage = getArguments().getString(TOP);
    String mail = getArguments().getString(MAIL);

    setButtonView(R.layout.dialog_continue_button);
    setContentView(R.layout.dialog_shop_modify);
    setTitle(getString(R.string.shop_modify_title));
    View view = getView();

    TextView infoText = (TextView) view.findViewById(R.id.info_text);
    infoText.setText(message);

    TextView topText = (TextView) view.findViewById(R.id.top_text);
    topText.setText(topMessage);

    mOK = (Button) view.findViewById(R.id.continueButton);
    mOK.setText(positiveText);
    mOK.setOnClickListener(mOKClickListener);

    mSendMail = (TextView) view.findViewById(R.id.mail_text);
    mSendMail.setText(mail);
    mSendMail.setOnClickListener(mSendMailClickListener);

    int buttons = getArguments().getInt(BUTTONS);
    // Masks the flags with BUTTON_INFO_OK, e.g. buttons = 2 gives 2 & 1 = 0, so the OK button is
    // hidden.
    if ((buttons & BUTTON_INFO_OK) == 0) {
      mOK.setVisibility(View.GONE);
    } else if (mOKClickListener == null) {
      mOK.setOnClickListener(mOKClickListener);
    }
  }

  /**
   * Stores the listener and, if the view is already built, applies it at once; otherwise
   * onViewCreated applies it.
   */
  public void setOKClickListener(View.OnClickListener okListener) {
    mOKClickListener = okListener;
    if (mOK != null) mOK.setOnClickListener(mOKClickListener);
  }

  /**
   * Same pattern as setOKClickListener, for the mail text view.
   */
  public void setSendMailClickListener(View.OnClickListener okListener) {
    mSendMailClickListener = okListener;
    if (mSendMail != null) mSendMail.setOnClickListener(mSendMailClickListener);
  }

  @Override public String getFragmentTag() {
    return TAG;
  }
}
