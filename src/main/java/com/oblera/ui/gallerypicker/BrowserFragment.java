package com.oblera.ui.gallerypicker;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.ui.gallerypicker.permissions.PermissionUtils;
import com.oblera.ui.gallerypicker.tracker.GalleryPickerTracker;
import com.oblera.ui.gallerypicker.tracker.TrackEvents;
import com.oblera.ui.gallerypicker.utils.Utilities;

import java.lang.ref.WeakReference;

/**
 * Base for picker screens: reads limit and camera arguments, tracks time spent, and handles the
 * camera menu action.
 */
abstract class BrowserFragment extends Fragment {

  /**
   * Time elapsed tracker, in order to monitor the total time the user spent in the fragment
   */
  protected long timeElapsed;
  /**
   * Wall-clock start of the current visible period; set on resume and on START.
   */
  protected long timeMarker;
  /**
   * Gallery tracker
   */
  protected GalleryPickerTracker tracker;
  /**
   * Constant used to set no images limitation
   */
  protected static final int NO_IMAGES_LIMIT = 0;
  /**
   * Recycler view that displays images in a Grid
   */
  protected RecyclerView galleryGridView;
  /**
   * Set the number of pictures selectable in the image picker
   */
  protected int picturesLimit;
  /**
   * Default value of the cameraEnabled
   */
  protected static final boolean CAMERA_ENABLED_DEFAULT = true;
  /**
   * If is set to true, it will enable the option to take a picture with the camera from the
   * gallery picker
   */
  protected boolean cameraEnabled;
  protected Toolbar mainToolbar;

  /**
   * Gets cameraEnabled value from the fragment arguments
   *
   * @return cameraEnable
   */
  private boolean getCameraEnabledArgument() {
    if (getArguments() != null) {
      return getArguments().getBoolean("CAMERA_ENABLED", CAMERA_ENABLED_DEFAULT);
    }
    return CAMERA_ENABLED_DEFAULT;
  }

  /**
   * Gets the limit of pictures available to be picked
   *
   * @return the limit of pictures to pick
   */
  private int getPicturesLimitArgument() {
    // Zero, negative or absent values all mean no limit.
    if (getArguments() != null && getArguments().containsKey("IMAGES_LIMIT")
        && getArguments().getInt("IMAGES_LIMIT") > 0) {
      return getArguments().getInt("IMAGES_LIMIT");
    }
    //Return 0 to set no limitation for the user selection
    return NO_IMAGES_LIMIT;
  }

  /**
   * Gets the gallery tracker, in order to log events tracked by the fragments
   */
  private void initializeGalleryTracker() {
    tracker = GalleryPicker.getTracker();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // Must run before any track call; track silently does nothing while tracker is null.
    initializeGalleryTracker();
    picturesLimit = getPicturesLimitArgument();
    cameraEnabled = getCameraEnabledArgument();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    AppCompatActivity activity = (AppCompatActivity) getActivity();
    // mainToolbar is set in onCreateView, which runs before this callback.
    activity.setSupportActionBar(mainToolbar);
    if (activity.getSupportActionBar() != null) {
      activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      activity.getSupportActionBar().setHomeButtonEnabled(true);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.gallery_picker_fragment, container, false);

    galleryGridView = (RecyclerView) v.findViewById(R.id.gallery_grid);
    mainToolbar = (Toolbar) v.findViewById(R.id.main_toolbar);

    return v;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.picker_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initializeAdapter();
  }

  /**
   * Initialize the correspondent adapter for the list of drawables
   */
  protected abstract void initializeAdapter();

  @Override
  public void onDestroy() {
    if (galleryGridView != null) {
      // Detaching the adapter releases its references to the grid before the fragment goes away.
      galleryGridView.setAdapter(null);
      galleryGridView = null;
    }

    if (getActivity() != null) {
      Utilities.trimMemoryIfRequired(new WeakReference<>(getActivity()));
    }

    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemSelected = item.getItemId();
    if (itemSelected == R.id.action_open_camera) {
      onOpenCamera();
      return true;
    } else if (itemSelected == android.R.id.home && getActivity() != null) {
      getActivity().onBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  private void onOpenCamera() {
    // Either missing permission triggers a request for both together.
    if (shouldRequestCameraPermission() || shouldRequestWriteExternalStoragePermission()) {
      requestCameraPermission();
    } else {
      openCamera();
    }
  }

  public void openCamera() {
    if (isPictureSelectionLimitReached()) {
      blockTakePictureButton();
    } else if (getActivity() != null) {
      ((GalleryPickerActivity) getActivity()).openCamera();
      track(TrackEvents.TAKE_PICTURE);
    }
  }

  private void requestCameraPermission() {
    if (getActivity() != null) {
      PermissionUtils.requestPermissions(getActivity(),
          new String[] { Manifest.permission.CAMERA,
              Manifest.permission.WRITE_EXTERNAL_STORAGE },
          2);
    }
  }

  private boolean shouldRequestCameraPermission() {
    return PermissionUtils.shouldRequestPermission(getContext(), Manifest.permission.CAMERA);
  }

  private boolean shouldRequestWriteExternalStoragePermission() {
    return PermissionUtils.shouldRequestPermission(getContext(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  @Override
  public void onResume() {
    super.onResume();
    timeMarker = System.currentTimeMillis();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Adds this visible period; e.g. resumed at 1000 ms and paused at 4000 ms adds 3000.
    timeElapsed += System.currentTimeMillis() - timeMarker;
  }

  protected void track(TrackEvents event) {
    if (tracker == null) {
      return;
    }

    if (event == TrackEvents.START) {
      //marks the start, from now on the time spent in this fragment is calculated
      timeMarker = System.currentTimeMillis();
    }

    // Reports seconds: 3000 ms accumulated plus 2000 ms since the marker gives 5.0.
    if (event == TrackEvents.TIME_SPENT) {
      //send the total time spent to the tracker.
      tracker.onEventTracked(event.getEventName(),
          (timeElapsed + System.currentTimeMillis() - timeMarker) / 1000.0);
    } else {
      tracker.onEventTracked(event.getEventName());
    }
  }

  public abstract void updateData();

  protected abstract boolean isPictureSelectionLimitReached();

  /**
   * Shows a dialog
   */
  protected void blockTakePictureButton() {
    //Show a message to indicate that the max number of pictures to pick was already added
    new AlertDialog.Builder(getContext()).setMessage(
        getString(R.string.gallery_picker_image_selection_limit_from_camera))
        .setPositiveButton(getString(R.string.gallery_picker_buton_dialog_close),
            (dialog, which) -> dialog.dismiss())
        .setCancelable(false)
        .show();
  }
}
