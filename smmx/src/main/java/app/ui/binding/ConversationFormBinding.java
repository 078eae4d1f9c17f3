/*
 * Ties a form layout made of a title, a subtitle and two text-input layouts, each with an
 * autocomplete field, to typed references so callers need no id lookups. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * id and either builds the binding or throws with the resource name of the first id it could not
 * find. Every reference is final and set once at construction, and getRoot returns the same root
 * that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import res.LayoutIds;
import res.ViewIds;

public final class ConversationFormBinding implements ViewBinding {
    @NonNull public final AutoCompleteTextView firstAutoComplete;
    /**
     * Held privately and exposed only through getRoot; bind casts the supplied view to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextInputLayout firstInputLayout;

    @NonNull public final AutoCompleteTextView secondAutoComplete;

    @NonNull public final TextInputLayout secondInputLayout;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView titleText;

    /**
     * Private, so instances come only from bind after every view has been found; the parameters
     * follow bind's lookup order, not the field declaration order.
     */
    private ConversationFormBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextInputLayout firstInputLayout,
            @NonNull TextInputLayout secondInputLayout,
            @NonNull AutoCompleteTextView firstAutoComplete,
            @NonNull AutoCompleteTextView secondAutoComplete) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.firstAutoComplete = firstAutoComplete;
        this.secondAutoComplete = secondAutoComplete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ConversationFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationFormBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it;
        // inflating without attaching keeps the returned view the inflated root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(LayoutIds.conversationForm, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationFormBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching for it, so when a lookup returns null and the
        // nested ifs fall through, id still holds the id that was not found.
        missingId:
        {
            id = ViewIds.formTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ViewIds.formSubtitle;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = ViewIds.formFirstInputLayout;
                    TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
                    if (firstInputLayout != null) {
                        id = ViewIds.formSecondInputLayout;
                        TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
                        if (secondInputLayout != null) {
                            id = ViewIds.formFirstAutoComplete;
                            AutoCompleteTextView firstAutoComplete = ViewBindings.findChildViewById(rootView, id);
                            if (firstAutoComplete != null) {
                                id = ViewIds.formSecondAutoComplete;
                                AutoCompleteTextView secondAutoComplete = ViewBindings.findChildViewById(rootView, id);
                                if (secondAutoComplete != null) {
                                    // The cast requires the layout's root to be a
                                    // ConstraintLayout; any other type throws ClassCastException
                                    // here, after all six children were found.
                                    return new ConversationFormBinding(
                                            (ConstraintLayout) rootView,
                                            titleText,
                                            subtitleText,
                                            firstInputLayout,
                                            secondInputLayout,
                                            firstAutoComplete,
                                            secondAutoComplete);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the numeric id is turned into its resource
        // name so the message names the missing view. For example, a layout lacking only the
        // subtitle passes the title lookup and reports the subtitle's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
