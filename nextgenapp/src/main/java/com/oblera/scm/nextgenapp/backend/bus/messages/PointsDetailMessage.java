/*
 * Bus message that carries no data; only its type matters.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class PointsDetailMessage implements Message {
}
