/*
 * Function object that creates a new AdsPagingDataAdapter on every call.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.smmx.ads.adapter.paging.AdsPagingDataAdapter

internal object AdsPagingDataAdapterProvider : () -> AdsPagingDataAdapter {

    override operator fun invoke() = AdsPagingDataAdapter()

}
