/*
 * Bus message typed to carry a ReportAbuseReasonApiModel response or Volley error.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages.network;

import com.oblera.scm.nextgenapp.models.ReportAbuseReasonApiModel;

public class ReceivedReportReasonsMessage extends ApiResponseBusMessage<ReportAbuseReasonApiModel> {
}
