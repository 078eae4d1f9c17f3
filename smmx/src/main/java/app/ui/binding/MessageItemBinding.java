/*
 * Binds a message row layout with a LinearLayout root to typed references for its leading frame,
 * content area, name and time texts, avatar, status and action icons, badge frame, action row,
 * thumbnail, body text, menu button and date text. inflate creates the tree and hands its root to
 * bind. bind searches thirteen ids in a fixed order, and the footer reference is the root itself.
 * If any id is not found, bind throws with that id's resource name instead of returning a partly
 * filled binding, and once built every field stays fixed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.conversation.ui.views.AvatarImage;
import com.google.android.material.imageview.ShapeableImageView;

import res.LayoutIds;
import res.ViewIds;

public final class MessageItemBinding implements ViewBinding {
    @NonNull public final FrameLayout leadingFrame;
    /**
     * Returned by getRoot, and the same object that bind stores as footerLayout.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final LinearLayout contentLayout;

    @NonNull public final TextView nameText;

    @NonNull public final TextView timeText;

    /**
     * Typed as the app's own avatar view class, so the layout must hold that class at this id or
     * bind fails with ClassCastException at the assignment.
     */
    @NonNull public final AvatarImage avatarImage;

    @NonNull public final ImageView statusIcon;

    @NonNull public final FrameLayout badgeFrame;

    @NonNull public final LinearLayout actionLayout;

    @NonNull public final ImageView actionIcon;

    @NonNull public final ShapeableImageView thumbnailImage;

    /**
     * Not a separate child: bind sets it to the root view, so changes made through footerLayout
     * apply to the whole row.
     */
    @NonNull public final LinearLayout footerLayout;

    @NonNull public final TextView bodyText;

    @NonNull public final AppCompatImageButton menuButton;

    @NonNull public final TextView dateText;

    /**
     * Private; the parameters match bind's lookup order, with footerLayout in the slot where bind
     * casts the root.
     */
    private MessageItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout leadingFrame,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView nameText,
            @NonNull TextView timeText,
            @NonNull AvatarImage avatarImage,
            @NonNull ImageView statusIcon,
            @NonNull FrameLayout badgeFrame,
            @NonNull LinearLayout actionLayout,
            @NonNull ImageView actionIcon,
            @NonNull ShapeableImageView thumbnailImage,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView bodyText,
            @NonNull AppCompatImageButton menuButton,
            @NonNull TextView dateText) {
        this.rootView = rootView;
        this.leadingFrame = leadingFrame;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.badgeFrame = badgeFrame;
        this.actionLayout = actionLayout;
        this.actionIcon = actionIcon;
        this.thumbnailImage = thumbnailImage;
        this.footerLayout = footerLayout;
        this.bodyText = bodyText;
        this.menuButton = menuButton;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; inflating without attaching keeps the returned
        // view the row root, which bind needs.
        View root = inflater.inflate(LayoutIds.messageItem, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup's result type is inferred from the variable it is assigned to, so a view of
        // another class at one of these ids fails with ClassCastException at that assignment, not
        // with the missing-view message.
        missingId:
        {
            // The order of lookups decides which id is reported when several are missing: only the
            // first absent one in this sequence is named.
            id = ViewIds.messageLeadingFrame;
            FrameLayout leadingFrame = ViewBindings.findChildViewById(rootView, id);
            if (leadingFrame != null) {
                id = ViewIds.messageContentLayout;
                LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = ViewIds.messageNameText;
                    TextView nameText = ViewBindings.findChildViewById(rootView, id);
                    if (nameText != null) {
                        id = ViewIds.messageTimeText;
                        TextView timeText = ViewBindings.findChildViewById(rootView, id);
                        if (timeText != null) {
                            id = ViewIds.messageAvatar;
                            AvatarImage avatarImage = ViewBindings.findChildViewById(rootView, id);
                            if (avatarImage != null) {
                                id = ViewIds.messageStatusIcon;
                                ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
                                if (statusIcon != null) {
                                    id = ViewIds.messageBadgeFrame;
                                    FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
                                    if (badgeFrame != null) {
                                        id = ViewIds.messageActionLayout;
                                        LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (actionLayout != null) {
                                            id = ViewIds.messageActionIcon;
                                            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (actionIcon != null) {
                                                id = ViewIds.messageThumbnail;
                                                ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
                                                if (thumbnailImage != null) {
                                                    // findChildViewById does not test the root itself,
                                                    // so the root is cast here rather than searched;
                                                    // this step sets no id, so id keeps the thumbnail id
                                                    // until the body text's search.
                                                    LinearLayout footerLayout = (LinearLayout) rootView;
                                                    id = ViewIds.messageBodyText;
                                                    TextView bodyText = ViewBindings.findChildViewById(rootView, id);
                                                    if (bodyText != null) {
                                                        id = ViewIds.messageMenuButton;
                                                        AppCompatImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (menuButton != null) {
                                                            id = ViewIds.messageDateText;
                                                            TextView dateText = ViewBindings.findChildViewById(rootView, id);
                                                            if (dateText != null) {
                                                                // This cast repeats the earlier one on the same
                                                                // object; both require a LinearLayout root.
                                                                return new MessageItemBinding(
                                                                        (LinearLayout) rootView,
                                                                        leadingFrame,
                                                                        contentLayout,
                                                                        nameText,
                                                                        timeText,
                                                                        avatarImage,
                                                                        statusIcon,
                                                                        badgeFrame,
                                                                        actionLayout,
                                                                        actionIcon,
                                                                        thumbnailImage,
                                                                        footerLayout,
                                                                        bodyText,
                                                                        menuButton,
                                                                        dateText);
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
            }
        }
        // For example, with everything present but the menu button, eleven lookups succeed, id is
        // messageMenuButton when the checks fall through, and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
