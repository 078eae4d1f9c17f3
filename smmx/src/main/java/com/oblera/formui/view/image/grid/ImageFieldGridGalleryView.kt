/*
 * Shows an image field as a draggable grid of images, with an add button and a title that switches
 * between an empty scene and a filled scene. bindField stores the field and actions and registers
 * this view as the image listener. After that, form-side events (added, removed, uploaded, failed,
 * repositioned) reload the adapter from the field's images. Clicks and drags coming from grid
 * cells are passed to the actions together with the field. Until bindField runs, every callback
 * does nothing, because imageField and fieldActions are null.
 */
package com.oblera.formui.view.image.grid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formbuilder.presenters.FormImagesListener
import com.oblera.formui.R
import com.oblera.formui.base.view.BaseFieldHook
import com.oblera.formui.base.view.FieldView
import com.oblera.formui.view.image.ImagesCardViewListener
import com.oblera.formui.view.image.grid.helper.ImageGridItemTouchHelperCallback

class ImageFieldGridGalleryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), FieldView, FormImagesListener, ImagesCardViewListener {

    private val emptyScene: Scene
    private val filledScene: Scene
    private val titleTransition: Transition
    private val emptyTransition: Transition
    private val adapter: ImageGridAdapter

    private val imagesList: RecyclerView

    private var imageField: ImageField? = null
    private var fieldActions: FieldActions? = null

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.formbuilder_field_image_gallery_grid, this, true)

        rootView.findViewById<TextView>(R.id.add).setOnClickListener { onAddImages() }

        imagesList = rootView.findViewById(R.id.images)

        val title = rootView.findViewById<FrameLayout>(R.id.title)

        emptyScene = Scene.getSceneForLayout(title, R.layout.formbuilder_image_gallery_grid_label_empty, rootView.context)
        filledScene = Scene.getSceneForLayout(title, R.layout.formbuilder_image_gallery_grid_label_filled, rootView.context)

        titleTransition = TransitionInflater.from(rootView.context).inflateTransition(R.transition.formbuilder_image_grid_title)
        emptyTransition = TransitionInflater.from(rootView.context).inflateTransition(R.transition.formbuilder_image_grid_full_to_empty)

        // The column count comes from a resource integer, so it can differ by configuration.
        rootView.findViewById<RecyclerView>(R.id.images).layoutManager = GridLayoutManager(rootView.context,
                resources.getInteger(R.integer.formbuilder_field_image_grid_num_columns))
        rootView.findViewById<RecyclerView>(R.id.images).itemAnimator = DefaultItemAnimator()

        // Stable ids let the RecyclerView match cells across notifyDataSetChanged calls; the
        // adapter derives each id from the container's hashCode.
        adapter = ImageGridAdapter(this).also {
            it.setHasStableIds(true)
        }

        imagesList.adapter = adapter

        // Dragging a cell calls the adapter's onItemMove, which reorders the adapter's list and
        // reports the move back through onImageMove.
        val callback: ItemTouchHelper.Callback = ImageGridItemTouchHelperCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(imagesList)
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.fieldActions = actions
        // The cast throws ClassCastException if a field of another type is bound here.
        this.imageField = field as ImageField
        initFieldView(actions, field)
        showTitleScene()
        BaseFieldHook.onBind(field, this)
    }

    private fun initFieldView(actions: FieldActions, field: ImageField) {
        actions.setFormImagesListener(this)
        adapter.updateData(field.images.toList())
    }

    /**
     * True when no field is bound yet, or when the field's images are null or empty.
     */
    private fun isEmptyOfImages() = imageField?.images.isNullOrEmpty()

    /**
     * Picks the scene from the field's current images, not from the adapter's list. No images
     * animates the title into the empty scene with the full-to-empty transition; otherwise it
     * moves to the filled scene with the title transition.
     */
    private fun showTitleScene() {
        if (isEmptyOfImages()) {
            TransitionManager.go(emptyScene, emptyTransition)
        } else {
            TransitionManager.go(filledScene, titleTransition)
        }
    }

    override fun onAddImages() {
        // Runs from the add button's click listener and hands the whole field to onOpenActivity.
        imageField?.let { imageContainers -> fieldActions?.onOpenActivity(imageContainers) }
    }

    override fun onErrorUploadingImage() {
        // Each form callback passes toList(), so the adapter works on its own list rather than on
        // the field's collection.
        imageField?.let { adapter.onImageUpdated(it.images.toList()) }
    }

    override fun onImageAdded() {
        showTitleScene()
        imageField?.let { adapter.onImageAdded(it.images.toList()) }
    }

    /**
     * Called by the adapter after a drag step, with the moved container and its new index.
     */
    override fun onImageMove(imageContainer: ImageContainer, position: Int) {
        imageField?.let { imageContainers -> fieldActions?.onImageMove(imageContainers, imageContainer, position) }
    }

    /**
     * Reloads the whole adapter from the field's images in their current order.
     */
    override fun onImagePositionChanged(container: ImageContainer, position: Int) {
        imageField?.let { adapter.onImageUpdated(it.images.toList()) }
    }

    override fun onImageRemoved() {
        imageField?.let { adapter.onImageRemoved(it.images.toList()) }
        showTitleScene()
    }

    override fun onImageUploaded() {
        imageField?.let { adapter.onImageUpdated(it.images.toList()) }
    }

    override fun onRefreshImage(imageContainer: ImageContainer) {
        imageField?.let { fieldActions?.onRefreshImage(it, imageContainer)}
    }

    /**
     * Remove, refresh and select requests from a grid cell are passed on together with the owning
     * field.
     */
    override fun onRemoveImage(imageContainer: ImageContainer) {
        imageField?.let { fieldActions?.onRemoveImageClick(it, imageContainer)}
    }

    override fun onSelectImage(imageContainer: ImageContainer) {
        imageField?.let { fieldActions?.onImageClick(it, imageContainer) }
    }
}
