/*
 * Confirms a purchase paid with points for one ad. newInstance stores the product, ad, cost
 * strings, channel, applies-to value and insertion-fee data as arguments, and onCreate copies them
 * into fields. onViewCreated fills the product header, ad title and thumbnail, and wires the terms
 * checkbox, the terms and privacy links and the confirm button. The checkbox listener only records
 * a flag, which confirmPurchase checks before posting a PointsConfirmationMessage or showing a
 * prompt. onResume posts a PURCHASE_ORDER tracking event on each resume, and it adds the paid-ad
 * value only for insertion fees.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PointsConfirmationMessage;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.WebViewDialogFragment;
import com.oblera.scm.nextgenapp.utils.AdImageDisplayer;
import com.oblera.scm.nextgenapp.utils.Snacks;

import mx.dorlenor.android.payments.library.models.AppliesTo;
import mx.dorlenor.android.payments.library.models.PaymentMethod;
import mx.dorlenor.android.payments.library.views.ProductView;

public class PointsConfirmationFragment extends StatefulFragment {
	
	private static final String TAG = PointsConfirmationFragment.class.getSimpleName();

	@BindView(R.id.premium_product) ProductView productView;
	@BindView(R.id.payment_confirmation_ad_thumbnail) ImageView adThumbnail;
	@BindView(R.id.paypal_confirmation_ad_title) TextView adTitle;
	@BindView(R.id.payment_confirmation_accept) CheckBox acceptTermsPolicy;

	private Ad ad;
	private String cost;
	private String amount;
	private String paidAd;
	private String channel;
	private String totalPayed;
	private PaymentMethod paymentMethod;
	/**
	 * Decides whether paidAd reaches the tracking event. When this is false, paidAd is stored but
	 * never used.
	 */
	private boolean isInsertionFee;
	private boolean termsconditionsaccepted;
	private AppliesTo appliesTo;

	/**
	 * Returns the concrete type rather than Fragment. Every key written here must match a read in
	 * onCreate, including the boolean "isInsertionFee".
	 */
	public static PointsConfirmationFragment newInstance(PaymentMethod product, AppliesTo appliesTo, Ad ad, String cost, String amount, String totalPayed, String channel, boolean isInsertionFee, String paidAd) {
		PointsConfirmationFragment f = new PointsConfirmationFragment();
		Bundle args = new Bundle();
		args.putParcelable("paymentMethod", product);
		args.putParcelable("ad", ad);
		args.putString("cost", cost);
		args.putString("channel", channel);
		args.putString("totalPayed", totalPayed);
		args.putString("amount", amount);
		args.putBoolean("isInsertionFee", isInsertionFee);
		args.putString("paidAd", paidAd);
		args.putParcelable("appliesTo", appliesTo);

		f.setArguments(args);
		return f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		this.paymentMethod = args.getParcelable("paymentMethod");
		this.ad = args.getParcelable("ad");
		this.cost = args.getString("cost");
		this.channel = args.getString("channel");
		this.totalPayed = args.getString("totalPayed");
		this.amount = args.getString("amount");
		// getBoolean returns false for a missing key, so arguments without this key behave as an
		// order that is not an insertion fee.
		this.isInsertionFee = args.getBoolean("isInsertionFee");
		this.paidAd = args.getString("paidAd");
		this.appliesTo  = args.getParcelable("appliesTo");

		setActivityTitle(R.string.payment_confirmation_title);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.payment_points_confirmation_fragment, container, false);
		ButterKnife.bind(this, view);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);

		productView.setProduct(paymentMethod);
		productView.setPrice(cost);
		// ad must be non-null here, since its item name becomes the card title and loadAd uses it
		// for the thumbnail.
		adTitle.setText(ad.getItemName());
		AdImageDisplayer adImageDisplayer = new AdImageDisplayer(getActivity(), adThumbnail);
		adImageDisplayer.setImageBitmap(null);
		adImageDisplayer.setImageDrawable(null);
		adImageDisplayer.clear();
		adImageDisplayer.loadAd(ad, 1, 1);

		// Fires on both checking and unchecking, so the accept event is posted on every toggle.
		// The flag simply follows the box.
		acceptTermsPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_ORDER_ACCEPT).build());
				termsconditionsaccepted = isChecked;
			}
		});
		
		// Only writes the checkbox text size, in pixels, to the debug log. It changes nothing on
		// screen.
		Log.d(TAG, acceptTermsPolicy.getTextSize()+"");
		
		final View viewTerms = view.findViewById(R.id.payment_confirmation_view_terms);
		viewTerms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_ORDER_TERMS).build());
				showTermsAndConditions();
			}
		});

		View viewPrivacy = view.findViewById(R.id.payment_confirmation_view_privacy);
		viewPrivacy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_ORDER_PRIVACY).build());
				showPrivacy();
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
	 * Runs on every resume, so each return to this screen posts another PURCHASE_ORDER event. If
	 * isInsertionFee is true, the event carries paidAd as given. If it is false, the event carries
	 * null whatever paidAd holds.
	 */
	public void onResume() {
		super.onResume();
		M.getMessageBus()
				.post(new EventBuilder().setEventType(EventType.PURCHASE_ORDER)
						.setAd(ad)
						.setProduct(paymentMethod)
						.setBumpAmount(amount)
						.setTotalPayed(totalPayed)
						.setBumpChannel(channel)
						.setTypePayment(appliesTo)
						.setPaidAd(isInsertionFee ? paidAd : null).build());
	}

	/**
	 * Mirrors the PayPal screen: home posts the credits cancel event and is reported as consumed,
	 * while other items fall through to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		if (item.getItemId() == android.R.id.home) {
			M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_ORDER_CANCEL).build());
			handled = true;
		} else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
	
	/**
	 * Picks the production or staging terms page from the config flag and opens it in a web view
	 * dialog on the activity's fragment manager. This requires getActivity() to be non-null.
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
	 * The purchase goes ahead only after the terms are accepted. PointsConfirmationMessage carries
	 * no data, so whoever handles it must already hold the order details.
	 */
	private void confirmPurchase() {
		if (!termsconditionsaccepted) {
			showTermsNedded();
		} else {
			M.getMessageBus().post(new PointsConfirmationMessage());
		}
	}

	private void showTermsNedded() {
		// Passes literal text rather than a string resource, so this prompt is not switched by
		// resource qualifiers.
		Snacks.show(getActivity(), "Acepta terminos y condiciones", 1);
	}

	/**
	 * Writes nothing. The fields come back from the arguments Bundle in onCreate, but the terms
	 * flag is not kept.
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
