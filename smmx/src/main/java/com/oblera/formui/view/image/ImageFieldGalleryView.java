/*
 * Shows an image field as a horizontal gallery with an add-images control, a message, error text
 * and a "no more images" label. bindField stores the field and its FieldActions, registers this
 * view as the form images listener, builds the adapter and sets the first layout. Callbacks that
 * report a change in the images refresh the adapter and re-run setVisibilityAddImageButton to pick
 * the animated button state. Callbacks carrying a user action are forwarded to FieldActions
 * together with the field. imageField, fieldActions, adapter and scale are only set in bindField,
 * so it must run before any callback.
 */
package com.oblera.formui.view.image;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formbuilder.presenters.FormImagesListener;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.utils.ThemeUtils;

import java.util.List;

/**
 * Gallery field view. It has no images at first, is shown as an add button with a message, and
 * shrinks the add button aside once images exist.
 */
public class ImageFieldGalleryView extends FrameLayout implements FieldView, FormImagesListener, ImagesCardViewListener {

    /**
     * Durations are in milliseconds, as the view property animators take them.
     */
    private static final int NO_MORE_IMAGES_ANIM_DURATION = 600;
    /**
     * In dp, multiplied by the screen density before use as a pixel translation.
     */
    private static final float TRANSLATION_DISTANCE = 70f;
    /**
     * Scale applied to the add-images container while images exist, so 0.5 halves its width and
     * height.
     */
    private static final float SCALE_ADD_IMAGES_CONTAINER = 0.5f;
    private static final long ADD_IMAGES_BOTTOM_TRANSITION_DURATION = 700;
    private static final long ADD_IMAGES_TOP_TRANSITION_DURATION = 500;

    private FrameLayout row;
    private TextView messageText;
    private TextView errors;
    private ImageView addImageButton;
    private LinearLayout addImagesContainer;
    private RecyclerView imagesList;
    private TextView noMoreImages;

    private ImagesGalleryAdapter adapter;
    private FieldActions fieldActions;
    private ImageField imageField;
    /**
     * Display density, read in initFieldView. It stays 0 until a field is bound.
     */
    private float scale;

    public ImageFieldGalleryView(Context context) {
        super(context);
        init(context);
    }

    public ImageFieldGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageFieldGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Joins the messages one per line. For example, ["a", "b"] builds "a\nb\n" and returns "a\nb".
     */
    private String getErrorText(List<String> messages) {
        StringBuilder textBuilder = new StringBuilder();
        for (String message : messages) {
            textBuilder.append(message);
            textBuilder.append("\n");
        }
        // Drops the trailing newline. The caller only passes non-empty lists, so the length is at
        // least 1 here.
        return textBuilder.substring(0, textBuilder.length() - 1);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, inflate returns this view, so the lookups below search
        // the inflated children.
        View view = inflater.inflate(R.layout.formbuilder_field_image_gallery, this, true);

        row = view.findViewById(R.id.field_row);
        messageText = view.findViewById(R.id.message_text);
        errors = view.findViewById(R.id.errors_text);
        addImagesContainer = view.findViewById(R.id.add_image_container);
        addImageButton = view.findViewById(R.id.add_image_button);
        addImageButton.setOnClickListener(view1 -> onAddImages());
        noMoreImages = view.findViewById(R.id.no_more_images);

        imagesList = view.findViewById(R.id.images_list);
        // A horizontal, non-reversed list, so images line up side by side next to the add button.
        imagesList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        imagesList.setItemAnimator(new DefaultItemAnimator());

        // The container and the label share one border drawable, each tinted with the theme accent
        // colour.
        addDrawableToAView(addImagesContainer, ThemeUtils.getAccentColor(view.getContext()),
                R.drawable.formbuilder_rounded_border_add_images_button);
        addDrawableToAView(noMoreImages, ThemeUtils.getAccentColor(view.getContext()),
                R.drawable.formbuilder_rounded_border_add_images_button);

    }

    /**
     * Sets the first layout at bind time. A non-empty gallery gets the shrunk, shifted container,
     * while an empty one gets the full-size container and its message.
     */
    private void initAddImageButton() {
        if (!imageField.getImages().isEmpty()) {
            if (isFullOfImages()) {
                // The "no more images" label fades in only when a limit exists and has been
                // reached.
                ViewCompat.animate(noMoreImages).alpha(1f).setDuration(NO_MORE_IMAGES_ANIM_DURATION);
            } else {
                ViewCompat.animate(noMoreImages).alpha(0f);
            }
            // A zero duration makes the shrink happen at once on bind. The translation is scale *
            // 70 + 0.5, so a density of 2 gives 140.5 px.
            ViewCompat.animate(addImagesContainer)
                    .scaleY(SCALE_ADD_IMAGES_CONTAINER)
                    .scaleX(SCALE_ADD_IMAGES_CONTAINER)
                    .translationY(scale * TRANSLATION_DISTANCE + SCALE_ADD_IMAGES_CONTAINER)
                    .setDuration(0L)
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            // The listener is cleared so it does not stay on this view's animator
                            // and run again at the end of later animations.
                            ViewCompat.animate(addImagesContainer).setListener(null).alpha(1f);
                        }

                        @Override
                        public void onAnimationCancel(View view) {
                        }
                    });
        } else {
            // In the empty case the button, message and container are all made fully visible and
            // reset to their natural size and position.
            ViewCompat.animate(addImageButton).alpha(1f);
            ViewCompat.animate(messageText).alpha(1f);
            ViewCompat.animate(addImagesContainer)
                    .scaleY(1f).scaleX(1f)
                    .alpha(1f)
                    .translationY(0f);
            ViewCompat.animate(noMoreImages).alpha(0f);
        }
    }

    private void initFieldView() {
        // Registers this view so the add, remove, upload and move callbacks below reach it.
        fieldActions.setFormImagesListener(this);
        messageText.setText(provideMessageText());
        showExceptions(imageField.getErrorMessages());
        adapter = buildImagesGalleryAdapter(imageField);
        // Stable ids come from the ImageContainer hash codes in the adapter.
        adapter.setHasStableIds(true);
        imagesList.setAdapter(adapter);
        // Density must be read before initAddImageButton, which uses it for the translation.
        scale = addImageButton.getContext().getResources().getDisplayMetrics().density;
        initAddImageButton();
    }

    private boolean isEmptyOfImages() {
        return imageField.getImages().isEmpty();
    }

    /**
     * Example: with a limit of 3 and 3 images this returns true, and with 2 images it returns
     * false.
     */
    private boolean isFullOfImages() {
        // Uses >= so a list above the maximum still counts as full. Without a limit the field is
        // never full.
        return imageField.hasImagesLimit() && imageField.getImages().size() >= imageField.getMaxImages();
    }

    private String provideMessageText() {
        // With a limit, the maximum is formatted into the message as text, so a limit of 5 gives
        // the with-limit string filled with "5".
        if (imageField.hasImagesLimit()) {
            return messageText.getContext().getString(R.string.formbuilder_field_images_add_images_with_limit,
                    String.valueOf(imageField.getMaxImages()));
        } else {
            return messageText.getContext().getString(R.string.formbuilder_field_images_add_images_without_limit);
        }
    }

    /**
     * Chooses one of three states after each change. Full shows the shrunk button and the label,
     * empty shows the full-size button, and any other count shows the shrunk button.
     */
    private void setVisibilityAddImageButton() {
        if (isFullOfImages()) {
            // A full gallery keeps the shrunk button layout and also shows the label. Full is
            // checked first because a full list is never empty.
            showDefaultAddButton();
            showNoMoreImages();
        } else if (isEmptyOfImages()) {
            showEmptyOfImagesAddButton();
        } else {
            showDefaultAddButton();
        }
    }

    private void showDefaultAddButton() {
        // Hide the "no more images" label if it is shown
        if (noMoreImages.getAlpha() == 1f) {
            ViewCompat.animate(noMoreImages).alpha(0f).setDuration(NO_MORE_IMAGES_ANIM_DURATION);
        }
        // With images present the message is hidden, and the container shrinks to half size and
        // moves down by the same offset as at bind time.
        ViewCompat.animate(messageText).alpha(0f);
        ViewCompat.animate(addImagesContainer)
                .scaleY(SCALE_ADD_IMAGES_CONTAINER)
                .scaleX(SCALE_ADD_IMAGES_CONTAINER)
                .translationY(scale * TRANSLATION_DISTANCE + SCALE_ADD_IMAGES_CONTAINER)
                .setDuration(ADD_IMAGES_BOTTOM_TRANSITION_DURATION);
    }

    private void showEmptyOfImagesAddButton() {
        // Hide the "no more images" label if it is shown
        if (noMoreImages.getAlpha() == 1f) {
            ViewCompat.animate(noMoreImages).alpha(0f).setDuration(NO_MORE_IMAGES_ANIM_DURATION);
        }
        // With no images the message returns, and the container grows back to full size at its
        // original position.
        ViewCompat.animate(messageText).alpha(1f);
        ViewCompat.animate(addImagesContainer)
                .scaleY(1f).scaleX(1f)
                .translationY(0f)
                .setDuration(ADD_IMAGES_TOP_TRANSITION_DURATION);
    }

    private void showExceptions(List<String> messages) {
        // An empty list removes the error view from the layout with GONE rather than showing blank
        // text.
        if (!messages.isEmpty()) {
            errors.setText(getErrorText(messages));
            errors.setVisibility(VISIBLE);
        } else {
            errors.setVisibility(GONE);
        }
    }

    private void showNoMoreImages() {
        // The delay lets the add button start shrinking before the label appears.
        ViewCompat.animate(noMoreImages).alpha(1f).setStartDelay(200).setDuration(NO_MORE_IMAGES_ANIM_DURATION);
    }

    /**
     * Tints a drawable resource with the given colour and sets it as the view's background.
     */
    public void addDrawableToAView(View view, int color, int drawableId) {
        Drawable wrappedDrawable = ContextCompat.getDrawable(view.getContext(), drawableId);
        // The theme accent is tinted over the drawable, so the shape keeps its alpha.
        wrappedDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        view.setBackground(wrappedDrawable);
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        this.fieldActions = fieldActions;
        imageField = (ImageField) field;
        initFieldView();
        BaseFieldHook.onBind(field, this);
    }

    /**
     * Subclasses can override this to supply their own adapter. It must not return null, because
     * initFieldView calls setHasStableIds on the result straight away.
     */
    @NonNull
    protected ImagesGalleryAdapter buildImagesGalleryAdapter(ImageField imageField) {
        return new ImagesGalleryAdapter(this, imageField);
    }

    @Override
    public void onAddImages() {
        fieldActions.onOpenActivity(imageField);
    }

    @Override
    public void onErrorUploadingImage() {
        adapter.onImageUpdated();
    }

    @Override
    public void onImageAdded() {
        // The button layout is updated before the adapter refresh here, but after it on removal.
        // Either way both read the same field list.
        setVisibilityAddImageButton();
        adapter.onImageAdded();
    }

    @Override
    public void onImageMove(ImageContainer imageContainer, int toPosition) {
        fieldActions.onImageMove(imageField, imageContainer, toPosition);
    }

    @Override
    public void onImagePositionChanged(ImageContainer imageContainer, int toPosition) {
        adapter.onImageUpdated();
    }

    @Override
    public void onImageRemoved() {
        adapter.onImageRemoved();
        setVisibilityAddImageButton();
    }

    @Override
    public void onImageUploaded() {
        setVisibilityAddImageButton();
        adapter.onImageUpdated();
    }

    @Override
    public void onRefreshImage(ImageContainer imageContainer) {
        fieldActions.onRefreshImage(imageField, imageContainer);
    }

    @Override
    public void onRemoveImage(ImageContainer imageContainer) {
        fieldActions.onRemoveImageClick(imageField, imageContainer);
    }

    @Override
    public void onSelectImage(ImageContainer imageContainer) {
        fieldActions.onImageClick(imageField, imageContainer);
    }
}
