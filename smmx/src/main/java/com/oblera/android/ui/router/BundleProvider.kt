package com.oblera.android.ui.router

import android.os.Bundle

/**
 * Wrapper for a Bundle to handle all the arguments
 *
 * @property bundle
 * @constructor Create wrapper for [bundle]
 */
class BundleProvider(val bundle: Bundle)
