// Stand-in for Huawei Map Kit (com.huawei.hms:maps, not served by Maven Central): with no HMS map
// renderer behind it, the map keeps what is put on it (markers, circle, camera, style) and draws nothing.
package com.huawei.hms.maps.model;

public class CircleOptions {
    LatLng center;
    double radius;
    float strokeWidth;
    int strokeColor;
    int fillColor;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }
}
