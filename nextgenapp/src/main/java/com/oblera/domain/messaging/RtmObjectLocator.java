/*
 * Supplies the RtmAgent used for the real-time messaging connection.
 */
package com.oblera.domain.messaging;

public interface RtmObjectLocator {

    RtmAgent provideRtmConnectionAgent();

}
