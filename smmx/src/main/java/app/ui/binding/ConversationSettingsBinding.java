/*
 * Binds a settings screen layout whose root is a LinearLayout, holding an app bar with a toolbar,
 * two guidelines, two text-input layouts, an autocomplete field, a progress bar, a title, an
 * action button, a list, an empty-state text and a switch. inflate creates the view tree and
 * passes its root to bind. bind finds the thirteen required children in a fixed order and either
 * builds the binding or throws with the name of the first id not found. Once built, the binding
 * only hands out the same final references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import res.LayoutIds;
import res.ViewIds;

public final class ConversationSettingsBinding implements ViewBinding {
    @NonNull public final AppBarLayout appBar;
    /**
     * Returned by getRoot; bind casts the supplied view to LinearLayout, so only a LinearLayout
     * root can be bound.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final Button actionButton;

    @NonNull public final Guideline guidelineEnd;

    @NonNull public final Guideline guidelineStart;

    @NonNull public final TextView emptyText;

    @NonNull public final TextInputLayout inputLayout;

    @NonNull public final AutoCompleteTextView autoCompleteView;

    @NonNull public final TextInputLayout secondInputLayout;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final ProgressBar progressBar;

    /**
     * Found with the id constant ViewIds.switchView, the same constant SwitchItemBinding uses for
     * its switch, so changing that id changes both bindings' lookups.
     */
    @NonNull public final SwitchMaterial switchView;

    @NonNull public final TextView titleText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so a binding exists only once bind has found every view; the parameters follow
     * bind's lookup order, which differs from the field declaration order.
     */
    private ConversationSettingsBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineEnd,
            @NonNull TextInputLayout inputLayout,
            @NonNull ProgressBar progressBar,
            @NonNull AutoCompleteTextView autoCompleteView,
            @NonNull TextView titleText,
            @NonNull TextInputLayout secondInputLayout,
            @NonNull Button actionButton,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText,
            @NonNull SwitchMaterial switchView,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.autoCompleteView = autoCompleteView;
        this.titleText = titleText;
        this.secondInputLayout = secondInputLayout;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.switchView = switchView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; because the inflater never attaches here, the
        // value returned is the inflated root rather than the parent, and bind receives the right
        // view.
        View root = inflater.inflate(LayoutIds.conversationSettings, parent, false);
        // Attaching needs a non-null parent; a null parent with attachToParent true fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so if a lookup fails, the exception is thrown with the view
        // already attached to the parent.
        return bind(root);
    }

    @NonNull
    public static ConversationSettingsBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: the lookups nest so each runs only if the previous one succeeded, and
        // id is set before each search, so leaving the block, whether by falling through or by
        // break, leaves id on the first missing view.
        missingId:
        {
            id = ViewIds.settingsAppBar;
            // findChildViewById searches the root's descendants, not the root itself, so every id
            // looked up here must belong to a child view. Its result type is inferred from the
            // variable, so a view of another class at an id fails with ClassCastException at the
            // assignment.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = ViewIds.settingsGuidelineStart;
                Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
                if (guidelineStart != null) {
                    id = ViewIds.settingsGuidelineEnd;
                    Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
                    if (guidelineEnd != null) {
                        id = ViewIds.settingsInputLayout;
                        TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                        if (inputLayout != null) {
                            id = ViewIds.settingsProgressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = ViewIds.settingsAutoComplete;
                                AutoCompleteTextView autoCompleteView = ViewBindings.findChildViewById(rootView, id);
                                if (autoCompleteView != null) {
                                    id = ViewIds.settingsTitle;
                                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = ViewIds.settingsSecondInputLayout;
                                        TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (secondInputLayout != null) {
                                            id = ViewIds.settingsActionButton;
                                            Button actionButton = ViewBindings.findChildViewById(rootView, id);
                                            if (actionButton != null) {
                                                id = ViewIds.settingsRecyclerView;
                                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                if (recyclerView != null) {
                                                    id = ViewIds.settingsEmptyText;
                                                    TextView emptyText = ViewBindings.findChildViewById(rootView, id);
                                                    // Breaking to missingId has the same effect as the
                                                    // nested-if fall-through used for the other views:
                                                    // control skips to the throw with id still set to
                                                    // the empty-text id.
                                                    if (emptyText == null) {
                                                        break missingId;
                                                    }

                                                    // The switch is the twelfth required view; if it is
                                                    // absent, the message names the switchView id.
                                                    id = ViewIds.switchView;
                                                    SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
                                                    if (switchView == null) {
                                                        break missingId;
                                                    }
                                                    id = ViewIds.settingsToolbar;
                                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                    // Only when the toolbar, the last of the thirteen
                                                    // lookups, is found does the binding get built; the
                                                    // root cast to LinearLayout happens here, after all
                                                    // searches.
                                                    if (toolbar != null) {
                                                        return new ConversationSettingsBinding(
                                                                (LinearLayout) rootView,
                                                                appBar,
                                                                guidelineStart,
                                                                guidelineEnd,
                                                                inputLayout,
                                                                progressBar,
                                                                autoCompleteView,
                                                                titleText,
                                                                secondInputLayout,
                                                                actionButton,
                                                                recyclerView,
                                                                emptyText,
                                                                switchView,
                                                                toolbar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric id to its resource name for the message. For example, if only the
        // recycler view is absent, the nine earlier lookups succeed and the reported name is that
        // of settingsRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of inflate and bind need no throws clause, but the exception
        // propagates unless one of them catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
