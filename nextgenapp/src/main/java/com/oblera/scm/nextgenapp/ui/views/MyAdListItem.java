/*
 * Shows one of the user's own ads as a list row. init builds the child MyAdsItemView once and
 * caches its widgets, and bindData then fills them from a PrivateAd and wires the clicks.
 * Depending on the config, actions come either from an inline action bar (edit, delete, bump) or
 * from a lazily built overflow PopupMenu. Both paths, plus the rocket view, go through
 * handleActionItemClick, which forwards to the listener given by setMyAdActionListener. Picture
 * state is switched by performViewLoading, performViewImage and performViewNoImage, and bindData
 * hands this row to the MyAdsImageLoadingListener it gives Glide.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.WebViewActivity;
import com.oblera.scm.nextgenapp.adapters.MyAdsAdapter;
import com.oblera.scm.nextgenapp.adapters.MyAdsImageLoadingListener;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.BumpConfigApiModel;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.BumpOption;
import com.oblera.scm.nextgenapp.models.submodels.PrivateAd;
import com.oblera.scm.nextgenapp.utils.DrawableHelper;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.Locale;
import java.util.Map;

import mx.dorlenor.phoenix.view.MyAdsItemView;

public class MyAdListItem extends FrameLayout implements View.OnClickListener {
    private static final String FIRST_POSITION = "1";
    private static final String LABEL = "label";
    protected TextView mTitleView;
    protected TextView mDateView;
    protected TextView mPriceView;
    protected ImageView mAdPictureView;
    protected TextView mViewCountView;
    protected TextView mRepliesCountView;
    protected TextView mPhoneCountView;
    protected LinearLayout mContainerView;
    protected ProgressBar mPictureProgressBar;
    protected FrameLayout mTextShade;
    protected TextView mLabelText;
    protected TextView mLabelProText;
    protected TextView mViewsCountLabel;
    protected TextView mRepliesCountLabel;
    protected TextView mPhonesCountLabel;
    protected ImageButton mImageButtonOverflow;
    /**
     * Null until setMyAdActionListener runs; every case in handleActionItemClick checks it, so
     * clicks before that are ignored.
     */
    protected MyAdsAdapter.OnMyAdActionListener mListener;
    /**
     * Built on first call to getPopupMenu; onClick shows it only once it exists.
     */
    protected PopupMenu mPopupMenu;
    /**
     * Created once in init and added to mAdPictureContainer only when a bound ad has no thumbnail
     * URL.
     */
    protected NetworkImageView mCategoryIcon;
    protected LinearLayout mActionBar;
    protected TextView textRemainingDays;
    protected ImageView imageStats;
    protected RelativeLayout mAdPictureContainer;
    protected ImageView mDeleteActionButton;
    protected ImageView mEditActionButton;
    /**
     * Assigned only in init when regular or SMS bump is enabled, and stays null otherwise, which
     * is why bindData checks it before use.
     */
    protected Button mBumpActionButton;
    /**
     * Title passed to WebViewActivity when the stats icon is tapped.
     */
    public static final String STATS = "Estadísticas";

    /**
     * Container for the rocket action; bindData shows it only for rocket ads.
     */
    private View dorlenorGoView;
    private View bumpLayout;

    public MyAdListItem(Context context) {
        super(context);
        init(context);
    }

    public MyAdListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The row is built in code from MyAdsItemView, and all widgets are found by id inside that
     * view before it is added to this FrameLayout. The context argument is not used; getContext()
     * is used instead.
     */
    protected void init(Context context) {
        View view;

        view = new MyAdsItemView(getContext());

        mTitleView = (TextView) view.findViewById(R.id.title);
        mDateView = (TextView) view.findViewById(R.id.date);
        mPriceView = (TextView) view.findViewById(R.id.price);
        mAdPictureView = (ImageView) view.findViewById(R.id.ad_picture);
        mViewCountView = (TextView) view.findViewById(R.id.views_count);
        mRepliesCountView = (TextView) view.findViewById(R.id.replies_count);
        mPhoneCountView = (TextView) view.findViewById(R.id.phones_count);
        mContainerView = (LinearLayout) view.findViewById(R.id.container);

        mPictureProgressBar = (ProgressBar)view.findViewById(R.id.progressBar);
        mTextShade = (FrameLayout) view.findViewById(R.id.ad_text_shade);
        mLabelText = (TextView) view.findViewById(R.id.label);
        mLabelProText = (TextView) view.findViewById(R.id.label_pro);

        mViewsCountLabel = (TextView) view.findViewById(R.id.views_count_label);
        mRepliesCountLabel = (TextView) view.findViewById(R.id.replies_count_label);
        mPhonesCountLabel = (TextView) view.findViewById(R.id.phones_count_label);

        textRemainingDays = ((TextView) view.findViewById(R.id.text_remaining_days));
        imageStats = ((ImageView) view.findViewById(R.id.phoenix_my_ads_action_stats_button));
        // Hidden until bindData runs, which makes it visible and gives it its click handler.
        imageStats.setVisibility(View.GONE);
        mAdPictureContainer = (RelativeLayout) view.findViewById(R.id.ad_picture_container);

        mCategoryIcon = new NetworkImageView(getContext());

        // Only when the config's flavor check passes: the picture gets a background color, and the
        // visits and messages captions are shown with their texts.
        if(ConfigContainer.getConfig().isYapoFlavor()){

            ((View) mAdPictureView).setBackgroundColor(ResourcesCompat.getColor(getResources(),
                    R.color.pictureBackground,getContext().getTheme()));

            ((View) mViewsCountLabel).setVisibility(View.VISIBLE);
            mViewsCountLabel.setText((R.string.visits));
            ((View) mRepliesCountLabel).setVisibility(View.VISIBLE);
            mRepliesCountLabel.setText((R.string.messages));
        }

        mActionBar = (LinearLayout) view.findViewById(R.id.my_ads_action_bar);
        mDeleteActionButton = (ImageView) view.findViewById(R.id.phoenix_my_ads_action_delete_button);
        mEditActionButton = (ImageView) view.findViewById(R.id.phoenix_my_ads_action_edit_button);
        mImageButtonOverflow = (ImageButton) view.findViewById(R.id.my_ads_overflow_button);
        dorlenorGoView = view.findViewById(R.id.dorlenor_go_layout);
        bumpLayout = view.findViewById(R.id.bump_layout);

        // Edit is tinted with the accent color and delete with the disabled gray; bindData later
        // sets the edit button's image resource again on every bind.
        DrawableHelper
                .withContext(getContext())
                .withColor(R.color.colorAccent)
                .withDrawable(R.drawable.edit_ad_icon)
                .tint()
                .applyTo(mEditActionButton);

        DrawableHelper
                .withContext(getContext())
                .withColor(R.color.grayDisabled)
                .withDrawable(R.drawable.delete_ad_icon)
                .tint()
                .applyTo(mDeleteActionButton);

        mActionBar.setVisibility(View.VISIBLE);
        // The bump area appears if either bump kind is on, but the button is only looked up here,
        // so with both off mBumpActionButton remains null.
        if (ConfigContainer.getConfig().isBumpEnabled() || ConfigContainer.getConfig().isSmsBumpEnabled()) {
            bumpLayout.setVisibility(View.VISIBLE);
            mBumpActionButton = (Button) view.findViewById(R.id.my_ads_action_bump_button);
            mBumpActionButton.setText(R.string.action_bump_ad);
            mBumpActionButton.setTextColor(getResources().getColor(R.color.bump_text_color));
        }
        // The built view becomes this FrameLayout's child, filling the row.
        this.addView(view);
    }

    /**
     * Rows can be rebound to other ads, so each bind clears or replaces what the previous ad left:
     * the category icon, the Glide request and the listeners. privateAd.statistics.total is read
     * without null checks and must be present.
     */
    public void bindData(final PrivateAd privateAd) {
        final Ad ad = privateAd.ad;
        mTitleView.setText(ad.subject);
        mDateView.setText(ad.listTime != null ? ad.listTime.label : null);
        mPriceView.setText(ad.listPrice != null ? ad.listPrice.priceLabel : null);
        String url = null;

        if (ad.thumbInfo != null) {
            url = ad.thumbInfo.getResourceURL(getContext());
        }
        // TextUtils.isEmpty treats both null and "" as empty, so a missing thumbInfo and an empty
        // URL take the same branch.
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any Glide load still aimed at this ImageView, so a previous ad's
            // picture cannot arrive after rebinding.
            Glide.with(getAdPictureView().getContext()).clear(getAdPictureView());

            if (ad.category != null && ad.category.code != null) {
                // The ad's category code is mapped to its top-level node, whose code then keys the
                // icon URL map. The node is used without a null check, and a missing map entry
                // leaves iconImageUrl null.
                DbCategoryNode node = M.getDaoManager().getCategoryTree("category_data").getTopCategoryNode(ad.category.code);

                Map<String, String> resourceImageMapping = Utils.getCategoryIconsMap();
                String iconImageUrl = resourceImageMapping.get(node.getCode());

                if(mCategoryIcon != null) {
                    // Removing first matters on a rebound row: adding a View that already has a
                    // parent makes ViewGroup throw IllegalStateException.
                    mAdPictureContainer.removeView(mCategoryIcon);
                    ImageLoader imageLoader = M.getTrafficManager().getIconImageLoader();

                    // A square box the size of the small profile image, centered in the picture
                    // container.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            (int)getResources().getDimension(R.dimen.scm_profile_image_size_small),
                        (int)getResources().getDimension(R.dimen.scm_profile_image_size_small));

                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mCategoryIcon.setImageUrl(iconImageUrl, imageLoader);
                    mAdPictureContainer.addView(mCategoryIcon, params);
                    // The picture itself is emptied so only the centered category icon shows.
                    getAdPictureView().setImageDrawable(null);
                }
            }else{
                // ViewGroup.removeView does nothing when the icon is not a child, so this is
                // harmless on a fresh row.
                mAdPictureContainer.removeView(mCategoryIcon);
                performViewNoImage();
            }
        }else{
            mAdPictureContainer.removeView(mCategoryIcon);

            // The listener gets this row so the Glide load result can update it.
            MyAdsImageLoadingListener imageLoadingListener = new MyAdsImageLoadingListener(this);

            Glide
                    .with(getAdPictureView().getContext())
                    .load(url)
                    .listener(imageLoadingListener)
                    .into(getAdPictureView());
        }

        // Counts are shown as plain numbers, e.g. 42 views becomes "42".
        mViewCountView.setText(String.valueOf(privateAd.statistics.total.views));
        mRepliesCountView.setText(String.valueOf(privateAd.statistics.total.mails));
        mPhoneCountView.setText(String.valueOf(privateAd.statistics.total.phone_views));
        if (ConfigContainer.getConfig().myAdsUseActionBar()) {
            // One listener serves the bump, delete and edit buttons; handleActionItemClick picks
            // the action by the clicked view's id.
            OnClickListener onClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleActionItemClick(v.getId(), privateAd);
                }
            };
            // Only regular bump shows and wires the button here; with SMS bump alone, init shows
            // the bump area but this block leaves the button untouched.
            if (ConfigContainer.getConfig().isBumpEnabled() && mBumpActionButton != null) {
                mBumpActionButton.setVisibility(View.VISIBLE);
                mBumpActionButton.setOnClickListener(onClickListener);
            }
            mDeleteActionButton.setOnClickListener(onClickListener);
            mEditActionButton.setOnClickListener(onClickListener);
        } else {
            mImageButtonOverflow.setVisibility(View.VISIBLE);
            mImageButtonOverflow.setOnClickListener(this);
            if (ConfigContainer.getConfig().isBumpEnabled()) {
                // This call builds the menu on first use. Items are only ever set visible, so on a
                // rebound row they stay visible.
                MenuItem bumpItem = getPopupMenu().getMenu().findItem(R.id.action_bump);
                if (bumpItem != null) {
                    bumpItem.setVisible(true);
                }
            }
            if (ConfigContainer.getConfig().isSmsBumpEnabled()) {
                // A null label means the SMS option stays hidden.
                String smsFullLabel = createSmsMenuLabel();
                if (smsFullLabel != null) {
                    MenuItem bumpItem = getPopupMenu().getMenu().findItem(R.id.sms_action_bump);
                    if (bumpItem != null) {
                        bumpItem.setTitle(smsFullLabel);
                        bumpItem.setVisible(true);
                    }
                }
            }

            // Replaced on every bind so the menu acts on the currently bound ad rather than an
            // earlier one.
            getPopupMenu().setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return handleActionItemClick(item.getItemId(), privateAd);
                }
            });
        }

        imageStats.setVisibility(View.VISIBLE);

        // For example, remainingDays 5 gives "Vence en 5 días". When it is null the text is not
        // touched and keeps whatever was set before.
        if(ad.adLifeTime!= null && ad.adLifeTime.remainingDays != null)
            textRemainingDays.setText(String.format(Locale.getDefault(), "Vence en %d días", ad.adLifeTime.remainingDays));

        // renewPrompt is a Boolean object; the null check avoids unboxing null, and both null and
        // false give the edit icon.
        if(ad.adLifeTime!= null && ad.adLifeTime.renewPrompt != null && ad.adLifeTime.renewPrompt){
            mEditActionButton.setImageResource(R.drawable.ly_tnbt_renew);
        }else{
            mEditActionButton.setImageResource(R.drawable.tnbt_edit);
        }

        // An effectively final copy for the anonymous listener; it is null when the ad has no
        // thumbnail.
        final String finalUrl = url;
        imageStats.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the statistics page with the ad, its cleaned private id, subject, price
                // label and thumbnail URL.
                getContext().startActivity(WebViewActivity
                        .newIntent(getContext(),
                                MyAdListItem.STATS,
                                ad,
                                ad.getCleanPrivateId(),
                                ad.subject,
                                ad.listPrice != null ? ad.listPrice.priceLabel : null,
                                finalUrl));
            }
        });

        // Rocket ads hide edit, delete and the bump area and show the dorlenor go view instead.
        // This runs after the flavor and action-bar setup above, so it overrides the bumpLayout
        // visibility chosen in init.
        int adVisibility = privateAd.getAd().isRocketAd()?View.GONE:View.VISIBLE;
        mEditActionButton.setVisibility(adVisibility);
        mDeleteActionButton.setVisibility(adVisibility);
        bumpLayout.setVisibility(adVisibility);

        dorlenorGoView.setVisibility(privateAd.getAd().isRocketAd()?View.VISIBLE:View.GONE);
        // The click passes the view's own id, so handleActionItemClick reaches its
        // dorlenor_go_layout case.
        dorlenorGoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                handleActionItemClick(dorlenorGoView.getId(), privateAd);
            }
        });
    }

    /**
     * Builds the SMS bump menu title by using the bump_via string as a format pattern with the SMS
     * option's label as its argument. It returns null when the bump config, its SMS option or that
     * label is missing.
     */
    private String createSmsMenuLabel() {
        BumpConfigApiModel bumpConfigApiModel = M.getConfigManager().getBumpConfig();
        String format = null;
        String label = null;
        if (bumpConfigApiModel != null) {
            BumpOption smsOption = bumpConfigApiModel.getSmsBump();
            if (smsOption != null) {
                String number = smsOption.number;
                format = smsOption.data_format;
                label = smsOption.label;
            }
        }
        String bumpVia = this.getResources().getString(R.string.bump_via);
        if (label == null || bumpVia == null) {
            return null;
        }
        return String.format(bumpVia, label);
    }

    /**
     * Menu item ids and action bar ids share cases, so both modes trigger the same listener call.
     * Only edit and delete with a listener return true; bump, rocket and unknown ids return false
     * even when the listener was called. In menu mode that value is returned from onMenuItemClick.
     */
    public boolean handleActionItemClick(int actionItemId, PrivateAd privateAd) {
        switch (actionItemId) {
            case R.id.action_edit:
            case R.id.phoenix_my_ads_action_edit_button:
                if (mListener != null) {
                    mListener.edit(privateAd);
                    return true;
                }
                break;
            case R.id.action_delete:
            case R.id.phoenix_my_ads_action_delete_button:
                if (mListener != null) {
                    mListener.delete(privateAd);
                    return true;
                }
                break;
            case R.id.action_bump:
            case R.id.my_ads_action_bump_button:
            case R.id.sms_action_bump:
                if (mListener != null) {
                    mListener.bump(privateAd);
                }
                break;
            case R.id.dorlenor_go_layout:
                if(mListener != null){
                    mListener.launchRocket();
                }
                break;
        }
        return false;
    }

    /**
     * Shows the placeholder picture when the ad has no image.
     */
    public void performViewNoImage() {
        // CENTER keeps the placeholder at its own size instead of stretching it, and the text
        // shade is hidden because there is no photo behind the text.
        mPictureProgressBar.setVisibility(INVISIBLE);
        mAdPictureView.setScaleType(ImageView.ScaleType.CENTER);
        mTextShade.setVisibility(INVISIBLE);
        mAdPictureView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_ad_no_image));
        setCountsColor(getContext().getResources().getColor(R.color.textColorPrimary));
    }

    /**
     * Loading image plain view
     */
    public void performViewLoading(){
        // The picture is emptied while the spinner shows, so no earlier image stays in view during
        // a load.
        mPictureProgressBar.setVisibility(VISIBLE);
        mAdPictureView.setScaleType(ImageView.ScaleType.CENTER);
        mTextShade.setVisibility(INVISIBLE);
        mAdPictureView.setImageDrawable(null);
        mPictureProgressBar.setVisibility(VISIBLE);
        setCountsColor(getContext().getResources().getColor(R.color.textColorPrimary));
    }

    /**
     * In this case the device loaded an image successfully
     */
    public void performViewImage() {

        // CENTER_CROP fills the box with the photo, and the shade is shown behind the text over
        // it.
        mPictureProgressBar.setVisibility(INVISIBLE);
        mAdPictureView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        mAdPictureView.setVisibility(VISIBLE);
        mTextShade.setVisibility(VISIBLE);
        setCountsColor(getContext().getResources().getColor(R.color.textColorPrimary));
    }

    /**
     * Only the view and reply counters and their labels are recolored; the phone counter and its
     * label keep their color. The guard checks only mViewCountView.
     */
    private void setCountsColor(int color){
        if (mViewCountView != null) {
            mViewsCountLabel.setTextColor(color);
            mRepliesCountLabel.setTextColor(color);
            mRepliesCountView.setTextColor(color);
            mViewCountView.setTextColor(color);
        }
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getDateView() {
        return mDateView;
    }

    public TextView getPriceView() {
        return mPriceView;
    }

    public ImageView getAdPictureView() {
        return mAdPictureView;
    }

    public TextView getViewCountView() {
        return mViewCountView;
    }

    public TextView getRepliesCountView() {
        return mRepliesCountView;
    }

    public LinearLayout getContainerView() {
        return mContainerView;
    }

    public FrameLayout getTextShade() { return mTextShade; }

    public TextView getRepliesCountLabel() {
        return mRepliesCountLabel;
    }

    public TextView getViewsCountLabel() {
        return mViewsCountLabel;
    }

    public void setMyAdActionListener(MyAdsAdapter.OnMyAdActionListener listener) {
        mListener = listener;
    }

    /**
     * Built once and reused on later binds. The themed wrapper context styles the menu, and it is
     * anchored to the overflow button.
     */
    public PopupMenu getPopupMenu() {
        if (mPopupMenu == null) {
            ContextThemeWrapper whiteBackGroundContext = new ContextThemeWrapper(getContext(), R.style.MyAd_Theme);

            mPopupMenu = new PopupMenu(whiteBackGroundContext, mImageButtonOverflow);
            MenuInflater inflater = mPopupMenu.getMenuInflater();
            inflater.inflate(R.menu.my_ad_menu, mPopupMenu.getMenu());
        }
        return mPopupMenu;
    }

    @Override
    public void onClick(View v) {
        // Only the overflow button uses this row as its listener, and the menu-mode path of
        // bindData has already called getPopupMenu, so the menu exists by the time the button can
        // be clicked.
        if (mPopupMenu != null) {
            mPopupMenu.show();
        }
    }

}
