/*
 * Shows the ads of one seller by narrowing a remote ad list's search filters to a single account
 * id. The id travels from newInstance through the fragment arguments and is applied in onCreate,
 * on first creation only. Before the id is written under "account", onCreate checks that the list
 * manager is a RemoteAdListManager with non-null filter parameters, and then clears the list. If
 * the id or any of these checks is missing, onCreate logs an error and finishes the host activity.
 * When the user returns from a viewed ad, the list scrolls to the reported position; the home
 * button finishes the activity.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteAdListManager;
import com.oblera.scm.nextgenapp.models.internal.SingleParameterValue;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashReport;

public class SellerAdsFragment extends AdListFragment {

    public SellerAdsFragment() {
    }

    /**
     * The key "SELLER_ACCOUNT_ID" has to match the one read back in onCreate; a null id is stored
     * as given and leads onCreate to abort.
     */
    public static SellerAdsFragment newInstance(String sellerAccountId) {
        SellerAdsFragment fragment = new SellerAdsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SELLER_ACCOUNT_ID", sellerAccountId);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initialize filter only for newly created fragments
        if (null == savedInstanceState) {
            // Stays null when the arguments are missing, which takes the abort branch below.
            String sellerUid = null;

            Bundle bundle = getArguments();
            if (bundle != null) {
                sellerUid = getArguments().getString("SELLER_ACCOUNT_ID");
            }

            if (sellerUid != null) {
                // filters (including the account) are all stored in the search object, so just set account in this one
                if (!(getListManager() instanceof RemoteAdListManager)) {
                    CrashReport.log(Log.ERROR, getFragmentTag(), "FATAL: Wrong List Manager! Abort");
                    getActivity().finish();
                    return;
                }
                RemoteAdListManager listManager = (RemoteAdListManager) getListManager();

                // Filters live in this shared search container, so a value put here is seen by the
                // manager's later loads instead of being copied.
                SearchParametersContainer searchParams = listManager.getSearchParameters();
                if (searchParams == null || searchParams.getFilterParameters() == null) {
                    CrashReport.log(Log.ERROR, getFragmentTag(), "FATAL: search/filter params are null. Abort");
                    getActivity().finish();
                    return;
                }

                // Using put replaces any earlier "account" value, so only one seller filter is
                // ever set.
                searchParams.getFilterParameters().put(
                        "account",
                        new SingleParameterValue(sellerUid));

                listManager.clear();
            } else {
                // abort, we are not able to retrieve any ads
                CrashReport.log(Log.ERROR, getFragmentTag(), "FATAL: Did not pass accountId in activity. Abort");
                // Being the last branch, it needs no return, unlike the two checks above.
                getActivity().finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scroll happens only for an ad-view result whose extras contain "position"; any other
        // result, or missing extras, leaves the list where it is.
        if (requestCode == ListOfAdsFragment.REQUEST_CODE_AD_VIEWED
                && data != null && data.getExtras() != null && data.getExtras().containsKey("position")) {
            int position = data.getExtras().getInt("position");
            requestScrollTo(position);
        }
    }

    @Override
    public String getFragmentTag() {
        return SellerAdsFragment.class.getSimpleName();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()) {
            // Toolbar up/home closes the hosting activity directly, and every other item goes to
            // the parent.
            case android.R.id.home:
                Activity activity = getActivity();
                activity.finish();
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }
}
