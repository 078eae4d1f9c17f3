/*
 * A single-action contract that ContactInvoker runs for the shop contact actions.
 */
package com.oblera.scm.nextgenapp.shops.pager.command;

public interface Command {

    void execute();

}
