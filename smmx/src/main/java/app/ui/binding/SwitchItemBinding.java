/*
 * Binds a settings row layout whose ConstraintLayout root holds a switch, a title, a subtitle and
 * a guideline. inflate builds the view tree and passes the root to bind. bind finds the four
 * children in order and builds the binding, or throws naming the first id not found. The container
 * field is the root itself, cast rather than searched, so container and getRoot return the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import res.LayoutIds;
import res.ViewIds;

public final class SwitchItemBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout container;

    @NonNull public final Guideline guideline;

    /**
     * Looked up with ViewIds.switchView, the same constant ConversationSettingsBinding uses, so
     * changing that id changes both bindings' lookups.
     */
    @NonNull public final SwitchMaterial switchView;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView titleText;

    /**
     * Private; the argument order follows bind, where container is set between the title and
     * subtitle lookups.
     */
    private SwitchItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SwitchMaterial switchView,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout container,
            @NonNull TextView subtitleText,
            @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.switchView = switchView;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the inflated row root and not the parent is passed to
        // bind; the parent only shapes layout params.
        View root = inflater.inflate(LayoutIds.switchItem, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.switchView;
            SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView != null) {
                id = ViewIds.switchTitle;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // The cast runs only after the switch and title are found, so if either is
                    // missing, the missing-id exception is thrown before any ClassCastException
                    // from a wrong root type.
                    ConstraintLayout container = (ConstraintLayout) rootView;
                    id = ViewIds.switchSubtitle;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ViewIds.switchGuideline;
                        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                        if (guideline != null) {
                            return new SwitchItemBinding(
                                    (ConstraintLayout) rootView,
                                    switchView,
                                    titleText,
                                    container,
                                    subtitleText,
                                    guideline);
                        }
                    }
                }
            }
        }
        // For example, a layout lacking only the guideline passes three lookups and reports the
        // switchGuideline resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
