/*
 * Holds one int status that is compared against three constants, each tested by its own predicate.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

/**
 * Message reporting the status of a tree data request.
 */
public class TreeDataRequestMessage implements Message {
    public static final int START_ASYNCHRONOUS = 0;
    public static final int START = 1;
    public static final int FINISH = 2;

    /**
     * Any int is accepted; a value other than 0, 1 or 2, for example new
     * TreeDataRequestMessage(5), makes all three predicates return false.
     */
    private int status;

    public TreeDataRequestMessage(int status) {
        this.status = status;
    }

    public boolean isStartingAsynchronous() {
        return status == START_ASYNCHRONOUS;
    }

    public boolean isStarting() {
        return status == START;
    }

    public boolean hasFinished() {
        return status == FINISH;
    }
}
