/*
 * Shows the thank-you screen after several ads have been paid for. newInstance packs the payment
 * method, a single ad, the cost strings, the list of ads, the channel and the applies-to value
 * into the fragment arguments, and onCreate copies them into fields. onViewCreated fills the
 * product header and a vertical list of the paid ads. onResume builds a thank-you tracking event
 * from those same fields, so the event is posted again each time the screen returns to the
 * foreground. The finish button only posts a PaymentThankYouMessage, and nothing here leaves the
 * screen.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.adapters.PaymentMultipleAdsAdapter;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentThankYouMessage;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;

import java.util.ArrayList;

import mx.dorlenor.android.payments.library.models.AppliesTo;
import mx.dorlenor.android.payments.library.models.PaymentMethod;
import mx.dorlenor.android.payments.library.views.ProductView;

public class PaymentThankYouMultipleFragment extends StatefulFragment {
	
	private static final String TAG = PaymentThankYouMultipleFragment.class.getSimpleName();
	private String totalCost;
	@BindView(R.id.premium_product) ProductView productView;
	
	@BindView(R.id.payment_thankyou_list_ads) RecyclerView list_ads;
	private ArrayList<Ad> ads;
	private PaymentMethod paymentMethod;
	private String channel;
	private String totalPayed;
	private String amount;
	private Ad ad;
	private AppliesTo appliesTo;

	
	/**
	 * The keys written here must match the ones read in onCreate. "cost" carries totalCost. The
	 * single ad is used only for tracking, apart from the ads list shown on screen.
	 */
	public static Fragment newInstance(PaymentMethod product, Ad ad, String totalCost, ArrayList<Ad> ads, String channel, String totalPayed, String amount, AppliesTo appliesTo) {
		
		Fragment f = new PaymentThankYouMultipleFragment();
		Bundle args = new Bundle();
		args.putParcelable("paymentMethod", product);
		args.putParcelable("ad", ad);
		args.putString("cost", totalCost);
		args.putParcelableArrayList("ads", ads);
		args.putString("totalPayed", totalPayed);
		args.putString("amount", amount);
		args.putString("channel", channel);
		args.putParcelable("appliesTo", appliesTo);

		f.setArguments(args);
		return f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActivityTitle(R.string.payment_thankyou_title);
		// Assumes the fragment was built through newInstance. Without arguments, getArguments()
		// returns null and the reads below would throw. A key that is missing only leaves its
		// field null.
		Bundle args = getArguments();
		paymentMethod = args.getParcelable("paymentMethod");
		ad = args.getParcelable("ad");
		totalCost = args.getString("cost");
		ads = args.getParcelableArrayList("ads");
		amount = args.getString("amount");
		channel = args.getString("channel");
		totalPayed = args.getString("totalPayed");
		appliesTo = args.getParcelable("appliesTo");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.payment_thankyou_multiple_fragment, container, false);
		// Binding assigns productView and list_ads from the inflated layout. They stay null until
		// this runs, so onViewCreated depends on it having happened first.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		productView.setProduct(paymentMethod);
		productView.setPrice(totalCost);
		// The adapter receives the ads list exactly as read from the arguments. The RecyclerView
		// lays out no rows until it has a layout manager, which is set next.
		PaymentMultipleAdsAdapter adapater = new PaymentMultipleAdsAdapter(ads);
		list_ads.setLayoutManager(new LinearLayoutManager(getActivity()));
		list_ads.setAdapter(adapater);

		Button finishPayment = (Button) view.findViewById(R.id.next_step);

		finishPayment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				M.getMessageBus().post(new PaymentThankYouMessage());
			}
		});
	}

	/**
	 * Runs on every resume, not just the first, so coming back to this screen posts another
	 * PAGE_THANKYOU event.
	 */
	public void onResume() {
		super.onResume();
		M.getMessageBus()
				.post(new EventBuilder().setEventType(EventType.PAGE_THANKYOU)
						.setAd(ad)
						.setProduct(paymentMethod)
						.setBumpChannel(channel)
						.setBumpAmount(amount)
						.setTotalPayed(totalPayed)
						.setTypePayment(appliesTo).build());
	}

	/**
	 * Writes nothing. The fields are rebuilt from the arguments Bundle in onCreate instead.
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
