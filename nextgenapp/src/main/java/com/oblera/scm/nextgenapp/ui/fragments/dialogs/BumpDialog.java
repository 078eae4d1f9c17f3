/*
 * Offers bump options for an ad as a selectable list and runs the chosen one. newInstance puts the
 * ad in the arguments. getAdapter lists an immediate bump, plus any daily or weekly bump the ad
 * lacks, each with its price label. onItemClick maps the tapped row back to an option, posts a
 * tracking event and calls the configured BumpAction. It then closes the dialog and notifies the
 * optional listener. Cancel closes the dialog and posts its own event.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.config.BumpAction;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;

import java.util.ArrayList;

public class BumpDialog extends ListSelectionDialog {

    /**
     * Set by getAdapter and read by onItemClick to tell which row is which, so the adapter must be
     * built before any click.
     */
    private boolean hasDailyBump = false;
    private boolean hasWeeklyBump = false;
    private Ad mAd;
    private BumpDialogListener mListener;

    public static BumpDialog newInstance(Ad ad) {
        BumpDialog f = new BumpDialog();

        Bundle args = new Bundle();
        args.putParcelable("ad", ad);
        f.setArguments(args);

        return f;
    }

    public void setBumpDialogListener(BumpDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Read before the superclass setup, so getAdapter, which uses mAd, finds it set if the
        // superclass requests the adapter there.
        mAd = getArguments().getParcelable("ad");
        super.onViewCreated(v, savedInstanceState);

        setTitle(getContext().getResources().getString(R.string.action_bump_ad));

        setButtonView(R.layout.dialog_cancel_button);
        Button mCancel = (Button) v.findViewById(R.id.cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_BUMP_CANCEL).build());
            }
        });
    }

    @Override
    protected ListAdapter getAdapter() {
        // Without a bump price, no list is built and null is returned. Otherwise priceDailyBump
        // and priceWeeklyBump are read for options not already active, so each must be set
        // whenever its matching bump is absent.
        if (mAd.priceBump == null) {
            return null;
        } else {
            hasDailyBump = mAd.dailyBump != null;
            hasWeeklyBump = mAd.weeklyBump != null;
            // Row order is: now, then daily if absent, then weekly if absent. Example: an ad with
            // an active daily bump but no weekly one yields two rows, now and weekly.
            final ArrayList<String> items = new ArrayList<>();
            items.add(getContext().getString(R.string.bump_now_price) + mAd.priceBump.priceLabel);
            if (!hasDailyBump) {
                items.add(getContext().getString(R.string.bump_daily_price) + mAd.priceDailyBump.priceLabel);
            }
            if (!hasWeeklyBump) {
                items.add(getContext().getString(R.string.bump_weekly_price) + mAd.priceWeeklyBump.priceLabel);
            }
            return new ArrayAdapter<>(getActivity(), R.layout.dialog_select_item_centered, R.id.text1, items.toArray(new String[items.size()]));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Traced: with neither bump active, rows 0, 1 and 2 map directly. With a daily bump
        // active, row 1 falls through to weekly. With a weekly bump active, row 1 stays daily and
        // there is no row 2.
        switch (position) {
            case 0:
                simpleBump();
                break;
            case 1:
                if (!hasDailyBump) {
                    dailyBump();
                    break;
                }
                // Without a daily option the second entry is the weekly bump
            case 2:
                weeklyBump();
                break;
        }
        // Runs for any position, including ones the switch does not match, and the listener is
        // told in those cases too.
        getDialog().dismiss();
        if (mListener != null) mListener.onBump();
    }

    private void simpleBump() {
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_SIMPLE_BUMP).build());
        BumpAction bumpAction = ConfigContainer.getConfig().getBumpAction();
        // Each bump kind passes its own fixed string to onBump: "1" here, "8" for daily and "2"
        // for weekly.
        bumpAction.onBump(getActivity(), mAd, "1");
    }

    private void dailyBump() {
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_DAILY_BUMP).build());
        BumpAction bumpAction = ConfigContainer.getConfig().getBumpAction();
        bumpAction.onBump(getActivity(), mAd, "8");
    }

    private void weeklyBump() {
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_WEEKLY_BUMP).build());
        BumpAction bumpAction = ConfigContainer.getConfig().getBumpAction();
        bumpAction.onBump(getActivity(), mAd, "2");
    }

    @Override
    protected int getDialogWidthRatio() {
        return R.string.dialog_call_width_ratio;
    }

    public interface BumpDialogListener {
        void onBump();
    }
}
