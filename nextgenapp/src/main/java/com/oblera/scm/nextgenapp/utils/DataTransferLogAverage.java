/*
 * Averages transfer speed over a sliding window of recent (bytes, milliseconds) samples, sized to
 * hold just enough bytes to exceed a minimum.
 */
package com.oblera.scm.nextgenapp.utils;

import java.util.LinkedList;
import java.util.List;

public class DataTransferLogAverage {

    private int minSampleSize;
    private boolean hasEnoughData;
    private List<int[]> elements = new LinkedList<>();
    private int totalSize = 0;
    private int totalTime = 0;

    public DataTransferLogAverage(int minimumSizeSample) {
        minSampleSize = minimumSizeSample;
        hasEnoughData = false;
    }

    public void clear() {
        elements.clear();
        totalSize = 0;
        totalTime = 0;
        hasEnoughData = false;
    }

    public void add(int size, int time) {
        elements.add(new int [] { size, time });
        totalSize += size;
        totalTime += time;

        // Drops the oldest samples while the rest would still exceed the minimum, always keeping
        // at least one. With a minimum of 51,200 and samples (30,000, 200) and (40,000, 300),
        // adding (60,000, 400) drops the first two and leaves 60,000 bytes over 400 ms.
        while (elements.size() > 1 && (totalSize - elements.get(0)[0]) > minSampleSize) {
            int[] element = elements.remove(0);
            totalSize -= element[0];
            totalTime -= element[1];
        }

        // Once set, this stays true until clear(), even if the window later shrinks.
        if (!hasEnoughData && totalSize > minSampleSize) {
            hasEnoughData = true;
        }
    }

    public float getAverage() {
        // Bytes per millisecond, or -1 before there is enough data or while the total time is
        // zero.
        return hasEnoughData && totalTime != 0 ? ((float)totalSize / (float)totalTime) : -1;
    }
}
