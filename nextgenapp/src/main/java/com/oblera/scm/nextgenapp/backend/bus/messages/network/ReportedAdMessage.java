/*
 * Bus message typed to carry an EmptyResponseApiModel response or Volley error.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages.network;

import com.oblera.scm.nextgenapp.models.EmptyResponseApiModel;

public class ReportedAdMessage extends ApiResponseBusMessage<EmptyResponseApiModel> {
}
