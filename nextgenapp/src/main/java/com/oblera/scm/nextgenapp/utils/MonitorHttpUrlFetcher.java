/*
 * Glide's HTTP fetcher with a 2500 ms timeout. On cleanup it reports how far a position-tracking
 * stream was read to ConnectivityInfo, then closes the stream and lets the parent clean up.
 * hasImage reports whether an image is expected from this fetcher.
 */
package com.oblera.scm.nextgenapp.utils;

import android.util.Log;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.oblera.scm.nextgenapp.backend.network.PositionInputStream;

import java.io.IOException;
import java.io.InputStream;

public class MonitorHttpUrlFetcher extends HttpUrlFetcher implements ImageDataFetcher {

    private PositionInputStream inputStreamWCallback;
    private static final String TAG = MonitorHttpUrlFetcher.class.getSimpleName();
    private boolean loadDataCalled = false;
    DataFetcher<InputStream> fallbackDataFetcher;

    public MonitorHttpUrlFetcher(GlideUrl glideUrl, DataFetcher<InputStream> fallbackDataFetcher) {
        super(glideUrl, 2500);
        this.fallbackDataFetcher = fallbackDataFetcher;
    }


    @Override
    public void cleanup() {
        if (inputStreamWCallback != null) {
            try {
                // The position is reported before close so the logged transfer size is the number
                // of bytes actually read.
                ConnectivityInfo.getInstance().finishLogTransfer(inputStreamWCallback.getPosition());
                inputStreamWCallback.close();
            } catch (IOException e) {
                Log.e(TAG, "Closing inputStreamWCallback", e);
            }
        }
        super.cleanup();
    }

    @Override
    public boolean hasImage() {
        // True until a load has been attempted; after that, true only if a monitored stream
        // exists.
        return !loadDataCalled || inputStreamWCallback != null;
    }
}
