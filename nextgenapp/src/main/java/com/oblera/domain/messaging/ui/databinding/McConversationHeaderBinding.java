/*
 * Holds the header layout's root and its three text views, which bind finds by id; inflate also
 * ends in bind. setHeaderModel writes the model's title, content and show-more text into the views
 * at once. The root's click listener, set in the constructor, passes the clicked view and the
 * current model to the renderer given through setHeaderRenderer.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.conversation.renderers.HeaderRenderer;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;

/**
 * Binding of layout mc_conversation_header, written in the style of the generated bindings. Its
 * two variables do what the layout's binding expressions do: the header model's texts go to the
 * three views, and a click on the header goes to the renderer's onHeaderClicked.
 */
public final class McConversationHeaderBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mcConversationHeaderContent;

  @NonNull
  public final TextView mcConversationHeaderShowMore;

  @NonNull
  public final TextView mcConversationHeaderTitle;

  @Nullable
  private ConversationHeaderModel headerModel;

  @Nullable
  private HeaderRenderer headerRenderer;

  private McConversationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mcConversationHeaderContent, @NonNull TextView mcConversationHeaderShowMore,
      @NonNull TextView mcConversationHeaderTitle) {
    this.rootView = rootView;
    this.mcConversationHeaderContent = mcConversationHeaderContent;
    this.mcConversationHeaderShowMore = mcConversationHeaderShowMore;
    this.mcConversationHeaderTitle = mcConversationHeaderTitle;
    // The listener reads both fields at click time, so a model or renderer set later is the one
    // used; with no renderer, the click does nothing.
    rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (headerRenderer != null) {
          headerRenderer.onHeaderClicked(view, headerModel);
        }
      }
    });
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null model clears all three texts.
   */
  public void setHeaderModel(@Nullable ConversationHeaderModel headerModel) {
    this.headerModel = headerModel;
    mcConversationHeaderTitle.setText(headerModel != null ? headerModel.getTitle() : null);
    mcConversationHeaderContent.setText(headerModel != null ? headerModel.getContent() : null);
    mcConversationHeaderShowMore.setText(headerModel != null ? headerModel.getShowMoreText() : null);
  }

  public void setHeaderRenderer(@Nullable HeaderRenderer headerRenderer) {
    this.headerRenderer = headerRenderer;
  }

  @NonNull
  public static McConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, nothing is attached and no parent supplies layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added by hand when asked; attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mc_conversation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the labelled block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.mc_conversation_header_content;
      TextView mcConversationHeaderContent = rootView.findViewById(id);
      if (mcConversationHeaderContent == null) {
        break missingId;
      }

      id = R.id.mc_conversation_header_show_more;
      TextView mcConversationHeaderShowMore = rootView.findViewById(id);
      if (mcConversationHeaderShowMore == null) {
        break missingId;
      }

      id = R.id.mc_conversation_header_title;
      TextView mcConversationHeaderTitle = rootView.findViewById(id);
      if (mcConversationHeaderTitle == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout; any other view type fails the cast.
      return new McConversationHeaderBinding((LinearLayout) rootView, mcConversationHeaderContent,
          mcConversationHeaderShowMore, mcConversationHeaderTitle);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
