/*
 * Shows the PayPal order confirmation for one ad. newInstance stores the payment method,
 * applies-to value, ad, cost strings and channel as arguments, onCreate copies them into fields,
 * and onViewCreated fills the product header, ad title and thumbnail and wires the controls. The
 * terms checkbox and invoice switch listeners only record their state in fields. confirmPurchase
 * reads those fields later: the terms flag decides whether the purchase goes ahead, and the
 * invoice flag travels in PaypalConfirmationMessage. Most user actions also post a tracking event,
 * and onResume posts a PURCHASE_ORDER event on each resume.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaypalConfirmationMessage;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.WebViewDialogFragment;
import com.oblera.scm.nextgenapp.utils.AdImageDisplayer;
import com.oblera.scm.nextgenapp.utils.Snacks;

import mx.dorlenor.android.payments.library.models.AppliesTo;
import mx.dorlenor.android.payments.library.models.PaymentMethod;
import mx.dorlenor.android.payments.library.views.ProductView;

public class PaypalConfirmFragment extends StatefulFragment {
	
	private static final String TAG = PaypalConfirmFragment.class.getSimpleName();

	private PaymentMethod paymentMethod;
	@BindView(R.id.premium_product) ProductView productView;
	private String totalCost;

	@BindView(R.id.ad_thumbnail) ImageView adThumbnail;
	@BindView(R.id.paypal_confirmation_ad_title) TextView adTitle;
	private Ad ad;
	@BindView(R.id.paypal_confirmation_accept) CheckBox acceptTermsPolicy;
	/**
	 * Set only by the terms checkbox listener. confirmPurchase will not post the confirmation
	 * while it is false.
	 */
	private boolean termsconditionsaccepted;

	private String totalPayed;

	/**
	 * Mirrors the invoice switch and is passed unchanged into PaypalConfirmationMessage. It stays
	 * false unless the user turns the switch on.
	 */
	private boolean isInvoiceNed;
	private String channel;
	private String amount;
	private AppliesTo appliesTo;

	/**
	 * The parameter order differs from the Bundle key order. "cost" carries totalCost, the price
	 * shown on screen. amount, totalPayed and channel are used only for the tracking event in
	 * onResume.
	 */
	public static Fragment newInstance(PaymentMethod paymentMethod, AppliesTo appliesTo, Ad ad, String totalCost, String amount, String totalPayed, String channel) {
		
		Fragment f = new PaypalConfirmFragment();
		Bundle args = new Bundle();
		args.putParcelable("paymentMethod", paymentMethod);
		args.putParcelable("appliesTo", appliesTo);
		args.putParcelable("ad", ad);
		args.putString("cost", totalCost);
		args.putString("channel", channel);
		args.putString("totalPayed", totalPayed);
		args.putString("amount", amount);

		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		paymentMethod = args.getParcelable("paymentMethod");
		appliesTo = args.getParcelable("appliesTo");
		ad = args.getParcelable("ad");
		totalCost = args.getString("cost");
		amount = args.getString("amount");
		totalPayed = args.getString("totalPayed");
		channel = args.getString("channel");
		setActivityTitle(R.string.paypal_confirm_title);
	}

	@Override
	public void onResume() {
		super.onResume();
		M.getMessageBus()
				.post(new EventBuilder()
						.setEventType(EventType.PURCHASE_ORDER)
						.setAd(ad)
						.setProduct(paymentMethod)
						.setBumpChannel(channel)
						.setBumpAmount(amount)
						.setTotalPayed(totalPayed)
						.setTypePayment(appliesTo)
						.build());
	}

	/**
	 * Only the home item is handled here: it posts a cancel event and reports the item as
	 * consumed. Any other item falls through to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		if (item.getItemId() == android.R.id.home) {
			M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_PAYPAL_CANCEL).build());
			handled = true;
		} else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.paypal_confirmation_fragment, container, false);
		ButterKnife.bind(this, view);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);
		// Fires on both checking and unchecking, so the accept event is posted on every toggle,
		// not only on acceptance.
		acceptTermsPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_PAYPAL_ACCEPT).build());
				termsconditionsaccepted = isChecked;
			}
		});
		productView.setProduct(paymentMethod);
		productView.setPrice(totalCost);
		// ad must be non-null by now, since its item name becomes the card title.
		adTitle.setText(ad.getItemName());
		// The bitmap, drawable and displayer state are cleared before loading, so the thumbnail
		// starts empty until loadAd fills it.
		AdImageDisplayer adImageDisplayer = new AdImageDisplayer(getActivity(), adThumbnail);
		adImageDisplayer.setImageBitmap(null);
		adImageDisplayer.setImageDrawable(null);
		adImageDisplayer.clear();
		adImageDisplayer.loadAd(ad, 1, 1);

		View viewTerms = view.findViewById(R.id.paypal_confirmation_view_terms);
		viewTerms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_PAYPAL_CONFIRM_TERMS).build());
				showTermsAndConditions();
			}
		});
		View viewPrivacy = view.findViewById(R.id.paypal_confirmation_view_privacy);
		viewPrivacy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_PAYPAL_CONFIRM_PRIVACY).build());
				showPrivacy();
			}
		});

		Switch invoiceNeeded = (Switch) view.findViewById(R.id.invoice_needed);
		invoiceNeeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CC_INVOICE).build());
				isInvoiceNed = isChecked;
			}
		});

		Button confirmPurchase = (Button) view.findViewById(R.id.next_step);
		confirmPurchase.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmPurchase();
			}
		});
	}
	
	/**
	 * Chooses the production or staging terms page from the config flag and opens it in a web view
	 * dialog on the activity's fragment manager. This requires getActivity() to be non-null when
	 * it is called.
	 */
	private void showTermsAndConditions() {
		String url;
		if (ConfigContainer.getConfig().isProduction()) {
			url = "https://m.classifieds.example/sm/mi-cuenta/terminos-de-pago-mobile.html";
		} else {
			url = "https://m.staging-classifieds.example/sm/mi-cuenta/terminos-de-pago-mobile.html";
		}
		WebViewDialogFragment dialog = WebViewDialogFragment.newInstance(url);
		dialog.show(getActivity().getSupportFragmentManager(), null);
	}

	/**
	 * Makes the same production or staging choice as the terms page, but for the privacy section.
	 */
	private void showPrivacy() {
		String url;
		if (ConfigContainer.getConfig().isProduction()) {
			url = "https://m.classifieds.example/condiciones.htm#privacidad";
		} else {
			url = "https://m.staging-classifieds.example/condiciones.htm#privacidad";
		}
		WebViewDialogFragment dialog = WebViewDialogFragment.newInstance(url);
		dialog.show(getActivity().getSupportFragmentManager(), null);
	}

	/**
	 * The purchase goes ahead only after the terms are accepted. Otherwise a snackbar asks for
	 * acceptance and nothing is posted, so repeated taps with the box unchecked just repeat the
	 * prompt.
	 */
	private void confirmPurchase() {
		if (!termsconditionsaccepted) {
			showTermsNedded();
		} else {
			M.getMessageBus().post(new PaypalConfirmationMessage(isInvoiceNed));
		}
	}
	
	private void showTermsNedded() {
		// The prompt text comes from a string resource, whereas the points screen passes literal
		// text.
		Snacks.show(getActivity(), R.string.paypal_confirm_message, 1);
	}

	/**
	 * Writes nothing. The arguments are read again in onCreate, but the checkbox and switch flags
	 * are not saved.
	 */
	@Override
	public void onSaveState(Bundle out) {
		
	}

	@Override
	public void onLoadState(Bundle in) {
		
	}
	
	@Override
	public String getFragmentTag() {
		return TAG;
	}
}
