package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsEditAdFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsMyAccountFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsTokensFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment;
import com.oblera.android.smmx.payments.activity.PremiumProductsEditAdActivity;
import com.oblera.android.smmx.payments.activity.PremiumProductsMyAccountActivity;
import com.oblera.android.smmx.payments.activity.TokensPackagesActivity;
import com.oblera.android.smmx.payments.fragment.PremiumProductsEditAdFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsMyAccountFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsUnpaidAdFragment;
import com.oblera.android.smmx.payments.fragment.TokensPackagesFragment;
import dj.g_2;

// Factories for the premium products activity subcomponents and the fragment subcomponents
// that hang off them.
public final class DaggerAppComponent {
  /**
   * Fragment factories are grouped by the activity subcomponent they hang off, and the number in
   * the class name marks that parent: 5 for TokensPackagesActivity, 4 for
   * PremiumProductsMyAccountActivity, 3 for PremiumProductsEditAdActivity and 2 for
   * PremiumProductsUnpaidAdActivity. This one builds the unpaid-ad fragment subcomponent under
   * TokensPackagesActivity.
   */
  private static final class PPB_BPPUAF5_PremiumProductsUnpaidAdFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can make one. Both
     * references are final and stay fixed for the factory's lifetime.
     */
    private PPB_BPPUAF5_PremiumProductsUnpaidAdFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tokensPackagesActivitySubcomponentImpl = tokensPackagesActivitySubcomponentImpl;
    }

    /**
     * Each call builds a new subcomponent and the factory keeps no reference to it, so two calls
     * for the same fragment give two separate objects.
     */
    @Override
    public PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent create(
        PremiumProductsUnpaidAdFragment fragment) {
      // The fragment is handed to g_2.b before anything is built, so if that call throws, no
      // subcomponent is created.
      g_2.b(fragment);
      // The app and activity subcomponents this factory was built with are passed on unchanged, so
      // every fragment created here is tied to that one TokensPackagesActivity subcomponent.
      return new PPB_BPPUAF5_PremiumProductsUnpaidAdFragmentSubcomponentImpl(appComponentImpl, tokensPackagesActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This builds PremiumProductsFragment under TokensPackagesActivity. It has the same shape as the
   * unpaid-ad factory above; only the fragment type and the returned implementation differ.
   */
  private static final class PPB_BPPF5_PremiumProductsFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl;

    private PPB_BPPF5_PremiumProductsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tokensPackagesActivitySubcomponentImpl = tokensPackagesActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent create(
        PremiumProductsFragment fragment) {
      g_2.b(fragment);
      return new PPB_BPPF5_PremiumProductsFragmentSubcomponentImpl(appComponentImpl, tokensPackagesActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This is an activity-level factory, so it holds only the app component. The fragment factories
   * in group 5 take the TokensPackagesActivitySubcomponentImpl it returns as their parent.
   */
  private static final class TokensPackagesActivitySubcomponentFactory implements ActivityBinder_BindPremiumProductTokensActivity.TokensPackagesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TokensPackagesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindPremiumProductTokensActivity.TokensPackagesActivitySubcomponent create(
        TokensPackagesActivity activity) {
      // The activity is checked the same way as the fragments, before the subcomponent is
      // constructed.
      g_2.b(activity);
      // Every call gives the activity its own subcomponent; nothing is shared between two
      // TokensPackagesActivity instances through this factory.
      return new TokensPackagesActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * TokensPackagesFragment has a factory under three parents (4, 3 and 2), all behind the same
   * Factory interface. The factory picked decides which activity subcomponent the fragment is
   * attached to; this one uses PremiumProductsMyAccountActivity.
   */
  private static final class PPB_BPPTF4_TokensPackagesFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl;

    private PPB_BPPTF4_TokensPackagesFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsMyAccountActivitySubcomponentImpl = premiumProductsMyAccountActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent create(
        TokensPackagesFragment fragment) {
      g_2.b(fragment);
      return new PPB_BPPTF4_TokensPackagesFragmentSubcomponentImpl(appComponentImpl, premiumProductsMyAccountActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This builds PremiumProductsMyAccountFragment under PremiumProductsMyAccountActivity. The same
   * fragment type also has factories in groups 3 and 2.
   */
  private static final class PPB_BPPMAF4_PremiumProductsMyAccountFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl;

    private PPB_BPPMAF4_PremiumProductsMyAccountFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsMyAccountActivitySubcomponentImpl = premiumProductsMyAccountActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent create(
        PremiumProductsMyAccountFragment fragment) {
      g_2.b(fragment);
      return new PPB_BPPMAF4_PremiumProductsMyAccountFragmentSubcomponentImpl(appComponentImpl, premiumProductsMyAccountActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This builds PremiumProductsEditAdFragment under PremiumProductsMyAccountActivity. The parent
   * passed in is the only thing that separates it from the group 3 and 2 factories.
   */
  private static final class PPB_BPPEAF4_PremiumProductsEditAdFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl;

    private PPB_BPPEAF4_PremiumProductsEditAdFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsMyAccountActivitySubcomponentImpl = premiumProductsMyAccountActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent create(
        PremiumProductsEditAdFragment fragment) {
      g_2.b(fragment);
      return new PPB_BPPEAF4_PremiumProductsEditAdFragmentSubcomponentImpl(appComponentImpl, premiumProductsMyAccountActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This builds PremiumProductsUnpaidAdFragment under PremiumProductsMyAccountActivity. Group 5
   * has a factory for the same fragment type with a TokensPackagesActivity parent.
   */
  private static final class PPB_BPPUAF4_PremiumProductsUnpaidAdFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl;

    private PPB_BPPUAF4_PremiumProductsUnpaidAdFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsMyAccountActivitySubcomponentImpl = premiumProductsMyAccountActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent create(
        PremiumProductsUnpaidAdFragment fragment) {
      g_2.b(fragment);
      return new PPB_BPPUAF4_PremiumProductsUnpaidAdFragmentSubcomponentImpl(appComponentImpl, premiumProductsMyAccountActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This builds PremiumProductsFragment under PremiumProductsMyAccountActivity, and is the group 4
   * counterpart of the group 5 factory.
   */
  private static final class PPB_BPPF4_PremiumProductsFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl;

    private PPB_BPPF4_PremiumProductsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsMyAccountActivitySubcomponentImpl = premiumProductsMyAccountActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent create(
        PremiumProductsFragment fragment) {
      g_2.b(fragment);
      return new PPB_BPPF4_PremiumProductsFragmentSubcomponentImpl(appComponentImpl, premiumProductsMyAccountActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This is the activity-level factory for group 4. It needs only the app component, and the
   * subcomponent it returns is the parent held by every group 4 fragment factory.
   */
  private static final class PremiumProductsMyAccountActivitySubcomponentFactory implements ActivityBinder_BindPremiumProductMyAccountActivity.PremiumProductsMyAccountActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PremiumProductsMyAccountActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindPremiumProductMyAccountActivity.PremiumProductsMyAccountActivitySubcomponent create(
        PremiumProductsMyAccountActivity activity) {
      g_2.b(activity);
      // A new subcomponent is created per activity instance. Group 4 fragment factories built from
      // it all share that instance.
      return new PremiumProductsMyAccountActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * This builds TokensPackagesFragment under PremiumProductsEditAdActivity. Its fragment type and
   * return type match group 4, so only the held parent differs.
   */
  private static final class PPB_BPPTF3_TokensPackagesFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl;

    private PPB_BPPTF3_TokensPackagesFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsEditAdActivitySubcomponentImpl = premiumProductsEditAdActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent create(
        TokensPackagesFragment fragment) {
      g_2.b(fragment);
      return new PPB_BPPTF3_TokensPackagesFragmentSubcomponentImpl(appComponentImpl, premiumProductsEditAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This builds PremiumProductsMyAccountFragment under PremiumProductsEditAdActivity.
   */
  private static final class PPB_BPPMAF3_PremiumProductsMyAccountFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl;

    private PPB_BPPMAF3_PremiumProductsMyAccountFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsEditAdActivitySubcomponentImpl = premiumProductsEditAdActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent create(
        PremiumProductsMyAccountFragment fragment) {
      g_2.b(fragment);
      return new PPB_BPPMAF3_PremiumProductsMyAccountFragmentSubcomponentImpl(appComponentImpl, premiumProductsEditAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This builds PremiumProductsEditAdFragment under PremiumProductsEditAdActivity.
   */
  private static final class PPB_BPPEAF3_PremiumProductsEditAdFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl;

    private PPB_BPPEAF3_PremiumProductsEditAdFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsEditAdActivitySubcomponentImpl = premiumProductsEditAdActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent create(
        PremiumProductsEditAdFragment fragment) {
      g_2.b(fragment);
      return new PPB_BPPEAF3_PremiumProductsEditAdFragmentSubcomponentImpl(appComponentImpl, premiumProductsEditAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This builds PremiumProductsUnpaidAdFragment under PremiumProductsEditAdActivity. Its Factory
   * interface is the same one the group 5, 4 and 2 versions implement.
   */
  private static final class PPB_BPPUAF3_PremiumProductsUnpaidAdFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl;

    private PPB_BPPUAF3_PremiumProductsUnpaidAdFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsEditAdActivitySubcomponentImpl = premiumProductsEditAdActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent create(
        PremiumProductsUnpaidAdFragment fragment) {
      g_2.b(fragment);
      return new PPB_BPPUAF3_PremiumProductsUnpaidAdFragmentSubcomponentImpl(appComponentImpl, premiumProductsEditAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This builds PremiumProductsFragment under PremiumProductsEditAdActivity.
   */
  private static final class PPB_BPPF3_PremiumProductsFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl;

    private PPB_BPPF3_PremiumProductsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsEditAdActivitySubcomponentImpl = premiumProductsEditAdActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent create(
        PremiumProductsFragment fragment) {
      g_2.b(fragment);
      return new PPB_BPPF3_PremiumProductsFragmentSubcomponentImpl(appComponentImpl, premiumProductsEditAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This is the activity-level factory for group 3. It holds only the app component, and its
   * result becomes the parent held by every group 3 fragment factory.
   */
  private static final class PremiumProductsEditAdActivitySubcomponentFactory implements ActivityBinder_BindPremiumProductEditAdActivity.PremiumProductsEditAdActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PremiumProductsEditAdActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindPremiumProductEditAdActivity.PremiumProductsEditAdActivitySubcomponent create(
        PremiumProductsEditAdActivity activity) {
      g_2.b(activity);
      // Each PremiumProductsEditAdActivity gets its own subcomponent; nothing is cached in this
      // factory.
      return new PremiumProductsEditAdActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Group 2 fragment factories hold a PremiumProductsUnpaidAdActivitySubcomponentImpl as their
   * parent. This one builds TokensPackagesFragment under it.
   */
  private static final class PPB_BPPTF2_TokensPackagesFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl;

    private PPB_BPPTF2_TokensPackagesFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsUnpaidAdActivitySubcomponentImpl = premiumProductsUnpaidAdActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent create(
        TokensPackagesFragment fragment) {
      g_2.b(fragment);
      return new PPB_BPPTF2_TokensPackagesFragmentSubcomponentImpl(appComponentImpl, premiumProductsUnpaidAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This builds PremiumProductsMyAccountFragment under the unpaid-ad activity subcomponent.
   */
  private static final class PPB_BPPMAF2_PremiumProductsMyAccountFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl;

    private PPB_BPPMAF2_PremiumProductsMyAccountFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsUnpaidAdActivitySubcomponentImpl = premiumProductsUnpaidAdActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent create(
        PremiumProductsMyAccountFragment fragment) {
      g_2.b(fragment);
      return new PPB_BPPMAF2_PremiumProductsMyAccountFragmentSubcomponentImpl(appComponentImpl, premiumProductsUnpaidAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This builds PremiumProductsEditAdFragment under the unpaid-ad activity subcomponent.
   */
  private static final class PPB_BPPEAF2_PremiumProductsEditAdFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl;

    private PPB_BPPEAF2_PremiumProductsEditAdFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsUnpaidAdActivitySubcomponentImpl = premiumProductsUnpaidAdActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent create(
        PremiumProductsEditAdFragment fragment) {
      g_2.b(fragment);
      return new PPB_BPPEAF2_PremiumProductsEditAdFragmentSubcomponentImpl(appComponentImpl, premiumProductsUnpaidAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This builds PremiumProductsUnpaidAdFragment under the unpaid-ad activity subcomponent. It is
   * the last of the four factories for this fragment type, one per parent.
   */
  private static final class PPB_BPPUAF2_PremiumProductsUnpaidAdFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl;

    private PPB_BPPUAF2_PremiumProductsUnpaidAdFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsUnpaidAdActivitySubcomponentImpl = premiumProductsUnpaidAdActivitySubcomponentImpl;
    }

    @Override
    public PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent create(
        PremiumProductsUnpaidAdFragment fragment) {
      // The same check runs before construction in every factory here. Changing it in one place
      // leaves the other factories behaving differently for the same fragment type.
      g_2.b(fragment);
      return new PPB_BPPUAF2_PremiumProductsUnpaidAdFragmentSubcomponentImpl(appComponentImpl, premiumProductsUnpaidAdActivitySubcomponentImpl, fragment);
    }
  }
}
