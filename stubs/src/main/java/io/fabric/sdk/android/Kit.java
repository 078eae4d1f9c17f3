// Stand-in for Fabric's kit base class (Fabric is not served by the registries here): a kit that
// Fabric.with starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected abstract void onStart(Context context);
}
