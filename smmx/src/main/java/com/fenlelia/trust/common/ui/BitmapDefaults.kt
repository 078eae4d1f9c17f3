package com.fenlelia.trust.common.ui

import android.graphics.Bitmap

/**
 * Contains default values for all Trust related UI components like bitmap config
 */
internal object BitmapDefaults {

    /**
     * By default views will use less amount of memory lowering config to RGB_565 instead of (default) ARGB_8888
     */
    val bitmapConfig = Bitmap.Config.RGB_565
}
