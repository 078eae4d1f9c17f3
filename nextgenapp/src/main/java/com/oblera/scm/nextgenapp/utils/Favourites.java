/*
 * Saves and unsaves an ad through the account's SavedAdsManager, shows the result in a snackbar,
 * and refreshes either the options menu or the list adapter. Unsaving first asks for confirmation
 * with a QuestionDialog, and a yes answer does the removal. Both paths post a tracking event on
 * the message bus when the action starts, not when it finishes. The event type depends on whether
 * the action came from a menu option or a listing.
 */
package com.oblera.scm.nextgenapp.utils;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.adapters.HeaderAdapter;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.managers.list.SavedAdsManager;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.QuestionDialog;

public class Favourites {
    public static void saveAd(final AdDetailsApiModel adDetailsApiModel, final FragmentActivity activity, final boolean isMenuOption, final HeaderAdapter adapter, final int headerPosition) {
        SavedAdsManager savedAdsManager = M.getAccountManager().getSavedAdsManager();
        // Nothing happens, not even the tracking event, unless there is a manager, an activity and
        // a model.
        if (savedAdsManager != null && activity != null && adDetailsApiModel != null) {

            savedAdsManager.add(adDetailsApiModel, false, new SavedAdsManager.OperationListener() {
                @Override
                public void onError() {
                    Snacks.show(activity, R.string.message_error_ad_not_saved, 2);
                }

                @Override
                public void onSuccess() {
                    Snacks.show(activity, R.string.message_ad_saved, 2);
                    // Menu use redraws the options menu. Listing use refreshes the adapter, which
                    // must then be non-null.
                    if (isMenuOption) {
                        activity.supportInvalidateOptionsMenu();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            // Posted right after add is called, before the save result arrives.
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(isMenuOption? EventType.CLICK_SAVE_AD : EventType.CLICK_SAVE_AD_LISTING)
                    .setAdContainer(adDetailsApiModel)
                    .build());
        }

    }

    public static void unsaveAd(final AdDetailsApiModel adDetailsApiModel, final FragmentActivity activity, final FragmentManager fragmentManager, final boolean isMenuOption, final HeaderAdapter adapter, final int headerPosition) {
        QuestionDialog questionDialog =
                QuestionDialog.newInstance(R.string.dialog_title_saved_ad_remove,
                        R.string.dialog_message_saved_ad_remove,
                        getOnAnswerListener(adDetailsApiModel, activity, isMenuOption, adapter, headerPosition));

        // The delete event is posted as the dialog opens, so it is counted even if the user
        // answers no.
        questionDialog.show(fragmentManager, QuestionDialog.TAG);
        M.getMessageBus().post(new EventBuilder()
                .setEventType(isMenuOption? EventType.CLICK_DELETE_SAVED_AD : EventType.CLICK_DELETE_SAVED_AD_LISTING)
                .setAdContainer(adDetailsApiModel)
                .build());
    }

    public static QuestionDialog.OnAnswerListener getOnAnswerListener(final AdDetailsApiModel adDetailsApiModel, final FragmentActivity activity, final boolean isMenuOption, final HeaderAdapter adapter, final int headerPosition) {
        return new QuestionDialog.OnAnswerListener() {
            @Override
            public void onYes() {
                SavedAdsManager savedAdsManager = M.getAccountManager().getSavedAdsManager();
                if (savedAdsManager != null && activity != null && adDetailsApiModel != null) {

                    // Removal is by the ad's publicId. The manager, activity and model are checked
                    // again here because the answer comes later.
                    savedAdsManager.remove(adDetailsApiModel.ad.publicId, false, new SavedAdsManager.OperationListener() {
                        @Override
                        public void onError() {
                            Snacks.show(activity, R.string.message_error_ad_not_unsaved, 2);
                        }

                        @Override
                        public void onSuccess() {
                            Snacks.show(activity, R.string.message_ad_unsaved, 2);
                            if (isMenuOption) {
                                activity.supportInvalidateOptionsMenu();
                            } else {
                                // A null adapter is skipped on this path.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onNo() {

            }
        };
    }
}
