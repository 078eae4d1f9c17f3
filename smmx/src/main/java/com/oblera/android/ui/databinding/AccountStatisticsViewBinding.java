/*
 * Binds the account_statistics_view layout to typed fields, so callers can reach its statistic
 * views without looking each one up again. Either inflate overload inflates the layout and passes
 * the result to bind. bind finds each required child by ID and then either builds the binding
 * through the private constructor or throws, naming the first ID it could not find. The root must
 * be a ConstraintLayout, and every field is final, so one binding stays tied to one inflated view
 * tree.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

/**
 * Holds six ConstraintLayout groups, five image views and sixteen text views found beneath the
 * root. A caller gets an instance only from bind or inflate, never by construction.
 */
public final class AccountStatisticsViewBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object bind received, narrowed to ConstraintLayout
   * by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is one of six containers bound here, next to the call, mail, phone-mail-click, phone-view
   * and outer statistics containers. Each is found by ID below the root, so none of them can be
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout adViewStatisticsContainer;

  @NonNull
  public final ConstraintLayout callViewStatisticsContainer;

  /**
   * The five change fields come first, one per statistic. changeTotalPhoneMailClickMailsTextView
   * keeps the name of its resource ID, change_total_phone_mail_click_mails_text_view.
   */
  @NonNull
  public final AppCompatTextView changeTotalCallViewsTextView;

  @NonNull
  public final AppCompatTextView changeTotalMailsTextView;

  @NonNull
  public final AppCompatTextView changeTotalPhoneMailClickMailsTextView;

  @NonNull
  public final AppCompatTextView changeTotalPhoneViewsTextView;

  @NonNull
  public final AppCompatTextView changeTotalViewsTextView;

  @NonNull
  public final AppCompatTextView descriptionTotalCallViewsTextView;

  @NonNull
  public final AppCompatTextView descriptionTotalMailsTextView;

  @NonNull
  public final AppCompatTextView descriptionTotalPhoneMailClickTextView;

  @NonNull
  public final AppCompatTextView descriptionTotalPhoneViewsTextView;

  @NonNull
  public final AppCompatTextView descriptionTotalViewsTextView;

  /**
   * This is the only text view with no counterpart among the five statistic groups, and it is
   * still required like every other field.
   */
  @NonNull
  public final AppCompatTextView last7DaysTextView;

  @NonNull
  public final ConstraintLayout mailViewStatisticsContainer;

  @NonNull
  public final ConstraintLayout phoneMailClickViewStatisticsContainer;

  @NonNull
  public final ConstraintLayout phoneViewStatisticsContainer;

  /**
   * This container is looked up by ID like the others and is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout statisticsContainer;

  /**
   * The five image fields each pair with the total text view that follows them in declaration
   * order.
   */
  @NonNull
  public final AppCompatImageView totalCallViewImage;

  @NonNull
  public final AppCompatTextView totalCallViewsTextView;

  @NonNull
  public final AppCompatImageView totalMailsImage;

  @NonNull
  public final AppCompatTextView totalMailsTextView;

  @NonNull
  public final AppCompatImageView totalPhoneMailClickImage;

  @NonNull
  public final AppCompatTextView totalPhoneMailClickTextView;

  @NonNull
  public final AppCompatImageView totalPhoneViewImage;

  @NonNull
  public final AppCompatTextView totalPhoneViewsTextView;

  @NonNull
  public final AppCompatImageView totalViewImage;

  @NonNull
  public final AppCompatTextView totalViewsTextView;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field can be null on a
   * constructed binding.
   */
  private AccountStatisticsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewStatisticsContainer,
      @NonNull ConstraintLayout callViewStatisticsContainer,
      @NonNull AppCompatTextView changeTotalCallViewsTextView,
      @NonNull AppCompatTextView changeTotalMailsTextView,
      @NonNull AppCompatTextView changeTotalPhoneMailClickMailsTextView,
      @NonNull AppCompatTextView changeTotalPhoneViewsTextView,
      @NonNull AppCompatTextView changeTotalViewsTextView,
      @NonNull AppCompatTextView descriptionTotalCallViewsTextView,
      @NonNull AppCompatTextView descriptionTotalMailsTextView,
      @NonNull AppCompatTextView descriptionTotalPhoneMailClickTextView,
      @NonNull AppCompatTextView descriptionTotalPhoneViewsTextView,
      @NonNull AppCompatTextView descriptionTotalViewsTextView,
      @NonNull AppCompatTextView last7DaysTextView,
      @NonNull ConstraintLayout mailViewStatisticsContainer,
      @NonNull ConstraintLayout phoneMailClickViewStatisticsContainer,
      @NonNull ConstraintLayout phoneViewStatisticsContainer,
      @NonNull ConstraintLayout statisticsContainer, @NonNull AppCompatImageView totalCallViewImage,
      @NonNull AppCompatTextView totalCallViewsTextView,
      @NonNull AppCompatImageView totalMailsImage, @NonNull AppCompatTextView totalMailsTextView,
      @NonNull AppCompatImageView totalPhoneMailClickImage,
      @NonNull AppCompatTextView totalPhoneMailClickTextView,
      @NonNull AppCompatImageView totalPhoneViewImage,
      @NonNull AppCompatTextView totalPhoneViewsTextView,
      @NonNull AppCompatImageView totalViewImage, @NonNull AppCompatTextView totalViewsTextView) {
    // Many parameters share a type, so an argument passed in the wrong order by bind would still
    // compile. The field order here must match the argument order at the end of bind.
    this.rootView = rootView;
    this.adViewStatisticsContainer = adViewStatisticsContainer;
    this.callViewStatisticsContainer = callViewStatisticsContainer;
    this.changeTotalCallViewsTextView = changeTotalCallViewsTextView;
    this.changeTotalMailsTextView = changeTotalMailsTextView;
    this.changeTotalPhoneMailClickMailsTextView = changeTotalPhoneMailClickMailsTextView;
    this.changeTotalPhoneViewsTextView = changeTotalPhoneViewsTextView;
    this.changeTotalViewsTextView = changeTotalViewsTextView;
    this.descriptionTotalCallViewsTextView = descriptionTotalCallViewsTextView;
    this.descriptionTotalMailsTextView = descriptionTotalMailsTextView;
    this.descriptionTotalPhoneMailClickTextView = descriptionTotalPhoneMailClickTextView;
    this.descriptionTotalPhoneViewsTextView = descriptionTotalPhoneViewsTextView;
    this.descriptionTotalViewsTextView = descriptionTotalViewsTextView;
    this.last7DaysTextView = last7DaysTextView;
    this.mailViewStatisticsContainer = mailViewStatisticsContainer;
    this.phoneMailClickViewStatisticsContainer = phoneMailClickViewStatisticsContainer;
    this.phoneViewStatisticsContainer = phoneViewStatisticsContainer;
    this.statisticsContainer = statisticsContainer;
    this.totalCallViewImage = totalCallViewImage;
    this.totalCallViewsTextView = totalCallViewsTextView;
    this.totalMailsImage = totalMailsImage;
    this.totalMailsTextView = totalMailsTextView;
    this.totalPhoneMailClickImage = totalPhoneMailClickImage;
    this.totalPhoneMailClickTextView = totalPhoneMailClickTextView;
    this.totalPhoneViewImage = totalPhoneViewImage;
    this.totalPhoneViewsTextView = totalPhoneViewsTextView;
    this.totalViewImage = totalViewImage;
    this.totalViewsTextView = totalViewsTextView;
  }

  /**
   * ViewBinding declares getRoot as returning View, and the narrower ConstraintLayout return type
   * lets callers use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The caller must add getRoot() to a hierarchy
   * itself, and the layout parameters declared on the root are not resolved without a parent.
   */
  @NonNull
  public static AccountStatisticsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout parameters are built for that
   * container, with attachToRoot false. The view is then added by hand, so root is the inflated
   * layout and not the parent. If attachToParent is true and parent is null, parent.addView throws
   * NullPointerException before bind runs.
   */
  @NonNull
  public static AccountStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_statistics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout from this layout. A view of any other type passes every
   * lookup but then fails the cast in the return statement with ClassCastException.
   */
  @NonNull
  public static AccountStatisticsViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the only way to reach
    // the throw below is through a break. By then id has already been assigned. For example, if
    // last_7_days_text_view is absent, the twelve lookups before it succeed, id holds its ID, and
    // the break leads straight to the exception.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was missing.
      id = R.id.ad_view_statistics_container;
      ConstraintLayout adViewStatisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.call_view_statistics_container;
      ConstraintLayout callViewStatisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (callViewStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.change_total_call_views_text_view;
      AppCompatTextView changeTotalCallViewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTotalCallViewsTextView == null) {
        break missingId;
      }

      id = R.id.change_total_mails_text_view;
      AppCompatTextView changeTotalMailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTotalMailsTextView == null) {
        break missingId;
      }

      id = R.id.change_total_phone_mail_click_mails_text_view;
      AppCompatTextView changeTotalPhoneMailClickMailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTotalPhoneMailClickMailsTextView == null) {
        break missingId;
      }

      id = R.id.change_total_phone_views_text_view;
      AppCompatTextView changeTotalPhoneViewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTotalPhoneViewsTextView == null) {
        break missingId;
      }

      id = R.id.change_total_views_text_view;
      AppCompatTextView changeTotalViewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTotalViewsTextView == null) {
        break missingId;
      }

      id = R.id.description_total_call_views_text_view;
      AppCompatTextView descriptionTotalCallViewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTotalCallViewsTextView == null) {
        break missingId;
      }

      id = R.id.description_total_mails_text_view;
      AppCompatTextView descriptionTotalMailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTotalMailsTextView == null) {
        break missingId;
      }

      id = R.id.description_total_phone_mail_click_text_view;
      AppCompatTextView descriptionTotalPhoneMailClickTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTotalPhoneMailClickTextView == null) {
        break missingId;
      }

      id = R.id.description_total_phone_views_text_view;
      AppCompatTextView descriptionTotalPhoneViewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTotalPhoneViewsTextView == null) {
        break missingId;
      }

      id = R.id.description_total_views_text_view;
      AppCompatTextView descriptionTotalViewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTotalViewsTextView == null) {
        break missingId;
      }

      id = R.id.last_7_days_text_view;
      AppCompatTextView last7DaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (last7DaysTextView == null) {
        break missingId;
      }

      id = R.id.mail_view_statistics_container;
      ConstraintLayout mailViewStatisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mailViewStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.phone_mail_click_view_statistics_container;
      ConstraintLayout phoneMailClickViewStatisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneMailClickViewStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.phone_view_statistics_container;
      ConstraintLayout phoneViewStatisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneViewStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.statistics_container;
      ConstraintLayout statisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statisticsContainer == null) {
        break missingId;
      }

      id = R.id.total_call_view_image;
      AppCompatImageView totalCallViewImage = ViewBindings.findChildViewById(rootView, id);
      if (totalCallViewImage == null) {
        break missingId;
      }

      id = R.id.total_call_views_text_view;
      AppCompatTextView totalCallViewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalCallViewsTextView == null) {
        break missingId;
      }

      id = R.id.total_mails_image;
      AppCompatImageView totalMailsImage = ViewBindings.findChildViewById(rootView, id);
      if (totalMailsImage == null) {
        break missingId;
      }

      id = R.id.total_mails_text_view;
      AppCompatTextView totalMailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalMailsTextView == null) {
        break missingId;
      }

      id = R.id.total_phone_mail_click_image;
      AppCompatImageView totalPhoneMailClickImage = ViewBindings.findChildViewById(rootView, id);
      if (totalPhoneMailClickImage == null) {
        break missingId;
      }

      id = R.id.total_phone_mail_click_text_view;
      AppCompatTextView totalPhoneMailClickTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPhoneMailClickTextView == null) {
        break missingId;
      }

      id = R.id.total_phone_view_image;
      AppCompatImageView totalPhoneViewImage = ViewBindings.findChildViewById(rootView, id);
      if (totalPhoneViewImage == null) {
        break missingId;
      }

      id = R.id.total_phone_views_text_view;
      AppCompatTextView totalPhoneViewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPhoneViewsTextView == null) {
        break missingId;
      }

      id = R.id.total_view_image;
      AppCompatImageView totalViewImage = ViewBindings.findChildViewById(rootView, id);
      if (totalViewImage == null) {
        break missingId;
      }

      id = R.id.total_views_text_view;
      AppCompatTextView totalViewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalViewsTextView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast is the last check on rootView itself.
      return new AccountStatisticsViewBinding((ConstraintLayout) rootView, adViewStatisticsContainer,
          callViewStatisticsContainer, changeTotalCallViewsTextView, changeTotalMailsTextView,
          changeTotalPhoneMailClickMailsTextView, changeTotalPhoneViewsTextView,
          changeTotalViewsTextView, descriptionTotalCallViewsTextView, descriptionTotalMailsTextView,
          descriptionTotalPhoneMailClickTextView, descriptionTotalPhoneViewsTextView,
          descriptionTotalViewsTextView, last7DaysTextView, mailViewStatisticsContainer,
          phoneMailClickViewStatisticsContainer, phoneViewStatisticsContainer, statisticsContainer,
          totalCallViewImage, totalCallViewsTextView, totalMailsImage, totalMailsTextView,
          totalPhoneMailClickImage, totalPhoneMailClickTextView, totalPhoneViewImage,
          totalPhoneViewsTextView, totalViewImage, totalViewsTextView);
    }
    // getResourceName returns the full resource name in the form package:type/entry, which makes
    // the missing view easy to identify in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial binding, is what makes every public field safe
    // to use without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
