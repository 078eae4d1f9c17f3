// Stand-in for Huawei Map Kit (com.huawei.hms:maps, not served by Maven Central): with no HMS map
// renderer behind it, the map keeps what is put on it (markers, circle, camera, style) and draws nothing.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
