/*
 * Lets the user set a text query, a region and a category for a shop search, then returns them to
 * the hosting activity as string extras on a RESULT_OK intent. The fragment and
 * ShopsSearchPresenter call back and forth: clicks and picker results go to the presenter, and the
 * presenter calls the View methods here (showRegion, showCategory, showQuery, sendFilters,
 * resetFilters). Those methods update the filter buttons, the search view and the shared
 * SearchParametersContainer. Four string fields hold the current query, region code, municipality
 * code and category code, and sendFilters writes them out. Region and category are picked in
 * SelectionListActivity, which is started for a result with request code 2 or 1.
 */
package com.oblera.scm.nextgenapp.shops.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.SelectionListActivity;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.backend.managers.PreferencesManager;
import com.oblera.scm.nextgenapp.common.BaseFragment;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.shops.presenter.ShopsSearchPresenter;
import com.oblera.scm.nextgenapp.ui.views.FilterButton;

import java.lang.reflect.Field;

public class ShopsSearchFragment extends BaseFragment implements SearchView.OnQueryTextListener,
  ShopsSearchPresenter.View {

  /**
   * Keys of the string extras that sendFilters puts on the result intent. Each value is an empty
   * string rather than null when nothing is chosen.
   */
  public static final String EXTRA_QUERY = "query";
  public static final String EXTRA_REGION = "region";
  public static final String EXTRA_MUNICIPALITY = "municipality";
  public static final String EXTRA_CATEGORY = "category";

  @BindView(R.id.linear_filter)
  LinearLayout linearFilter;
  @BindView(R.id.filter_regions)
  FilterButton filterButtonRegion;
  @BindView(R.id.filter_categories)
  FilterButton filterButtonCategory;
  /**
   * Container fetched through M in onCreate. This fragment reads the earlier text, region and
   * category from it and writes new choices back into the same object.
   */
  private SearchParametersContainer searchParametersContainer;
  private SearchView searchView;

  private ShopsSearchPresenter searchPresenter;
  /**
   * Tracks whether the search text field has focus; hideKeyBoard clears focus only when this is
   * false. It starts true and is then updated by the focus listener set in setupSearchView.
   */
  private boolean isFocusableSearchViews = true;

  /**
   * Values sent back by sendFilters. An empty string means no filter, and resetFilters empties all
   * four.
   */
  private String query = "";
  private String region = "";
  private String municipality = "";
  private String category = "";

  public static ShopsSearchFragment newInstance() {
    return new ShopsSearchFragment();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu is not called and the search view in the toolbar is never
    // set up.
    setHasOptionsMenu(true);
    // Runs here because onPrepareFragment and the options menu setup both read the container.
    initializeParametersContainer();
  }

  @Override protected int getLayoutResID() {
    return R.layout.shops_search_layout;
  }

  @Override protected void onPrepareFragment(@NonNull View view) {
    super.onPrepareFragment(view);
    initializeFilterAnimation(view);
    initializeViews();
    // The presenter has to exist before renderFilter on the next line. setupSearchView also
    // depends on it.
    initializePresenter();
    // Hands the shared container to the presenter so the region and category chosen earlier can be
    // shown on the buttons.
    searchPresenter.renderFilter(searchParametersContainer);
  }

  /**
   * The query is tracked through onQueryTextChange rather than on submit.
   */
  @Override public boolean onQueryTextSubmit(String query) {
    return false;
  }

  @Override public boolean onQueryTextChange(String newText) {
    // The text is kept in the field that sendFilters returns. Returning false leaves SearchView to
    // its default handling.
    query = newText;
    return false;
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_search, menu);
    // Expands the search item and registers this fragment as its query listener.
    initSearchView(menu);
  }


  @OnClick(R.id.button_filter) void filtersClicked() {
    //we save what we have in the search-view as search
    searchParametersContainer.setTextSearch(searchView.getQuery().toString());
    searchPresenter.applyFilter();
  }

  @OnClick(R.id.text_reset) void resetClicked() {
    searchPresenter.clearFilter();
  }

  @OnClick(R.id.filter_regions) void filterRegionsClicked() {
    searchPresenter.onFilterRegionClicked();
  }

  @OnClick(R.id.filter_categories) void filterCategoriesClicked() {
    searchPresenter.onFilterCategoryClicked();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker leaves the current selection unchanged.
    if (resultCode == Activity.RESULT_OK) {
      // request codes: 1 = category filter, 2 = region filter
      switch (requestCode) {
        case 1:
          onResultCategoryFilter(data);
          break;
        case 2:
          onResultRegionFilter(data);
          break;
        default:
          break;
      }
    }
  }

  /**
   * Passes the region and the category to the presenter separately, each in its own render call.
   */
  @Override public void showFilters(SearchParametersContainer searchParametersContainer) {
    searchPresenter.renderRegion(searchParametersContainer.getRegion());
    searchPresenter.renderCategory(searchParametersContainer.getCategory());
  }

  @Override public void showRegion(RegionPathApiModel regionPathApiModel) {
    // The region shown is also stored in preferences as the default region id and label. A null
    // region removes both entries.
    PreferencesManager preferencesManager = new PreferencesManager(getActivity());
    if (regionPathApiModel != null) {
      preferencesManager.saveDefaultRegion(regionPathApiModel.getIdentifier());
      preferencesManager.saveDefaultRegionLabel(regionPathApiModel.getLabel());
    } else {
      preferencesManager.removeDefaultRegion();
      preferencesManager.removeDefaultRegionLabel();
    }

    // Example: a node with a children array gives region = the node code and municipality = its
    // first child's code. A node without children leaves municipality empty. A null model or a
    // null node clears both codes.
    searchParametersContainer.setRegion(regionPathApiModel);
    // The codes sent back follow the region shown, also the one the screen opens with.
    region = regionPathApiModel != null && regionPathApiModel.getRegionNode() != null ? getRegion(regionPathApiModel) : "";
    municipality = regionPathApiModel != null && hasMunicipality(regionPathApiModel) ? getMunicipality(regionPathApiModel) : "";
    // Without a region, the button falls back to the picker prompt text.
    filterButtonRegion.setValue(regionPathApiModel != null ? regionPathApiModel.getLabel()
      : getResources().getString(R.string.action_region_picker));
  }

  @Override public void showCategory(DbCategoryNode categoryNode) {
    searchParametersContainer.setCategory(categoryNode);
    filterButtonCategory.setValue(categoryNode != null ? categoryNode.getLabel()
      : getResources().getString(R.string.action_category_picker));
    // This category code is what sendFilters returns; a null node clears it.
    category = categoryNode != null ? categoryNode.getCode() : "";
  }

  @Override public void openFilterRegion() {
    // Request code 2 marks the region picker, and onActivityResult routes on it.
    startFilter(2);
  }

  @Override public void openFilterCategory() {
    startFilter(1);
  }

  @Override public void sendFilters() {
    Intent filterQuery = new Intent();
    filterQuery.putExtra(EXTRA_QUERY, query);
    filterQuery.putExtra(EXTRA_REGION, region);
    filterQuery.putExtra(EXTRA_MUNICIPALITY, municipality);
    filterQuery.putExtra(EXTRA_CATEGORY, category);
    // The result is set on the hosting activity before finishing, so the caller receives all four
    // extras.
    getActivity().setResult(Activity.RESULT_OK, filterQuery);
    finishActivity();
  }

  @Override public void resetFilters() {
    // The presenter resets the search view, the region and the category. The four fields are then
    // emptied so a later sendFilters returns no filter.
    searchPresenter.renderSearchQuery(null);
    searchPresenter.renderRegion(null);
    searchPresenter.renderCategory(null);
    query = "";
    region = "";
    municipality = "";
    category = "";
  }

  private void initializeParametersContainer() {
    // Obtained from M's main ad list manager. The fragment reads text, region and category from
    // this object and writes them to it.
    searchParametersContainer = M.getMainAdListManager().getSearchParameters();
  }

  private void initializePresenter() {
    searchPresenter = new ShopsSearchPresenter();
    searchPresenter.setView(this);
  }

  private void initializeViews() {
    filterButtonRegion.setTitle(getResources().getString(R.string.label_region));
    filterButtonCategory.setTitle(getResources().getString(R.string.label_category));
  }

  private void initializeFilterAnimation(View view) {
    // Circular reveal needs API 21. On older versions the filter container is simply made visible.
    if (supportMaterialAnimations()) {
      showFilterContainer(view);
    } else {
      linearFilter.setVisibility(View.VISIBLE);
    }
  }

  private void onResultCategoryFilter(Intent data) {
    // The picker returns a category code under RESULT, and that code is looked up in the
    // category_data tree.
    String code = data.getExtras().getString("RESULT");
    DbCategoryNode currentCategory = M.getDaoManager().getCategoryTree("category_data").getByCode(code);
    DbCategoryNode lastCategory = searchParametersContainer.getCategory();
    // A node without a parent is treated as no category, so picking the tree's top node clears the
    // filter.
    if (TextUtils.isEmpty(currentCategory.getParent())) {
      currentCategory = null;
    }

    // The category is rendered only when it changes the current choice; see isValidCategory.
    if (isValidCategory(currentCategory, lastCategory)) {
      searchPresenter.renderCategory(currentCategory);
    }
  }

  private void onResultRegionFilter(Intent data) {
    // On a municipality pick, region and municipality are both set. On a region-only pick,
    // municipality is cleared.
    RegionPathApiModel currentRegion = data.getExtras().getParcelable("RESULT");
    if (currentRegion != null) {
      if (hasMunicipality(currentRegion)) {
        region = getRegion(currentRegion);
        municipality = getMunicipality(currentRegion);
      } else {
        region = getRegion(currentRegion);
        municipality = "";
      }
    } else {
      currentRegion = null;
      region = "";
      municipality = "";
    }
    // The region is handed to the presenter in every case, including null.
    searchPresenter.renderRegion(currentRegion);
  }

  private String getMunicipality(RegionPathApiModel currentRegion) {
    // Returns the code of the first child of the region node. Callers check hasMunicipality first.
    return currentRegion.getRegionNode().children[0].code; //fixme: not safe!!
  }

  private String getRegion(RegionPathApiModel currentRegion) {
    return currentRegion.getRegionNode().code;
  }

  private boolean hasMunicipality(RegionPathApiModel currentRegion) {
    // A region node with a non-null children array counts as having a municipality.
    return currentRegion.getRegionNode() != null && currentRegion.getRegionNode().children != null;
  }

  private boolean isValidCategory(DbCategoryNode category, DbCategoryNode lastCategory) {
    // True when a set category is cleared, or when a non-null category differs from the last one
    // by equals. Examples: null and null give false, A and null give true, A and A give false.
    return category == null && lastCategory != null || category != null && !category.equals(lastCategory);
  }

  @Override public void showQuery(String searchText) {
    // Null and empty both become an empty query. Passing false means the text is not submitted.
    searchView.setQuery(searchText == null || searchText.isEmpty() ? "" : searchText, false);
  }

  private void startFilter(int filterType) {
    Intent intent;
    // The request code doubles as the picker type. 2 opens the region list and any other value
    // opens the category list. The same number comes back in onActivityResult.
    if (filterType == 2) {
      intent = SelectionListActivity.newRegionIntent(getActivity(), null);
    } else {
      intent = SelectionListActivity.newSearchCategoryIntent(getActivity(), null, "");
    }
    startActivityForResult(intent, filterType);
  }

  private void initSearchView(Menu menu) {
    MenuItem searchItem = menu.findItem(R.id.action_search);
    setupItemSearchView(searchItem);
    setupSearchView(searchItem);
  }

  private void setupItemSearchView(MenuItem searchItem) {
    // Expanded immediately so the search field is open without a tap. Collapsing the item finishes
    // the activity.
    searchItem.expandActionView();
    // The listener is attached after expandActionView, so this first expansion never passes
    // through onMenuItemActionExpand.
    MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
      @Override public boolean onMenuItemActionExpand(MenuItem item) {
        return false;
      }

      @Override public boolean onMenuItemActionCollapse(MenuItem item) {
        finishActivity();
        return false;
      }
    });
  }

  private void setupSearchView(MenuItem searchItem) {
    searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
    // Widens the action view to fill the toolbar.
    searchView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    // Registered before renderSearchQuery restores the saved text, so any text change made there
    // also reaches onQueryTextChange.
    searchView.setOnQueryTextListener(this);
    searchPresenter.renderSearchQuery(searchParametersContainer.getTextSearch());
    setSearchCursorColor();
    searchView.setFocusable(true);
    // Not iconified keeps the text field open instead of showing only the search icon.
    searchView.setIconified(false);
    searchView.requestFocusFromTouch();
    searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        isFocusableSearchViews = hasFocus;
      }
    });
    // Clears focus only after the focus listener has reported the field as unfocused and the
    // activity has a focused view with a window token.
    hideKeyBoard(searchView);
  }

  private void setSearchCursorColor() {
    try {
      // Uses reflection to set TextView's private cursor drawable field so the cursor uses
      // search_cursor. Any failure is printed and the default cursor stays.
      EditText editTextView =((EditText) searchView.findViewById(R.id.search_src_text));
      final Field cursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
      cursorDrawableRes.setAccessible(true);
      cursorDrawableRes.set(editTextView, R.drawable.search_cursor);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private void hideKeyBoard(SearchView searchView) {
    if (!isFocusableSearchViews
      && getActivity().getCurrentFocus() != null
      && getActivity().getCurrentFocus().getWindowToken() != null) {
      searchView.clearFocus();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP) private void showFilterContainer(View view) {
    if (view != null) {
      // Waits for the first layout because the reveal needs the filter container's size and
      // position. The listener removes itself after one run.
      view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
          int oldLeft, int oldTop, int oldRight, int oldBottom) {
          createCircularRevealForLinearFilter();

          v.removeOnLayoutChangeListener(this); //remove listener after the first execution
          return;
        }
      });
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP) private void createCircularRevealForLinearFilter() {
    //only perform the animation if the animation wasn't performed before
    if (linearFilter.getVisibility() != View.VISIBLE) {
      // The reveal is centred on the container and grows to its larger side. Example: left 0,
      // right 1080, top 200, bottom 600 give centre (540, 400) and radius max(1080, 400) = 1080.
      int cx = (linearFilter.getLeft() + linearFilter.getRight()) / 2;
      int cy = (linearFilter.getTop() + linearFilter.getBottom()) / 2;
      int radio = Math.max(linearFilter.getWidth(), linearFilter.getHeight());

      Animator animator = ViewAnimationUtils.createCircularReveal(linearFilter, cx, cy, 0, radio);
      // The reveal starts after 400 ms and runs for 300 ms. The container becomes visible in
      // onAnimationStart, so it stays hidden during the delay.
      animator.setStartDelay(400);
      animator.setDuration(300);
      animator.setInterpolator(new AccelerateInterpolator());
      animator.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationStart(Animator animation) {
          super.onAnimationStart(animation);
          linearFilter.setVisibility(View.VISIBLE);
        }
      });
      animator.start();
    }
  }

  private boolean supportMaterialAnimations() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }
}
