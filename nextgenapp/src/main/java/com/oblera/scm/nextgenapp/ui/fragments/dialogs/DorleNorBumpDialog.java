/*
 * Shows the premium payment methods for one ad in a dialog, and when the user picks one it posts a
 * tracking event and opens PaymentActivity. onAttach reads the ad from the arguments, builds the
 * payments client and starts the fetch. The success callback hands the methods to populate, which
 * fills the list and switches the view. populate uses listView and viewSwitcher, which
 * onCreateView sets, so the callback has to arrive after the view exists. Cancel and item clicks
 * both close the dialog, and each one posts its own event tagged with the ad.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.premium.payment.PaymentActivity;
import com.oblera.scm.nextgenapp.adapters.PremiumProductsAdapter;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.TaggableFragment;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import mx.dorlenor.android.payments.library.PaymentsApiCallback;
import mx.dorlenor.android.payments.library.PaymentsApiImp;
import mx.dorlenor.android.payments.library.models.PaymentMethod;
import mx.dorlenor.android.payments.library.models.PremiumProduct;

public class DorleNorBumpDialog extends DialogFragment implements PremiumProductsAdapter.PremiumProductListener, TaggableFragment {

    private static final String TAG = DorleNorBumpDialog.class.getSimpleName();

    /**
     * populate calls showNext once, moving from the switcher's first child to the next one after
     * the adapter is set.
     */
    private ViewSwitcher viewSwitcher;
    private RecyclerView listView;
    /**
     * Created in onAttach and used only by fetchModel.
     */
    private PaymentsApiImp apiImp;
    private VolleyError volleyError;
    /**
     * Read from the arguments under "ad". It is attached to every event, passed to the adapter as
     * ad.category, and sent on to PaymentActivity.
     */
    private Ad ad;

    /**
     * The ad goes into the arguments bundle, not a field, so onAttach can read it back when the
     * fragment is recreated.
     */
    public static DorleNorBumpDialog newInstance(Ad ad)
    {
        DorleNorBumpDialog dorleNorBumpDialog = new DorleNorBumpDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ad", ad);
        dorleNorBumpDialog.setArguments(bundle);
        return dorleNorBumpDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This flag is static and process-wide, so it affects vector loading for every AppCompat
        // view, not just this dialog.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style has to be set before super.onCreateDialog builds the dialog, or the title bar
        // would still appear.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // getArguments() is non-null only when the fragment was made through newInstance.
        ad = getArguments().getParcelable("ad");

        // The OkHttp client uses the SSL socket factory from getTrafficManager(), and the API base
        // URL and version come from the current config.
        OkHttpClient client = new OkHttpClient();
        SSLSocketFactory sslSocketFactory = M.getTrafficManager().getSSLSocketFactory();
        client.setSslSocketFactory(sslSocketFactory);
        apiImp = new PaymentsApiImp(ConfigContainer.getConfig().getApiUrl(),
                ConfigContainer.getConfig().getApiVersion().toString(), client);
        // The fetch is asynchronous, so the list is filled in later by the callback.
        fetchModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.dialog_bump_view, container, false);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        dialogTitle.setText(getResources().getString(R.string.dialog_bump_title));
        Button cancel = (Button) layout.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts CLICK_CANCEL_DIALOG_BUMP with the ad before dismissing.
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_CANCEL_DIALOG_BUMP)
                        .setAd(ad)
                        .build());
                getDialog().dismiss();
            }
        });
        viewSwitcher = (ViewSwitcher) layout.findViewById(R.id.view_switch);
        listView = (RecyclerView) layout.findViewById(R.id.list_items);
        // Auto-measure lets the RecyclerView size itself to its content inside the dialog.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setAutoMeasureEnabled(true);
        listView.setLayoutManager(layoutManager);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the dialog posts PAGE_BUMP_DIALOG again.
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PAGE_BUMP_DIALOG)
                .setAd(ad)
                .build());

    }


    private void fetchModel() {

        apiImp.getPremiumProducts(new PaymentsApiCallback<PremiumProduct>() {

            @Override
            public void onSuccess(PremiumProduct premiumProduct) {
                // Only the payment methods of the returned product are used.
                populate(premiumProduct.getPaymentMethods());
            }

            @Override
            public void onFailure(Throwable throwable) {
                handleError(throwable);
            }
        });
    }


    private void populate(List<PaymentMethod> model) {
        // Passing this as the listener routes row taps to onItemClick.
        PremiumProductsAdapter adapter = new PremiumProductsAdapter(model, this, ad.category);
        listView.setAdapter(adapter);
        viewSwitcher.showNext();
    }

    private void handleError(Throwable throwable) {

    }

    @Override
    public void onItemClick(PaymentMethod method) {
        // bump runs before dismiss because it needs getActivity() to build and start the intent.
        bump(method);
        dismiss();
    }

    private void bump(PaymentMethod method) {

        // Only these three type strings post an event. Any other type posts nothing but still
        // opens PaymentActivity.
        switch (method.getType()) {
            case "serv_daily":
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_BUMP_DAILY)
                        .setAd(ad)
                        .build());
                break;
            case "serv_bump":
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_BUMP_NOW)
                        .setAd(ad)
                        .build());
                break;
            case "serv_weekly":
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_BUMP_WEEKLY)
                        .setAd(ad)
                        .build());
                break;
        }

        // The ad and the method are nested in one bundle stored under "Ad", so the receiver must
        // unwrap that bundle and then read "ad" and "method".
        Intent intent = PaymentActivity.newIntent(getActivity());
        Bundle extras = new Bundle();
        extras.putParcelable("ad", ad);
        extras.putParcelable("method", method);
        intent.putExtra("Ad", extras);
        startActivity(intent);
    }

    @Override
    public String getFragmentTag() {
        return DorleNorBumpDialog.class.getSimpleName();
    }
}
