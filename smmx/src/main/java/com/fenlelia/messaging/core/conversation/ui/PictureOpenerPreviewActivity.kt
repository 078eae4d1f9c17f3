/*
 * Full-screen viewer for a chat message's pictures. On create it reads the text, date, status and
 * image URIs from intent extras and hands the date and status to a presenter, which reports back
 * through the view callbacks. Images are paged in a ViewPager, and a tap toggles the header and
 * controls together with immersive system UI. The current page survives recreation through saved
 * state.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.ViewPager
import app.adapter.ImagePagerAdapter
import errors.ErrorInfo
import errors.ErrorPresenterHelper
import app.messaging.presenter.MessageElapsedTimePresenter
import app.res.DimenRes
import app.res.LayoutIds
import app.res.ViewIds
import app.resources.ContextUtils
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.providePictureOpenerPreviewPresenter
import com.google.android.material.tabs.TabLayout
import java.util.Date

/**
 * Activity to preview the pictures presented in the chat.
 */
class PictureOpenerPreviewActivity : AppCompatActivity(), MessageElapsedTimePresenter.ElapsedTimeView {

    /**
     * Built while the activity is constructed, with this activity passed for both arguments;
     * results come back through setStatusText, setElapsedTime and showGenericError.
     */
    private val presenter = MessagingUiConfigurationHolder.objectLocator
        .providePictureOpenerPreviewPresenter(this, this)
    /**
     * Views are looked up lazily, so none may be touched before setContentView runs in onCreate.
     */
    private val rootLayout: ConstraintLayout by lazy {
        findViewById(ViewIds.pictureOpenerRoot)
    }
    private val viewPager: ViewPager by lazy { findViewById(ViewIds.pictureOpenerViewPager) }
    private val messageTextView: TextView by lazy { findViewById(ViewIds.pictureOpenerMessage) }
    private val dateTextView: TextView by lazy { findViewById(ViewIds.pictureOpenerDate) }
    private val statusTextView: TextView by lazy { findViewById(ViewIds.pictureOpenerStatus) }
    private val controlsLayout: ConstraintLayout by lazy { findViewById(ViewIds.pictureOpenerControls) }
    private val headerLayout: ConstraintLayout by lazy { findViewById(ViewIds.pictureOpenerHeader) }
    /**
     * Bound to the close-button id; clicking it finishes the activity.
     */
    private val imageView: ImageView by lazy { findViewById(ViewIds.pictureOpenerCloseButton) }
    private val tabLayout: TabLayout by lazy { findViewById(ViewIds.pictureOpenerTabs) }
    /**
     * Assigned in setupContent and empty when the list extra is missing.
     */
    private lateinit var imageUriList: List<Uri>

    override fun setStatusText(status: String) {
        statusTextView.text = status
    }

    override fun setElapsedTime(date: String) {
        // The elapsed-time string is parsed as HTML, so any markup in it is rendered rather than
        // shown as text.
        dateTextView.text = HtmlCompat.fromHtml(date, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.pictureOpenerPreviewActivity)
        setupContent(savedInstanceState)
    }

    private fun setupContent(savedInstanceState: Bundle?) {
        messageTextView.movementMethod = ScrollingMovementMethod()
        messageTextView.text = intent.getStringExtra("PICTURE_OPENER_PREVIEW_MESSAGE_TEXT")
        presenter.displayElapsedTime(
            intent.getSerializableExtra("PICTURE_OPENER_PREVIEW_MESSAGE_DATE") as Date
        )
        presenter.showStatus(
            this,
            intent.getIntExtra("PICTURE_OPENER_PREVIEW_MESSAGE_STATUS", 0)
        )
        imageView.setOnClickListener { finish() }
        // A missing text extra also leaves the text empty, so the view is hidden in that case too.
        if (messageTextView.text.isEmpty()) {
            messageTextView.visibility = View.GONE
        }
        imageUriList = intent.getParcelableArrayListExtra<Uri>("PICTURE_OPENER_PREVIEW_IMAGE_LIST")
            ?: emptyList()
        viewPager.adapter = ImagePagerAdapter(
            this,
            imageUriList,
            { isPinching ->
                if (imageUriList.size > 1) {
                    viewPager.isEnabled = !isPinching
                }
            },
            {
                toggleChrome()
            }
        )
        // Thumbnail tabs appear only for two or more images. Each tab's custom view is a thumbnail
        // from the adapter, sized square by tabThumbnailSize and padded equally on all sides.
        if (imageUriList.size > 1) {
            tabLayout.visibility = View.VISIBLE
            tabLayout.setupWithViewPager(viewPager, true)
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                if (tab != null) {
                    tab.customView =
                        (viewPager.adapter as ImagePagerAdapter).createThumbnailView(
                            i,
                            tab.isSelected
                        )
                    tab.customView?.apply {
                        layoutParams.height = resources.getDimensionPixelSize(DimenRes.tabThumbnailSize)
                        layoutParams.width = resources.getDimensionPixelSize(DimenRes.tabThumbnailSize)
                        val padding = resources.getDimensionPixelSize(DimenRes.tabThumbnailPadding)
                        setPadding(padding, padding, padding, padding)
                    }
                }
            }
        }
        // A saved position takes precedence over the intent's selected position, so rotation keeps
        // the page the user was on.
        viewPager.currentItem = savedInstanceState?.let {
            savedInstanceState.getInt("IMAGE_LIST_CURRENT_ITEM_KEY")
        } ?: intent.getIntExtra("PICTURE_OPENER_PREVIEW_IMAGE_LIST_SELECTED_POSITION", 1)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("IMAGE_LIST_CURRENT_ITEM_KEY", viewPager.currentItem)
        super.onSaveInstanceState(outState)
    }

    private fun toggleChrome() {
        // The chrome counts as hidden only when both header and controls are gone; in any other
        // state a tap hides both.
        if (headerLayout.visibility == View.GONE && controlsLayout.visibility == View.GONE) {
            showChrome()
        } else {
            hideChrome()
        }
    }

    private fun hideChrome() {
        headerLayout.visibility = View.GONE
        controlsLayout.visibility = View.GONE
        // These flags hide the status and navigation bars in immersive mode. The root padding is
        // cleared so the image can use the whole screen.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_IMMERSIVE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        rootLayout.setPadding(0, 0, 0, 0)
    }

    private fun showChrome() {
        headerLayout.visibility = View.VISIBLE
        controlsLayout.visibility = View.VISIBLE
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Content still lays out behind the system bars, so padding keeps it clear: status-bar
        // height on top, plus the navigation bar at the bottom in portrait or on the right in
        // landscape.
        rootLayout.setPadding(
            0,
            ContextUtils.statusBarHeight(this),
            if (isPortrait) 0 else ContextUtils.navigationBarWidth(this),
            if (isPortrait) ContextUtils.navigationBarHeight(this) else 0
        )
    }

    override fun showGenericError(errorInfo: ErrorInfo) {
        ErrorPresenterHelper.show(this, errorInfo)
    }
}
