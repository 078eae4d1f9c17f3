/*
 * Keeps one process-wide estimate of how slow the connection is, as a coefficient where larger
 * means slower. calcConnectivityType sets a base value from the current network type. Callers
 * bracket transfers with startLogTransfer and finishLogTransfer, and the bytes and time of each
 * run of overlapping transfers go into a sliding average. When that average drops to 10 bytes per
 * millisecond or less, the connection is marked real slow and getCoefficient reports
 * SECOND_GENERATION until the average rises above 10. A change of network type clears that mark
 * and the samples.
 */
package com.oblera.scm.nextgenapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

public class ConnectivityInfo {

    /**
     * Coefficients grow as the network gets older: 1, 2, then 4.
     */
    public static final float FOURTH_GENERATION = 1f;
    public static final float THIRD_GENERATION = 2f;
    public static final float SECOND_GENERATION = 4f;

    private final String TAG = ConnectivityInfo.class.getSimpleName();

    private static ConnectivityInfo instance;

    private float connectivityCoefficient = FOURTH_GENERATION;
    /**
     * Averages are given only once more than 50 * 1024 = 51,200 bytes have been logged.
     */
    private DataTransferLogAverage bandwidthLogs = new DataTransferLogAverage(50 * 1024);
    private boolean realSlow = false;
    /**
     * Number of transfers currently open; the clock and the byte count cover all of them together.
     */
    private int loggingTransfers = 0;
    private double startTimeLogging;
    private int dataLogged = 0;

    private ConnectivityInfo() {

    }

    public static ConnectivityInfo getInstance() {
        if (instance == null) {
            instance = new ConnectivityInfo();
        }
        return instance;
    }

    /**
     * Starts timing to measure bandwidth
     */
    public void startLogTransfer() {
        // Only the first of overlapping transfers starts the clock. A count below zero, left by an
        // unmatched finish, is reset to zero.
        if (loggingTransfers <= 0) {
            loggingTransfers = 0;
            startTimeLogging = System.currentTimeMillis();
            dataLogged = 0;
        }
        loggingTransfers++;
    }

    /**
     * Finish logging bandwidth, add info to log data
     */
    public void finishLogTransfer(int receivedBytes) {
        // A sample is logged only when the last open transfer finishes with a nonzero byte count;
        // a zero count skips the check. Example: two transfers start at 0 ms and end with 30,000
        // and 40,000 bytes, the last at 500 ms, so 70,000 bytes over 500 ms are logged.
        loggingTransfers--;
        if (receivedBytes != 0) {
            dataLogged += receivedBytes;
            if (loggingTransfers == 0) {
                int dTime = (int) (System.currentTimeMillis() - startTimeLogging);
                // A zero elapsed time adds no sample.
                if (dTime != 0)
                    addBandwidthLog(dataLogged, dTime);
            }
        }
    }

    private void addBandwidthLog(int data, int time) {
        // No samples are taken while the network type already gives SECOND_GENERATION.
        if (connectivityCoefficient != SECOND_GENERATION) {

            bandwidthLogs.add(data, time);
            float b = bandwidthLogs.getAverage();
            Log.d(TAG, "BANDWIDTH: " + String.valueOf(b));

            // -1 means there is not enough data yet. The example above gives 70,000 / 500 = 140
            // bytes per ms, which is not slow.
            if (b != -1) {
                if (realSlow) {
                    if (b > 10) {
                        realSlow = false;
                        // Clearing after each switch makes the next switch wait for a full fresh
                        // window of samples.
                        bandwidthLogs.clear();
                        Log.d(TAG, "REAL SLOW REMOVED: " + String.valueOf(b));
                    }
                } else {
                    if (b <= 10) {
                        realSlow = true;
                        bandwidthLogs.clear();
                        Log.d(TAG, "REAL SLOW DETECTED: " + String.valueOf(b));
                    }
                }
            }
        }
    }

    public float getCoefficient() {
        // The real-slow mark overrides the value set from the network type.
        return realSlow ? SECOND_GENERATION : connectivityCoefficient;
    }

    public void calcConnectivityType(Context context) {

        float result = FOURTH_GENERATION;
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // A connected Wi-Fi counts as fourth generation, whatever the mobile type is.
        if (mWifi.isConnected())
            result = FOURTH_GENERATION;
        else {
            TelephonyManager teleMan = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int networkType = teleMan.getNetworkType();
            // Types not listed here keep the default, FOURTH_GENERATION.
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    result = THIRD_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    result = THIRD_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    result = SECOND_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    result = FOURTH_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    result = THIRD_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    result = THIRD_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    result = THIRD_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    result = SECOND_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    result = FOURTH_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    result = FOURTH_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    result = FOURTH_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    result = THIRD_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    result = SECOND_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    result = FOURTH_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    result = THIRD_GENERATION;
                    break;
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    result = FOURTH_GENERATION;
                    break;
            }
        }

        // Only a change of network class clears the real-slow mark and the samples; the same class
        // keeps them.
        if (connectivityCoefficient != result) {
            realSlow = false;
            bandwidthLogs.clear();
            connectivityCoefficient = result;
        }
    }
}
