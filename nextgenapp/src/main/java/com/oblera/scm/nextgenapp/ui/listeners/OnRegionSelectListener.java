/*
 * Callbacks for the start and end of a region fetch and for receiving the fetched region path.
 */
package com.oblera.scm.nextgenapp.ui.listeners;

import com.oblera.scm.nextgenapp.models.RegionPathApiModel;

public interface OnRegionSelectListener {
    void onStartFetchingRegion();
    void setRegion(RegionPathApiModel region);
    void onFinishFetchingRegion();
}
