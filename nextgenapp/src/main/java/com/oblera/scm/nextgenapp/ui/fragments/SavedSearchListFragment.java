/*
 * Shows the ads of one saved search, with the TITLE argument as the list header. The options menu
 * can delete the saved search after a yes/no dialog; a successful delete finishes the activity
 * with RESULT_OK. Going up finishes with the LIST_INDEX argument put into the activity's own
 * intent, which is returned as the result. Returning from a viewed ad scrolls the list to that
 * ad's position, and save or unsave requests arriving as AdDetailsMessage events are applied only
 * for a signed-in user.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.AdDetailsMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.managers.AccountManager;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteAdListManager;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.QuestionDialog;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;
import com.oblera.scm.nextgenapp.utils.Favourites;
import com.oblera.scm.nextgenapp.utils.Snacks;
import com.squareup.otto.Subscribe;

public class SavedSearchListFragment extends AdListFragment implements OnSignedInListener {
    public static final String TAG = SavedSearchListFragment.class.getSimpleName();
    /**
     * From the LIST_INDEX argument, -1 when absent; returned in the result intent on up
     * navigation.
     */
    int mIndex;
    String mTitle;
    /**
     * index and adDetailsApiModel hold the last AdDetailsMessage received.
     */
    private int index;
    private AdDetailsApiModel adDetailsApiModel;

    public static SavedSearchListFragment newInstance(){
        return new SavedSearchListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing TITLE gives an empty header, and a missing LIST_INDEX gives -1.
        mTitle = getArguments().getString("TITLE");
        mIndex = getArguments().getInt("LIST_INDEX", -1);
    }


    @Override
    protected View getLoadingHeader(LayoutInflater inflater) {
        TextView savedSearchHeader = (TextView) inflater.inflate(R.layout.saved_search_header, null, false);
        savedSearchHeader.setText(mTitle != null ? mTitle : "");
        return savedSearchHeader;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.saved_search, menu);
    }

    @Override
    protected View getDefaultHeader(LayoutInflater inflater) {
        // Reads TITLE from the arguments again, the same value getLoadingHeader shows through
        // mTitle, so both headers match.
        TextView savedSearchString = (TextView) inflater.inflate(R.layout.saved_search_header, null, false);
        String searchText = getArguments().getString("TITLE");
        savedSearchString.setText(searchText != null ? searchText : "");
        return savedSearchString;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_remove_search:
                // create a question dialog for remove the search
                final QuestionDialog dialog = QuestionDialog.newInstance(R.string.dialog_title_search_removed, R.string.dialog_message_search_removed,
                        new QuestionDialog.OnAnswerListener() {
                    @Override
                    public void onYes() {
                        // Only a successful removal closes the screen; otherwise the user stays
                        // and sees a generic error.
                        if (unsaveSearch()) {
                            // the search was removed, show a confirmation
                            Snacks.show(getActivity(), R.string.message_search_unsaved, 2);

                            Activity activity = getActivity();
                            Intent intent = activity.getIntent();
                            // -1 matches the default that onCreate uses when no index was passed.
                            intent.putExtra("LIST_INDEX", -1);
                            activity.setResult(Activity.RESULT_OK, intent);

                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        } else {
                            Log.e(TAG, "Unable to remove a search");
                            Snacks.show(getActivity(), R.string.generic_technical_error_message, 0);
                        }
                    }

                    @Override
                    public void onNo() {
                        // do nothing
                    }
                });
                dialog.show(getChildFragmentManager(), dialog.getTag());
                break;
            case android.R.id.home:
                Activity activity = getActivity();
                Intent intent = activity.getIntent();
                intent.putExtra("LIST_INDEX", mIndex);

                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                // Runs after finish, so the closing uses the slide-down exit animation with no
                // enter animation.
                activity.overridePendingTransition(0, R.anim.slide_out_down);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the ad-viewed request with a position extra is handled; a returned position of 12
        // scrolls the list to item 12.
        if (requestCode == ListOfAdsFragment.REQUEST_CODE_AD_VIEWED && data != null &&
                data.getExtras() != null && data.getExtras().containsKey("position")){
            int position = data.getExtras().getInt("position");
            requestScrollTo(position);
        }
    }

    private boolean unsaveSearch(){
        // Only a RemoteAdListManager carries search parameters; any other manager makes this
        // return false.
        if (getListManager() instanceof RemoteAdListManager) {
            RemoteAdListManager adListmanager = (RemoteAdListManager)getListManager();
            AccountManager accountManager = M.getAccountManager();
            adListmanager.getSearchParameters();
            // The delete event is posted before the removal, so it goes out even when nothing is
            // removed.
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_DELETE_SAVED_SEARCH).setSearchParametersContainer(adListmanager.getSearchParameters()).build());
            // Success means the account's saved list held an entry matching these parameters and
            // remove dropped it.
            if (accountManager.getSavedSearchesList().remove(adListmanager.getSearchParameters()))
                return true;
        }
        return false;
    }

    @Override
    public void onSignedIn() {

    }

    @Override
    @Subscribe
    public void onAdDetailMessageReceived(AdDetailsMessage adDetailsMessage){
        adDetailsApiModel = adDetailsMessage.getAdDetailsApiModel();
        index = adDetailsMessage.getIndex();
        AccountManager accountManager = M.getAccountManager();
        if (accountManager.isSignedIn() && (adDetailsMessage.isAction())){

            // Ads pending review or inactive cannot be saved, and a snackbar says so instead.
            if (!adDetailsApiModel.ad.isPendingReview() && !adDetailsApiModel.ad.isInactive()) {
                Favourites.saveAd(adDetailsApiModel, getActivity(), false, getAdapter(), index);
            } else {
                Snacks.show(getActivity(), R.string.message_error_cannot_save, 1);
            }
        } else if (accountManager.isSignedIn() && !adDetailsMessage.isAction()){
            Favourites.unsaveAd(adDetailsApiModel, getActivity(), getFragmentManager(), false, getAdapter(), index);
        }
    }

}
