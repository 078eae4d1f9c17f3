/*
 * Shows image attachments in a RecyclerView and turns clicks into index and view callbacks.
 * submitList diffs the new list against the held one, then swaps it in and sends the changes, so
 * bindings always read the current list. Each holder sets loading, error, download and ready
 * states on a primary image, using Glide for ready images. It then gives both image layers one
 * shape: a message-aware bubble for a single image, or a fixed square grid cell otherwise.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.messaging.presenter.ImageAttachmentItem
import app.resources.ContextUtils
import app.resources.MessagingImageResourceProvider
import app.ui.binding.ImageItemBinding
import cache.CacheStrategy
import com.bumptech.glide.RequestManager
import com.google.android.material.shape.ShapeAppearanceModel
import res.CornerRes
import res.DimenRes
import res.StringIds

class AttachmentAdapter(
    private val resourceProvider: MessagingImageResourceProvider,
    private val requestManager: RequestManager,
    private val onItemClicked: (Int) -> Unit,
    private val onItemLongClicked: (View) -> Unit
) : RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder>() {

    /**
     * Replaced only by submitList; click handlers and onBindViewHolder index into it by adapter
     * position.
     */
    private var items: List<ImageAttachmentItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val binding = ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttachmentViewHolder(binding, requestManager, resourceProvider).apply {
            itemView.setOnClickListener {
                // A holder that is being removed or not yet laid out has no position, so the click
                // is dropped rather than indexing the list with -1.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // An item showing the extra-images label reports index 0 instead of its own
                // position. For example, a click at position 3 on such an item reports 0.
                val clickedIndex = if (items[bindingAdapterPosition].hasExtraImages) {
                    0
                } else {
                    bindingAdapterPosition
                }
                onItemClicked.invoke(clickedIndex)
            }
            itemView.setOnLongClickListener {
                onItemLongClicked.invoke(itemView)
                // Returning true consumes the long press, so the plain click listener does not
                // fire after it.
                return@setOnLongClickListener true
            }
        }
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun submitList(newItems: List<ImageAttachmentItem>) {
        // calculateDiff runs synchronously while items still holds the old list, so the callback's
        // old-side reads see the previous data.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows match by id, so an item whose id is unchanged is updated in place rather
                // than removed and inserted.
                return items[oldItemPosition].id == newItems[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Data-class-style equality decides whether a matched row needs rebinding.
                return items[oldItemPosition] == newItems[newItemPosition]
            }
        })
        // The list must be swapped before dispatching, because the notifications make RecyclerView
        // query getItemCount and rebind against the new data.
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    class AttachmentViewHolder(
        private val binding: ImageItemBinding,
        private val requestManager: RequestManager,
        private val resourceProvider: MessagingImageResourceProvider
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ImageAttachmentItem) {
            // While loading, the progress bar replaces the primary image. The secondary layer is
            // shown both during loading and when there are extra images.
            binding.primaryImage.isVisible = !item.isLoading
            binding.progressBar.isVisible = item.isLoading
            binding.secondaryImage.isVisible = item.isLoading || item.hasExtraImages
            // Lazy so the formatted string is only built when the label is actually shown.
            val extraText = lazy { ContextUtils.getContext(this).getString(StringIds.attachment_extra_images, item.extraImagesCount) }
            binding.labelText.text = if (item.hasExtraImages) extraText.resolveText() else null
            loadImage(item)
            if (item.isSingleImage) {
                // Only a single image takes the bubble shape, which depends on the message's text,
                // direction and grouping.
                applyShape(item.messageHasText, item.isMessageDirectionIn, item.isMessageSameGroup)
            } else {
                applyDefaultShape()
            }
        }

        private fun applyDefaultShape() {
            // Grid cells are square: both sides use the same grid size dimension.
            binding.container.updateLayoutParams {
                width = itemView.resources.getDimensionPixelSize(DimenRes.attachment_grid_size)
                height = itemView.resources.getDimensionPixelSize(DimenRes.attachment_grid_size)
            }
            val appearanceModel =
                ShapeAppearanceModel.builder(itemView.context, CornerRes.attachment_grid_shape, CornerRes.attachment_grid_shape)
                    .build()
            binding.primaryImage.shapeAppearanceModel = appearanceModel
            binding.secondaryImage.shapeAppearanceModel = appearanceModel
        }

        private fun Lazy<String>.resolveText(): String {
            return value
        }

        private fun loadImage(item: ImageAttachmentItem) {
            if (item.isLoading) {
                // Clearing the pending Glide request first keeps an earlier load, from before this
                // holder was recycled, from overwriting the static image set next.
                requestManager.clear(binding.primaryImage)
                binding.primaryImage.setImageDrawable(null)
            } else if (item.isError) {
                requestManager.clear(binding.primaryImage)
                binding.primaryImage.setImageResource(resourceProvider.getBrokenAttachment())
            } else if (item.isTapToDownload) {
                requestManager.clear(binding.primaryImage)
                binding.primaryImage.setImageResource(resourceProvider.getDownloadAttachment())
            } else {
                // The ready state loads the file with the attachment disk cache strategy, showing
                // the placeholder while loading and the fallback drawable when the model is null.
                requestManager.load(item.imageFile)
                    .diskCacheStrategy(CacheStrategy.ATTACHMENT)
                    .placeholder(resourceProvider.getPlaceHolderAttachment())
                    .fallback(resourceProvider.getFallbackAttachment())
                    .into(binding.primaryImage)
            }
        }

        private fun applyShape(
            messageHasText: Boolean,
            messageDirectionIn: Boolean,
            messageSameHeadGroup: Boolean
        ) {
            // A single image spans the full width with a fixed height, unlike the square grid
            // cell.
            binding.container.updateLayoutParams {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = itemView.resources.getDimensionPixelSize(DimenRes.attachment_single_height)
            }
            val radiusDefault = itemView.resources.getDimension(DimenRes.attachment_corner_radius)
            val radiusMin = itemView.resources.getDimension(DimenRes.attachment_corner_radius_min)
            // When the message also has text, the image joins the text, so that corner gets no
            // rounding.
            val messageCorners = if (messageHasText) {
                0f
            } else {
                radiusDefault
            }
            // The builder starts from the image's current shape, and the branch below sets the
            // corner sizes on it.
            val builder = binding.primaryImage.shapeAppearanceModel.toBuilder()
            // The four branches cover every mix of grouping and direction, so exactly one runs.
            // Grouping swaps a default radius for the minimum in one of the first two positions,
            // and direction swaps the last two arguments. For example, incoming, same group, with
            // text gives (radiusMin, radiusDefault, radiusMin, 0).
            if (messageSameHeadGroup && messageDirectionIn) {
                ContextUtils.setCorners(
                    builder,
                    radiusMin,
                    radiusDefault,
                    radiusMin,
                    messageCorners
                )
            } else if (messageSameHeadGroup && !messageDirectionIn) {
                ContextUtils.setCorners(
                    builder,
                    radiusDefault,
                    radiusMin,
                    messageCorners,
                    radiusMin
                )
            } else if (!messageSameHeadGroup && messageDirectionIn) {
                ContextUtils.setCorners(
                    builder,
                    radiusDefault,
                    radiusDefault,
                    radiusMin,
                    messageCorners
                )
            } else if (!messageSameHeadGroup && !messageDirectionIn) {
                ContextUtils.setCorners(
                    builder,
                    radiusDefault,
                    radiusDefault,
                    messageCorners,
                    radiusMin
                )
            }
            val appearanceModel = builder.build()
            // Both layers get the same model so the secondary image lines up with the primary's
            // outline.
            binding.primaryImage.shapeAppearanceModel = appearanceModel
            binding.secondaryImage.shapeAppearanceModel = appearanceModel
        }
    }
}
