/*
 * Shows a dialog that fetches the list of removal reasons for an ad, lets the user pick one,
 * optionally add a comment and a recommendation rating, and then sends the deletion request.
 * onViewCreated binds the views and starts the reasons request. populate builds nested radio
 * buttons from the response and wires the Submit and Cancel buttons. doDeletion checks the input
 * and posts the delete request. On success the dialog closes, a confirmation dialog opens and the
 * listener is called. Network results that arrive while the fragment is not resumed are kept in
 * fields and replayed by onResume, and tracking events go to the message bus at each stage.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.managers.AccountManager;
import com.oblera.scm.nextgenapp.backend.managers.ErrorDelegate;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.DeleteAdActionApiModel;
import com.oblera.scm.nextgenapp.models.DeleteReasonApiModel;
import com.oblera.scm.nextgenapp.models.ErrorDescription;
import com.oblera.scm.nextgenapp.models.internal.ValueListInteger;
import com.oblera.scm.nextgenapp.models.requests.DeleteAdRequest;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.DeleteReason;
import com.oblera.scm.nextgenapp.models.submodels.ErrorCause;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.ui.views.RangeSeekBar;
import com.oblera.scm.nextgenapp.ui.views.ValueListRangeSeekBar;
import com.oblera.scm.nextgenapp.ui.views.VerticalDivider;
import com.oblera.scm.nextgenapp.utils.Snacks;

import java.util.List;

public class DeleteAdDialogFragment extends CustomDialogFragment {

   /**
    * Used as the log tag, the fragment tag and the request id for both network requests.
    */
   private static final String TAG = "DeleteAdDialogFragment";

   /**
    * Key for the ad in both the arguments bundle and the saved state.
    */
   private static final String AD = "AD";

   /**
    * Tag attached to each reason radio button, linking it to its reason, to its nested group (null
    * for a leaf reason) and to the divider added after it.
    */
   class Option {
      public DeleteReason reason;
      public RadioGroup subReasons;
      public View divider;
   }

   /**
    * Called once a deletion succeeds, after the confirmation dialog has been shown.
    */
   public interface OnDeleteAdResponseListener {
      void onDeleteAd();
   }

   /**
    * The ad travels as a Parcelable argument, and onViewCreated reads it back from there.
    */
   public static DeleteAdDialogFragment newInstance(Ad ad) {
      DeleteAdDialogFragment f = new DeleteAdDialogFragment();

      Bundle args = new Bundle();
      args.putParcelable(AD, ad);
      f.setArguments(args);

      return f;
   }

   private Ad mAd;

   /**
    * Starts at 6 and is sent with every deletion; when rating is disabled the slider stays hidden,
    * so 6 is sent.
    */
   private Integer mRating = 6;

   private ViewSwitcher viewSwitcher;
   private TextView mAdTitle;
   private ErrorView mReasonError;
   private RadioGroup mReasonGroup;

   private EditText mComments;
   private TextView mCommentsLabel;
   private VerticalDivider mCommentsDivider;

   private TextView mRecommendValue;
   private ValueListRangeSeekBar mRecommendSeekBar;
   private ErrorView mRecommendError;

   private Button mSubmit;
   private Button mCancel;

   private List<DeleteReason> mReasons;
   private DeleteReason mSelectedReason;

   /**
    * Parked results from a request that finished while the fragment was not resumed; onResume
    * consumes and clears them.
    */
   private VolleyError mVolleyError;
   private DeleteReasonApiModel mDeleteReasonApiModel;
   private OnDeleteAdResponseListener mListener;

   /**
    * Set when a deletion succeeded while not resumed, so onResume can finish the success path
    * later.
    */
   private boolean disposeDialogWithSuccess;
   /**
    * Taken from the delete response; chooses between the deactivated and deleted confirmation
    * texts.
    */
   private boolean wasDeactivated;

   @Override public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Stores the ad under the same key used in the arguments.
      outState.putParcelable(AD, mAd);
   }

   @Override public String getFragmentTag() {
      return DeleteAdDialogFragment.TAG;
   }

   @Override public void onResume() {
      super.onResume();
      // Deliver results that arrived while the fragment was not resumed
      if (mVolleyError != null) {
         // Errors are replayed before a parked reasons model, and a parked success is handled
         // last, closing the dialog and then calling the listener.
         handleError(mVolleyError);
         mVolleyError = null;
      }
      if (mDeleteReasonApiModel != null) {
         populate(mDeleteReasonApiModel);
         mDeleteReasonApiModel = null;
      }
      if (disposeDialogWithSuccess) {
         disposeDialogWithSuccess();
         disposeDialogWithSuccess = false;
         mListener.onDeleteAd();
      }
   }

   private void fetchModel() {
      // Runs from onViewCreated after every view is bound, because populate and handleError use
      // those views.
      M.getTrafficManager().doRequest(
            new APIRequest.Builder().requestId(DeleteAdDialogFragment.TAG)
                  .endpoint(ApiEndpoint.DELETION_REASONS)
                  .listener(new OnNetworkResponseListener<DeleteReasonApiModel>() {
                     @Override public void onErrorResponse(final VolleyError error) {
                        if (DeleteAdDialogFragment.this != null && isResumed()) {
                           handleError(error);
                        } else {
                           mVolleyError = error;
                        }
                     }

                     @Override public void onResponse(final DeleteReasonApiModel response) {
                        if (DeleteAdDialogFragment.this != null && isResumed()) {
                           populate(response);
                        } else {
                           mDeleteReasonApiModel = response;
                        }
                     }
                  })
                  .build()
      );
   }

   /**
    * Causes keyed deletion_reason and recommend_level go to their inline ErrorViews. Any other
    * cause shows a generic snack, and the overall error code decides whether the dialog closes.
    */
   private void handleError(VolleyError error) {
      new ErrorDelegate(getActivity()).onCause("deletion_reason", mReasonError)
            .onCause("recommend_level", mRecommendError)
            .onUnhandledCause(new ErrorDelegate.CauseObserver() {
               @Override public void handleCause(ErrorCause cause) {
                  Snacks.show(getActivity(), R.string.generic_technical_error_message, 0);
               }
            })
            .onError(new ErrorDelegate.ErrorObserver() {
               @Override public void handleError(ErrorDescription error) {
                  switch (error.code) {
                     case UNAUTHORIZED:
                        dismiss();
                        Snacks.show(getActivity(),
                              R.string.unexpected_signout,
                              0);
                        break;

                     case NOT_FOUND:
                        dismiss();
                        break;

                     // Only this case keeps the dialog open, so the user can change the input and
                     // submit again.
                     case VALIDATION_FAILED:
                        Snacks.show(getActivity(), R.string.message_error_could_not_remove,
                              0);
                        break;

                     case FORBIDDEN:
                        dismiss();
                        Snacks.show(getActivity(), R.string.message_error_already_removed,
                              0);
                        break;

                     default:
                        dismiss();
                        Snacks.show(getActivity(), R.string.message_error_unable_to_contact_server,
                              0);
                  }
               }
            })
            .delegate(error);
   }

   /**
    * Click listeners are attached only here, so taps on Submit or Cancel before the reasons load
    * do nothing.
    */
   private void populate(DeleteReasonApiModel response) {
      mReasons = response.deleteReasons;
      mAdTitle.setText(String.format(getString(R.string.ad_title), mAd.subject));

      // Builds every reason button from the response; calling populate again would add a second
      // set to the same group.
      populateReasons(getInflater(), mReasonGroup, mReasons);

      mRecommendSeekBar.setOnRangeSeekBarChangeListener(
            new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
               @Override public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar,
                     Integer minValue,
                     Integer maxValue, boolean isNewSelection) {
                  // The bar is set to a single slider, so maxValue carries the chosen rating.
                  mRating = maxValue;
                  mRecommendValue.setText(String.valueOf(mRating));
                  mRecommendError.clearErrorMessage();
               }
            });

      mSubmit.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(final View v) {
            M.getMessageBus().post(
                  new EventBuilder()
                        .setEventType(EventType.CLICK_DELETE_AD)
                        .build()
            );
            doDeletion();
         }
      });

      mCancel.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(final View v) {
            dismiss();
         }
      });

      M.getMessageBus().post(
            new EventBuilder()
                  .setEventType(EventType.PAGE_DELETE_AD_SHOW)
                  .setAd(mAd)
                  .build()
      );

      // ViewSwitcher.showNext wraps back to the first child, so the check keeps a second populate
      // from switching away from the content.
      if (viewSwitcher.getDisplayedChild() == 0) {
         viewSwitcher.showNext();
      }
   }

   /**
    * Recursive: for reasons [A, B with sub-reasons B1, B2], the container gets A, a divider, B, a
    * divider, then a hidden RadioGroup holding B1, a divider, B2 and a divider.
    */
   private void populateReasons(LayoutInflater inflator, RadioGroup container,
         List<DeleteReason> reasons) {
      for (int i = 0; i < reasons.size(); i++) {
         DeleteReason reason = reasons.get(i);
         Option optionTag = new Option();
         optionTag.reason = reason;

         RadioButton radioButton = (RadioButton) inflator.inflate(R.layout.radiobutton, container,
               false);
         radioButton.setText(reason.label);
         radioButton.setTag(optionTag);
         // Ids restart at 0 in each nested group; the checked listener finds its reason through
         // the tag, not the id.
         radioButton.setId(i);
         container.addView(radioButton);

         optionTag.divider = new VerticalDivider(getActivity());
         container.addView(optionTag.divider);

         // Only reasons with at least one sub-reason get a nested group; a null or empty list
         // leaves the reason as a leaf.
         if (reason.deleteReasons != null && reason.deleteReasons.size() > 0) {
            RadioGroup radioGroup = new RadioGroup(getActivity());
            radioGroup.setBackgroundResource(R.drawable.delete_reasons_dropdown);
            radioGroup.setVisibility(View.GONE);
            optionTag.subReasons = radioGroup;
            populateReasons(inflator, radioGroup, reason.deleteReasons);
            container.addView(radioGroup);
         }

         radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(final CompoundButton buttonView,
                  final boolean isChecked) {
               Option option = (Option) buttonView.getTag();
               if (option != null) {
                  // A branch reason only opens its sub-list, it cannot be submitted by itself.
                  boolean branch = option.subReasons != null ? true : false;
                  if (isChecked) {
                     // Checking B shows its group and hides the divider under B, so the dropdown
                     // sits right below the button.
                     if (branch) {
                        option.subReasons.setVisibility(View.VISIBLE);
                        option.divider.setVisibility(View.GONE);
                     }
                     // Buttons are not direct children of a single group, so uncheck siblings by hand
                     if (buttonView.getParent() instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) buttonView.getParent();
                        for (int i = 0; i < group.getChildCount(); i++) {
                           View v = group.getChildAt(i);
                           if (v instanceof RadioButton) {
                              if (v != buttonView) {
                                 ((RadioButton) v).setChecked(false);
                              }
                           }
                        }
                     }

                     // Comment fields follow the reason just checked, so picking a leaf with
                     // allowMessage shows them and picking one without hides them.
                     setCommentsVisibility(option.reason.allowMessage);
                     // Picking a branch clears the selection, so Submit asks for a reason until a
                     // sub-reason such as B1 is checked.
                     mSelectedReason = branch ? null : option.reason;
                     if (mSelectedReason != null) {
                        mReasonError.clearErrorMessage();
                     }
                  } else {
                     // Unchecking a branch closes its sub-list and clears its checks; a leaf needs
                     // nothing here, because the newly checked button sets mSelectedReason itself.
                     if (branch) {
                        option.subReasons.setVisibility(View.GONE);
                        option.divider.setVisibility(View.VISIBLE);
                        option.subReasons.clearCheck();
                     }
                  }
               }
            }
         });
      }
   }

   /**
    * Label, divider and field are always shown or hidden together.
    */
   private void setCommentsVisibility(boolean visible) {
      if (visible) {
         mComments.setVisibility(View.VISIBLE);
         mCommentsDivider.setVisibility(View.VISIBLE);
         mCommentsLabel.setVisibility(View.VISIBLE);
      } else {
         mComments.setVisibility(View.GONE);
         mCommentsDivider.setVisibility(View.GONE);
         mCommentsLabel.setVisibility(View.GONE);
      }
   }

   /**
    * Checks the ad and the reason, posts a submit event, then sends the delete request; results
    * come back through the listener below.
    */
   private void doDeletion() {
      AccountManager manager = M.getAccountManager();
      String privateId = mAd.getCleanPrivateId();

      // A null private id closes the dialog right away with an error snack and sends no request.
      if (privateId == null) {
         Log.e(TAG, "Not a private ad model");
         dismiss();
         Snacks.show(getActivity(), R.string.message_error_could_not_remove,
               0);
         return;
      }

      // Without a leaf reason the dialog stays open and only a prompt is shown.
      if (mSelectedReason == null) {
         Snacks.show(getActivity(), R.string.message_delete_ad_select_a_reason,
               1);
         return;
      }
      // Captured so the callbacks use the reason that was actually submitted, even if the user
      // changes the selection while the request is running.
      final DeleteReason selectedReason = mSelectedReason;

      M.getMessageBus().post(
            new EventBuilder()
                  .setEventType(EventType.PAGE_DELETE_AD_SUBMIT)
                  .setAd(mAd)
                  .setAdDeletedReason(mSelectedReason.label)
                  .build()
      );

      M.getTrafficManager().doRequest(
            new APIRequest.Builder().requestId(DeleteAdDialogFragment.TAG)
                  .endpoint(ApiEndpoint.DELETE_AD)
                  .parameter("account_id", manager.getAccountId())
                  .parameter("ad_id", privateId)
                  .body(new DeleteAdRequest(mSelectedReason.code,
                        mSelectedReason.allowMessage ? mComments.getText().toString() : null,
                        mRating))
                  .cancelSameRequests(true)
                  .listener(new OnNetworkResponseListener<DeleteAdActionApiModel>() {
                     @Override public void onErrorResponse(final VolleyError error) {
                        if (DeleteAdDialogFragment.this != null && isResumed()) {
                           handleError(error);
                        } else {
                           mVolleyError = error;
                        }

                        // The error event is posted whether the error was handled now or parked
                        // for onResume.
                        M.getMessageBus().post(
                              new EventBuilder()
                                    .setEventType(EventType.PAGE_DELETE_AD_ERROR)
                                    .setAd(mAd)
                                    .setAdDeletedReason(selectedReason.label)
                                    .setError(error)
                                    .build()
                        );
                     }

                     @Override public void onResponse(final DeleteAdActionApiModel response) {
                        // A success parked for onResume shows the confirmation dialog and calls
                        // mListener there.
                        // mListener must be set before submitting, or this line throws.
                        mSelectedReason = selectedReason;
                        if (DeleteAdDialogFragment.this != null && isResumed()) {
                           wasDeactivated = response.wasDeactivated();
                           disposeDialogWithSuccess();
                           mListener.onDeleteAd();
                        } else {
                           wasDeactivated = response.wasDeactivated();
                           disposeDialogWithSuccess = true;
                        }
                     }
                  })
                  .build()
      );
   }

   /**
    * Closes this dialog and opens the confirmation dialog, with texts chosen by wasDeactivated,
    * passed under window_title, title and body.
    */
   private void disposeDialogWithSuccess() {
      dismiss();
      CustomDialogFragment dialog = new AdDeletedSuccessfullyFragment();
      Bundle bundle = new Bundle();

      final String windowTitle;
      final String title;
      final String body;

      if (wasDeactivated) {
         windowTitle = getString(R.string.dialog_title_ad_successfully_deactivated);
         // The window title and the heading use the same string in both branches.
         title = getString(R.string.dialog_title_ad_successfully_deactivated);
         body = getString(R.string.dialog_subtitle_ad_successfully_deactivated);
      } else {
         windowTitle = getString(R.string.dialog_title_ad_successfully_deleted);
         title = getString(R.string.dialog_title_ad_successfully_deleted);
         body = getString(R.string.dialog_subtitle_ad_successfully_deleted);
      }

      bundle.putString("window_title", windowTitle);
      bundle.putString("title", title);
      bundle.putString("body", body);
      dialog.setArguments(bundle);
      dialog.show(getFragmentManager(), dialog.getTag());

      // Needs mSelectedReason to be non-null, which both success paths ensure by restoring it in
      // onResponse.
      M.getMessageBus().post(
            new EventBuilder()
                  .setEventType(EventType.PAGE_DELETE_AD_CONFIRMATION)
                  .setAd(mAd)
                  .setAdDeletedReason(mSelectedReason.label)
                  .build()
      );
   }

   @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // The ad comes from the arguments, not from savedInstanceState.
      mAd = getArguments().getParcelable(AD);

      setTitle(getString(R.string.action_delete_ad));

      setContentView(R.layout.dialog_delete_ad_body);
      setButtonView(R.layout.dialog_delete_ad_buttons);

      // Body views are looked up inside dialog_body, while the Submit and Cancel buttons live in
      // the button layout and are found from the root view.
      ViewGroup body = (ViewGroup) getView().findViewById(R.id.dialog_body);

      viewSwitcher = (ViewSwitcher) body.findViewById(R.id.view_switch);

      mAdTitle = (TextView) body.findViewById(R.id.ad_title);

      mReasonGroup = (RadioGroup) body.findViewById(R.id.reason_group);
      mReasonError = (ErrorView) body.findViewById(R.id.reason_error);

      mComments = (EditText) body.findViewById(R.id.comments);
      mCommentsLabel = (TextView) body.findViewById(R.id.comments_label);
      mCommentsDivider = (VerticalDivider) body.findViewById(R.id.comments_divider);

      mRecommendSeekBar = (ValueListRangeSeekBar) body.findViewById(R.id.recommend_seekbar);
      mRecommendError = (ErrorView) body.findViewById(R.id.recommend_error);
      mRecommendValue = (TextView) body.findViewById(R.id.recommend_numeric_value);

      // When rating is enabled the slider starts at item index 6, matching mRating; otherwise the
      // label, divider, slider container and error view are all hidden.
      if (ConfigContainer.getConfig().isRateAppEnabledOnAdDeletion()) {
         mRecommendValue.setText(String.valueOf(mRating));
         mRecommendSeekBar.setSingleSlider(true);
         mRecommendSeekBar.setValueList(new ValueListInteger(0, 10, 1));
         mRecommendSeekBar.setMaxItemIndex(mRating, true);
      } else {
         View recommendLabel = body.findViewById(R.id.recommend_app_label);
         View recommendDivider = body.findViewById(R.id.recommend_app_divider);
         View recommendSeekbar = body.findViewById(R.id.recommend_app_seekbar);

         recommendLabel.setVisibility(View.GONE);
         recommendDivider.setVisibility(View.GONE);
         recommendSeekbar.setVisibility(View.GONE);
         mRecommendError.setVisibility(View.GONE);
      }

      // Comments stay hidden until a reason that allows a message is checked.
      setCommentsVisibility(false);

      mSubmit = (Button) getView().findViewById(R.id.submit);
      mCancel = (Button) getView().findViewById(R.id.cancel);

      fetchModel();
   }

   /**
    * Has to be called before a deletion succeeds, because both success paths call the listener
    * without a null check.
    */
   public void setOnDeleteAdListener(OnDeleteAdResponseListener listener) {
      mListener = listener;
   }

}
