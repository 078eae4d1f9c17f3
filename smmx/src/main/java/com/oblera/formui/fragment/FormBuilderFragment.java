/*
 * Shows a form, page by page, inside a dialog fragment, driven by a presenter that calls back into
 * this view. Only one of the loading, error and form panels is visible at a time. onCreateView
 * inflates a themed layout, wires the buttons and binds the view to the presenter. onViewCreated
 * builds the field adapter and starts the form, seeded from saved state or the arguments. onStart
 * rebinds and starts the presenter, and onStop stops it. Image callbacks go to an optional
 * listener. Nothing here assigns presenter, so it must be set before onCreateView dereferences it.
 */
package com.oblera.formui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.formbuilder.entities.EmptyFormIdentifier;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldType;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.FormIdentifier;
import com.oblera.formbuilder.entities.FormPage;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.presenters.FormImagesListener;
import com.oblera.formbuilder.presenters.FormPresenter;
import com.oblera.formbuilder.views.FormImagesViewInterface;
import com.oblera.formbuilder.views.FormViewInterface;
import com.oblera.formui.R;
import com.oblera.formui.adapter.DefaultFieldViewSelector;
import com.oblera.formui.adapter.FieldsAdapter;
import com.oblera.formui.base.adapter.FieldViewSelector;
import com.oblera.formui.base.fragment.OpenActivitiesManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FormBuilderFragment extends AppCompatDialogFragment implements FormViewInterface,
		FormImagesViewInterface {

	/**
	 * Key for the style resource read by provideTheme; callers set it through addTheme.
	 */
	public static final String FORM_THEME = "formTheme";
	/**
	 * Key for the field-type-to-layout map that provideFieldViewSelector reads from the arguments.
	 */
	protected static final String FIELDS_VIEWS = "fieldViews";
	/**
	 * Key shared by the arguments bundle and the saved instance state for field values keyed by
	 * field key.
	 */
	protected static final String FIELDS_VALUE = "fieldsValue";

	/**
	 * formPanel, loadingPanel and errorPanel are toggled together by showView, which leaves
	 * exactly one of them visible.
	 */
	protected View formPanel;
	protected ViewStub loadingPanel;
	protected ViewStub errorPanel;
	protected ViewStub formLayoutButtons;
	protected AppCompatButton actionButton;
	protected AppCompatButton previousButton;
	protected RecyclerView recyclerView;
	protected FieldsAdapter adapter;
	protected OpenActivitiesManager openActivitiesManager;
	/**
	 * Not assigned in this class; it is dereferenced in onCreateView, so it must be set first.
	 */
	protected FormPresenter presenter;
	/**
	 * May be null, so every image callback checks it before forwarding.
	 */
	protected FormImagesListener imagesListener;

	/**
	 * @param bundle - bundle which included fieldViews value. It should includes a map from the type of the
	 *               field
	 *               to the view which needs to be inflated.
	 */
	public static void addFieldViews(Bundle bundle, HashMap<FieldType, HashMap<String, Integer>> fieldViews) {
		// Stored as a Serializable and read back by provideFieldViewSelector with an unchecked
		// cast to Map of Map.
		bundle.putSerializable(FIELDS_VIEWS, fieldViews);
	}

	/**
	 * @param bundle      - bundle which included fieldsValue value. It should includes a map between the keys of
	 *                    the
	 *                    field and the value.
	 * @param fieldsValue - Previous form values
	 */
	public static void addFieldsValue(Bundle bundle, HashMap<String, String> fieldsValue) {
		// These values are used only when there is no saved state, because onViewCreated passes
		// the arguments to startForm only in that case.
		bundle.putSerializable(FIELDS_VALUE, fieldsValue);
	}

	/**
	 * @param bundle - bundle that included theme value
	 * @param theme  - id of the style resource used to theme the whole view
	 */
	public static void addTheme(Bundle bundle, @StyleRes int theme) {
		// Read by provideTheme; without this key the form uses FormBuilderTheme.
		bundle.putInt(FORM_THEME, theme);
	}

	/**
	 * @param savedInstanceState bundle that may hold the previous form values
	 * @return The values of the previous form. Null if there was no value or it was not a map
	 */
	@Nullable
	private Map<String, String> loadFieldValues(Bundle savedInstanceState) {
		Map<String, String> fieldsValue = null;
		// Returns null when the bundle is null, the key is absent or the stored object is not a
		// Map, so startForm then starts an empty form.
		if (savedInstanceState != null && savedInstanceState.containsKey(FIELDS_VALUE)) {
			try {
				// Generics are erased, so at runtime only the Map type is checked; the key and
				// value types are not verified here.
				fieldsValue = (Map<String, String>) savedInstanceState.getSerializable(FIELDS_VALUE);

			} catch (ClassCastException castException) {
				// If it fails because it's not a Map
			}
		}

		return fieldsValue;
	}

	private LayoutInflater provideLayoutInflater(LayoutInflater inflater) {
		// Cloning the inflater applies the form theme to this layout without changing the host
		// activity's inflater.
		inflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), provideTheme()));
		return inflater;
	}

	@StyleRes
	private int provideTheme() {
		// With no arguments, or arguments lacking FORM_THEME, this falls back to
		// R.style.FormBuilderTheme.
		return getArguments() != null ? getArguments().getInt(FORM_THEME, R.style.FormBuilderTheme) : R.style
				.FormBuilderTheme;
	}

	protected void closeKeyboard() {
		View view = null;
		// Hides the soft keyboard for whichever view currently holds focus in the activity, and
		// does nothing if no view is focused.
		if (getActivity() != null) {
			view = getActivity().getCurrentFocus();
		}
		if (view != null) {
			InputMethodManager imm = (InputMethodManager)
					view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
	public FormIdentifier getFormIdentifier() {
		// Returns a shared empty identifier; a subclass can override this to name a specific form.
		return EmptyFormIdentifier.INSTANCE;
	}

	/**
	 * Runs from both onStart and onActivityResult, so presenter.start may run again after
	 * returning from a launched activity.
	 */
	protected void initViews() {
		presenter.setView(this);
		presenter.setImagesView(this);
		presenter.start();
	}

	protected void initializeFieldsAdapter(FieldViewSelector viewSelector) {

		adapter = new FieldsAdapter(presenter, viewSelector);
		// With stable ids, RecyclerView can match item views across the full notifyDataSetChanged
		// refresh in onFormPageLoaded.
		adapter.setHasStableIds(true);

		recyclerView.setAdapter(adapter);
		// The vertical layout manager is set only while attached to an activity; moveToField casts
		// it to LinearLayoutManager.
		if (getActivity() != null) {
			recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
					false));
		}
		recyclerView.setItemAnimator(new DefaultItemAnimator());

	}

	/**
	 * Both ViewStubs are inflated at once. The stub fields keep the stub objects, which are later
	 * used only for visibility; the error click listener sits on the inflated error view.
	 */
	protected void initializeUI(View rootView) {
		formPanel = rootView.findViewById(R.id.formPanel);
		loadingPanel = (ViewStub) rootView.findViewById(R.id.loadingPanel);
		loadingPanel.inflate();

		errorPanel = (ViewStub) rootView.findViewById(R.id.errorPanel);
		// Tapping the error view restarts the form with no prior values.
		errorPanel.inflate().setOnClickListener(v -> presenter.startForm());

		recyclerView = (RecyclerView) rootView.findViewById(R.id.RecView);

	}

	protected void initializeUIActionButtons(View rootView) {
		formLayoutButtons = (ViewStub) rootView.findViewById(R.id.formLayoutButtons);
		// The buttons exist in the view tree only after this inflate, so the lookups below must
		// come after it.
		formLayoutButtons.inflate();
		previousButton = (AppCompatButton) rootView.findViewById(R.id.previousButton);
		actionButton = (AppCompatButton) rootView.findViewById(R.id.actionButton);
		actionButton.setOnClickListener(v -> {
			// The keyboard is hidden before the page changes, so it does not stay open over the
			// new page.
			closeKeyboard();
			presenter.loadNextFormPage();
		});
		// The button layout may omit previousButton, so it is optional; actionButton is assumed to
		// be present.
		if (previousButton != null) {
			previousButton.setOnClickListener(v -> {
				closeKeyboard();
				presenter.loadPreviousFormPage();
			});
		}
	}

	@Override
	public boolean isMainFormView() {
		return presenter.isMainFormView();
	}

	@Override
	public void moveToField(String fieldName) {
		try {
			// The position comes from the adapter's visible fields, and offset 0 scrolls that
			// field to the top. An IllegalArgumentException from the lookup is logged and the
			// scroll is skipped.
			final int fieldPosition = adapter.getFieldVisiblePosition(fieldName);

			((LinearLayoutManager) recyclerView.getLayoutManager())
					.scrollToPositionWithOffset(fieldPosition, 0);
		} catch (IllegalArgumentException exception) {
			exception.printStackTrace();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The view is rebound before the result is delivered, so presenter callbacks caused by the
		// result reach this fragment.
		initViews();
		openActivitiesManager.onActivityResult(presenter, requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		presenter.onBackPressed();
	}

	@Override
	public void onClearForm() {
		// Clearing shows the loading panel; onFailedClearForm switches back to the form panel.
		showView(loadingPanel);
	}

	@Override
	public void onCloseForm() {
		if (getActivity() != null) {
			// Closing finishes the whole host activity, not only this fragment.
			getActivity().finish();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		inflater = provideLayoutInflater(inflater);

		// attachToRoot is false because the fragment framework attaches the returned view itself.
		final View rootView = inflater.inflate(R.layout.formbuilder_fragment, container, false);
		initializeUI(rootView);
		initializeUIActionButtons(rootView);
		// Binding happens here as well as in onStart, because onViewCreated calls startForm before
		// onStart runs.
		presenter.setView(this);
		presenter.setImagesView(this);
		// The manager created here is used by both onOpenActivity and onActivityResult.
		openActivitiesManager = provideOpenActivitiesManager();
		return rootView;
	}

	@Override
	public void onErrorAddingImage(Throwable error, ImageField field, String path) {
		if (imagesListener != null) {
			// Failures while adding and while uploading both reach the listener as
			// onErrorUploadingImage.
			imagesListener.onErrorUploadingImage();
		}
	}

	@Override
	public void onErrorUploadingImage(Throwable error, ImageField field, ImageContainer container) {
		if (imagesListener != null) {
			imagesListener.onErrorUploadingImage();
		}
	}

	@Override
	public void onFailedClearForm(Throwable error) {
		showView(formPanel);
	}

	@Override
	public void onFieldUpdated(String fieldKey) {
		adapter.updateField(fieldKey);
	}

	@Override
	public void onFormNotLoaded(Throwable error) {
		showView(errorPanel);
	}

	@Override
	public void onFormPageLoaded(FormPage formPage) {
		if (getActivity() != null) {
			getActivity().setTitle(formPage.getTitle());
		}
		// The page's fields replace the adapter contents, then the whole list is redrawn.
		adapter.changeFields(formPage.getFields());
		adapter.notifyDataSetChanged();
		if (previousButton != null) {
			// Each button takes its page label as text, and an empty label hides the button.
			showActionButton(previousButton, formPage.getPreviousPage());
		}
		showActionButton(actionButton, formPage.getNextPage());
		showView(formPanel);

		// Scrolling runs after the form panel is shown, so it acts on a visible list.
		moveToField(formPage.getCurrentField());
	}

	@Override
	public void onFormPageNotLoaded(Throwable error) {
		showView(errorPanel);
	}

	@Override
	public void onFormUnsubmitted(Throwable error) {
		showView(formPanel);
	}

	@Override
	public void onImageAdded(ImageField field, ImageContainer imageContainer) {
		if (imagesListener != null) {
			imagesListener.onImageAdded();
		}
	}

	@Override
	public void onImageDeleted(ImageField field, ImageContainer imageContainer) {
		if (imagesListener != null) {
			imagesListener.onImageRemoved();
		}
	}

	@Override
	public void onImagePositionChanged(ImageField field, ImageContainer imageContainer, int newPosition) {
		if (imagesListener != null) {
			imagesListener.onImagePositionChanged(imageContainer, newPosition);
		}
	}

	@Override
	public void onImageUploaded(ImageField field, ImageContainer imageContainer) {
		if (imagesListener != null) {
			imagesListener.onImageUploaded();
		}
	}

	@Override
	public void onLoadForm() {
		showView(loadingPanel);
	}

	@Override
	public void onOpenActivity(Field field) {
		openActivitiesManager.onOpenActivity(this, field);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Form form = presenter.getForm();
		// Values are saved only when the form's value object is Serializable; otherwise a
		// recreated fragment falls back to the arguments.
		if (form != null && form.getFormValues() instanceof Serializable) {
			outState.putSerializable(FIELDS_VALUE, (Serializable) form.getFormValues());
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		initViews();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Pairs with presenter.start in onStart through initViews.
		presenter.stop();
	}

	@Override
	public void onSubmitForm() {
		showView(loadingPanel);
	}

	@Override
	public void onUploadImage(ImageField field, ImageContainer imageContainer) {
		if (imagesListener != null) {
			// The start of an upload is also reported as onImageAdded, so the listener gets that
			// call both on upload start and on add.
			imagesListener.onImageAdded();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The selector always comes from the arguments, never from saved state.
		final FieldViewSelector viewSelector = provideFieldViewSelector(getArguments());
		initializeFieldsAdapter(viewSelector);

		// Saved state wins after recreation; on first creation, any FIELDS_VALUE in the arguments
		// seeds the form.
		startForm(savedInstanceState != null ? savedInstanceState : getArguments());

	}

	protected FieldViewSelector provideFieldViewSelector(Bundle arguments) {
		Map<FieldType, Map<String, Integer>> views;
		if (arguments != null && arguments.containsKey(FIELDS_VIEWS)) {
			// Unchecked cast; a map stored through addFieldViews has the matching shape.
			views = (Map<FieldType, Map<String, Integer>>) arguments.getSerializable(FIELDS_VIEWS);
			return new DefaultFieldViewSelector(views);
		} else {
			// Without a map, the selector's defaults choose the field layouts.
			return new DefaultFieldViewSelector();
		}
	}

	/**
	 * Hook that a subclass can override to handle opening activities and their results
	 * differently.
	 */
	protected OpenActivitiesManager provideOpenActivitiesManager() {
		return new DefaultOpenActivitiesManager();
	}

	@Override
	public void setImagesListener(FormImagesListener listener) {
		this.imagesListener = listener;
	}

	protected void showActionButton(AppCompatButton actionButton, String textButton) {
		if (actionButton != null) {
			// textButton must be non-null; an empty string hides the button, and any other text
			// shows it with that label.
			if (textButton.isEmpty()) {
				actionButton.setVisibility(View.GONE);
			} else {
				actionButton.setVisibility(View.VISIBLE);
				actionButton.setText(textButton);
			}
		}
	}

	protected void showView(View panel) {
		// Does nothing unless all three panels and the target are present. An inflated ViewStub
		// forwards setVisibility to its inflated view, which is why the stub fields work here.
		if (loadingPanel != null && errorPanel != null && formPanel != null && panel != null) {
			loadingPanel.setVisibility(View.GONE);
			errorPanel.setVisibility(View.GONE);
			formPanel.setVisibility(View.GONE);
			panel.setVisibility(View.VISIBLE);
		}
	}

	protected void startForm(Bundle arguments) {
		Map<String, String> fieldsValue = loadFieldValues(arguments);
		if (fieldsValue != null) {
			// The overload with values pre-fills the form; the other starts it empty.
			presenter.startForm(fieldsValue);
		} else {
			presenter.startForm();
		}
	}

	/**
	 * Empty; the visible panel is driven by onLoadForm, onFormPageLoaded and the error callbacks
	 * instead.
	 */
	@Override
	public void onAddImage(ImageField field, String path) {
	}

	@Override
	public void onChangeImagePosition(ImageField field, ImageContainer imageContainer, int newPosition) {
	}

	@Override
	public void onDeleteImage(ImageField field, ImageContainer imageContainer) {
	}

	@Override
	public void onErrorChangingImagePosition(Throwable error, ImageField field, ImageContainer imageContainer,
			int newPosition) {
	}

	@Override
	public void onErrorDeletingImage(Throwable error, ImageField field, ImageContainer imageContainer) {
	}

	@Override
	public void onFormCleared() {
	}

	@Override
	public void onFormLoaded() {
	}

	@Override
	public void onFormSaved() {
	}

	@Override
	public void onFormSubmitted(Object result, Form form) {
	}

	@Override
	public void onLoadFormPage() {
	}

	@Override
	public void onSaveForm() {
	}

	@Override
	public void onSaveFormFailed(Throwable error) {
	}

}
