/*
 * Wraps an inbox container view that is already inflated and exposes its view switcher, which bind
 * looks up once by id. The constructor is private, so bind is the only way to get an instance.
 */
package app.conversation.model;

import android.view.View;
import android.widget.ViewAnimator;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.oblera.android.smmx.R;

/** Binding of the inbox's container: the switcher between the list, the empty view and the login view. */
public final class ContainerBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ViewAnimator mcViewSwitcher;

    private ContainerBinding(@NonNull View rootView, @NonNull ViewAnimator mcViewSwitcher) {
        this.rootView = rootView;
        this.mcViewSwitcher = mcViewSwitcher;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerBinding bind(@NonNull View rootView) {
        int id = R.id.mc_view_switcher;
        // The search starts at the root's children, so the switcher must sit inside the root
        // rather than be the root itself.
        ViewAnimator mcViewSwitcher = ViewBindings.findChildViewById(rootView, id);
        if (mcViewSwitcher == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ContainerBinding(rootView, mcViewSwitcher);
    }
}
