/*
 * Binds an item layout whose ConstraintLayout root holds two shaped images, a label and a progress
 * bar. inflate builds the tree and passes its root to bind. bind looks up the four children in
 * order and throws with the first missing id's resource name. The container field is not looked
 * up: it is the root itself, cast, so container and getRoot return one and the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import res.LayoutIds;
import res.ViewIds;

public final class ImageItemBinding implements ViewBinding {
    @NonNull public final ShapeableImageView primaryImage;
    @NonNull private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns it by casting the root rather than by searching for an
     * id.
     */
    @NonNull public final ConstraintLayout container;

    @NonNull public final ShapeableImageView secondaryImage;

    @NonNull public final TextView labelText;

    @NonNull public final ProgressBar progressBar;

    private ImageItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView primaryImage,
            @NonNull ConstraintLayout container,
            @NonNull ShapeableImageView secondaryImage,
            @NonNull TextView labelText,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.primaryImage = primaryImage;
        this.container = container;
        this.secondaryImage = secondaryImage;
        this.labelText = labelText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the inflated root and not the parent is what bind
        // receives; the parent only supplies layout params.
        View root = inflater.inflate(LayoutIds.imageItem, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.primaryImage;
            ShapeableImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
            if (primaryImage != null) {
                // findChildViewById only searches beneath the root, so the root is taken by cast.
                // The cast runs only once primaryImage is found, so a missing primaryImage is
                // reported before any ClassCastException from a wrong root type can occur.
                ConstraintLayout container = (ConstraintLayout) rootView;
                id = ViewIds.secondaryImage;
                ShapeableImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
                if (secondaryImage != null) {
                    id = ViewIds.imageLabel;
                    TextView labelText = ViewBindings.findChildViewById(rootView, id);
                    if (labelText != null) {
                        id = ViewIds.imageProgressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            return new ImageItemBinding(
                                    (ConstraintLayout) rootView,
                                    primaryImage,
                                    container,
                                    secondaryImage,
                                    labelText,
                                    progressBar);
                        }
                    }
                }
            }
        }
        // id holds the last id searched, which is the one that came back null; the container step
        // sets no id, so it is never the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
