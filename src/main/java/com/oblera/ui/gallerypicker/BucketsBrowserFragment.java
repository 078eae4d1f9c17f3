/*
 * Shows a grid of image folders and passes folder choices on to the hosting activity. onCreate
 * reads saved state or, failing that, the arguments, restores the bucket list and single mode, and
 * builds the presenter. onCreateView registers the fragment as the presenter's view. onViewCreated
 * sets up the adapter and then starts the presenter, either from the restored list or with a fresh
 * request. Loaded, added and refreshed results all arrive through BucketsView callbacks and end in
 * loadBuckets, which toggles between the grid and the empty message.
 */
package com.oblera.ui.gallerypicker;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.ui.gallerypicker.adapters.GalleryBucketsAdapter;
import com.oblera.ui.gallerypicker.bucket.BucketsPresenter;
import com.oblera.ui.gallerypicker.bucket.BucketsView;
import com.oblera.ui.gallerypicker.bucket.entity.BucketsResource;
import com.oblera.ui.gallerypicker.bucket.locator.BucketsObjectLocator;
import com.oblera.ui.gallerypicker.models.Bucket;
import com.oblera.ui.gallerypicker.tracker.TrackEvents;

import java.util.ArrayList;
import java.util.List;

public class BucketsBrowserFragment extends BrowserFragment
    implements GalleryBucketsAdapter.OnGalleryEventsListener, BucketsView {

  public static final String SINGLE_MODE = "singleMode";
  protected static String IMAGES_SIZES = "imagesSize";
  /**
   * Bundle key under which the presenter's current buckets are saved and later restored in
   * getBuckets.
   */
  private static final String BUCKETS = "buckets";
  private boolean singleMode;

  /**
   * Adapter for the explicit gallery browser
   */
  protected GalleryBucketsAdapter adapter;
  /**
   * View capable of showing the messages if there are no photos available
   */
  protected LinearLayout noImagesView;
  private BucketsPresenter presenter;
  /**
   * Restored list used only by initPresenter to decide how to start; it never holds presenter
   * updates.
   */
  private List<Bucket> buckets;
  @Nullable
  private Pair<Uri, String> pendingAddedPictureFromCamera;

  public interface ButcketsListener {
    /**
     * Opens an specific bucket with all its images
     *
     * @param bucketName name of folder to open
     */
    void openBucket(String bucketName);
  }

  @Override
  protected void initializeAdapter() {
    // Empty implementation
  }

  @Override
  protected boolean isPictureSelectionLimitReached() {
    // Always false, so the inherited openCamera never shows the limit dialog from this screen.
    return false;
  }

  private boolean activityInstanceOfBucketsListener() {
    return getActivity() != null && getActivity() instanceof ButcketsListener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Replaces the base view setup without calling super, adding the no-images view lookup.
    View v = inflater.inflate(R.layout.gallery_picker_fragment, container, false);

    // Initialize main components
    noImagesView = (LinearLayout) v.findViewById(R.id.no_images_found);
    galleryGridView = (RecyclerView) v.findViewById(R.id.gallery_grid);
    mainToolbar = (Toolbar) v.findViewById(R.id.main_toolbar);

    mainToolbar.setNavigationIcon(
        ContextCompat.getDrawable(getContext(), R.drawable.ic_close_image_picker));

    // presenter is already built in onCreate, which runs before this, so setView gets a non-null
    // presenter here.
    initViews();

    return v;
  }

  private void initViews() {
    //Set the current view on the presenter
    presenter.setView(this);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The adapter must exist before the presenter starts, because any result reaching showBuckets
    // calls adapter.setBuckets.
    initializeGalleryAdapter();
    initPresenter();

    getActivity().setTitle(getString(R.string.gallery_picker_folders_header));
  }

  public void addPictureFromCamera(Uri imagePath, String bucketId) {
    if (presenter != null) {
      presenter.addImageToBucket(imagePath, bucketId);
    } else {
      // Kept only until onCreate builds the presenter; initPresenter passes it along once.
      pendingAddedPictureFromCamera = new Pair<>(imagePath, bucketId);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A saved state wins over the arguments, so a recreated fragment reads its own saved buckets
    // and singleMode.
    initViewParams(savedInstanceState == null ? getArguments() : savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(SINGLE_MODE, singleMode);
    // Saves the presenter's current buckets, not the restored field, and only when both the
    // resource and its list are non-null.
    if (presenter.getBucketsResource() != null
        && presenter.getBucketsResource().getBuckets() != null) {
      outState.putParcelableArrayList(BUCKETS,
          new ArrayList<>(presenter.getBucketsResource().getBuckets()));
    }
  }

  private void initViewParams(Bundle savedInstanceState) {
    buckets = getBuckets(savedInstanceState);
    singleMode = isSingleMode(savedInstanceState);
    // singleMode is read first because it selects which presenter the locator provides.
    presenter = new BucketsObjectLocator(getContext().getApplicationContext()).provideBucketsPresenter(singleMode);
  }

  private boolean isSingleMode(Bundle savedInstanceState) {
    boolean singleMode = false;
    // Defaults to false when the bundle is null or has no SINGLE_MODE key.
    if (savedInstanceState != null && savedInstanceState.containsKey(SINGLE_MODE)) {
      singleMode = savedInstanceState.getBoolean(SINGLE_MODE);
    }
    return singleMode;
  }

  private List<Bucket> getBuckets(Bundle savedInstanceState) {
    // Never returns null: without a saved list this gives an empty list, which makes hasBuckets
    // false.
    if (savedInstanceState != null && savedInstanceState.containsKey(BUCKETS)
        && savedInstanceState.getParcelableArrayList(BUCKETS) != null) {
      return savedInstanceState.getParcelableArrayList(BUCKETS);
    } else {
      return new ArrayList<>();
    }
  }

  private void initPresenter() {
    if (hasBuckets()) {
      // With a restored list, for example three saved buckets, the presenter starts from a
      // BucketsResource built from them; otherwise it gets only the title. Both branches pass the
      // same 10.
      presenter.start(
          new BucketsResource(getString(R.string.gallery_picker_folders_header), buckets,
              10), pendingAddedPictureFromCamera);
    } else {
      presenter.start(getString(R.string.gallery_picker_folders_header),
          10, pendingAddedPictureFromCamera);
    }

    // Cleared so the same camera picture is not handed to the presenter again.
    pendingAddedPictureFromCamera = null;
  }

  @Override
  public void onBucketSelected(String bucketId) {
    presenter.clickBucket(bucketId);
  }

  @Override
  public void onOpenBucket(String bucketId) {
    // Dropped silently when the host activity does not implement ButcketsListener.
    if (activityInstanceOfBucketsListener()) {
      ((ButcketsListener) getActivity()).openBucket(bucketId);
    }
  }

  @Override
  public void onSubmit() {
    //Intentionally left empty
  }

  @Override
  public void onSubmitted(List<Uri> uris) {
    // Only a GalleryPickerActivity host gets its result set; other hosts ignore the submit.
    if (getActivity() != null
        && getActivity() instanceof GalleryPickerActivity) {
      ((GalleryPickerActivity) getActivity()).setActivityResult();
    }
  }

  @Override
  public void onErrorSubmitting(Throwable e) {
    //Intentionally left empty
  }

  /**
   * Use this method to initialize the Adapter of the Gallery
   */
  protected void initializeGalleryAdapter() {
    galleryGridView.setHasFixedSize(true);
    adapter = new GalleryBucketsAdapter(getContext());
    adapter.setHasStableIds(true);
    adapter.setEventsListener(this);
    galleryGridView.setAdapter(adapter);
    final int spanCount = getResources().getInteger(R.integer.gallery_picker_buckets_num_columns);
    // Column count comes from an integer resource, so it can differ between resource
    // configurations.
    galleryGridView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
  }

  /**
   * Show a grid with all folders
   */
  protected void loadBuckets(BucketsResource bucketsResource) {
    // Shared by the loaded, added and refreshed callbacks, so every presenter result shows either
    // the grid or the empty view.
    if (hasBuckets(bucketsResource)) {
      showBuckets(bucketsResource);
    } else {
      showNoBuckets();
    }
  }

  private boolean hasBuckets(BucketsResource bucketsResource) {
    // Assumes getBuckets() is non-null; an empty list selects showNoBuckets.
    return !bucketsResource.getBuckets().isEmpty();
  }

  private boolean hasBuckets() {
    // Checks the restored field, unlike the overload above, which checks a presenter result.
    return buckets != null && buckets.size() > 0;
  }

  /**
   * Show the grid of buckets
   */
  protected void showBuckets(BucketsResource bucketsResource) {
    // Grid and empty view are always switched together, so exactly one of them stays visible.
    adapter.setBuckets(bucketsResource.getBuckets());
    galleryGridView.setVisibility(View.VISIBLE);
    noImagesView.setVisibility(View.GONE);
  }

  /**
   * Show a message to indicate that there are no buckets
   */
  protected void showNoBuckets() {
    noImagesView.setVisibility(View.VISIBLE);
    galleryGridView.setVisibility(View.GONE);
  }

  @Override
  public void onErrorLoadingBuckets(Throwable e) {
    //Intentionally left empty
  }

  @Override
  public void onBucketsLoaded(BucketsResource objBucketsResource) {
    loadBuckets(objBucketsResource);
  }

  @Override
  public void onErrorAddingImage(Throwable e) {
    //Intentionally left empty
  }

  @Override
  public void onAddImage() {
    //Intentionally left empty
  }

  @Override
  public void onImageAdded(BucketsResource objBucketsResource) {
    loadBuckets(objBucketsResource);
  }

  @Override
  public void onLoadBuckets() {
    // The START event resets timeMarker in track, so time spent is measured from the first load.
    track(TrackEvents.START);
  }

  @Override
  public void onRefreshBuckets() {
    //Intentionally left empty
  }

  @Override
  public void onBucketsRefreshed(BucketsResource objBucketsResource) {
    loadBuckets(objBucketsResource);
  }

  @Override
  public void onErrorRefreshingBuckets(Throwable e) {
    //Intentionally left empty
  }

  @Override
  public void updateData() {
    if (presenter != null) {
      // Results come back through onBucketsRefreshed and into loadBuckets.
      presenter.refresh();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registers this fragment with the presenter again on every start.
    initViews();
  }

  @Override
  public void onDestroy() {
    if (buckets != null) {
      buckets.clear();
      // Cleared before super.onDestroy, which detaches the grid's adapter; presenter.stop assumes
      // onCreate already built the presenter.
      buckets = null;
    }
    adapter = null;
    presenter.stop();
    super.onDestroy();
  }
}
