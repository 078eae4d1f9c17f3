/*
 * Holds one Command and runs it in start; setCommand must be called first, otherwise start throws
 * IllegalArgumentException.
 */
package com.oblera.scm.nextgenapp.shops.pager.command;

public class ContactInvoker {

    private Command command;

    public void setCommand(Command command) {
        this.command = command;
    }

    public void start() {
        if (command == null) {
            throw new IllegalArgumentException("Command to execute can't be null");
        }
        command.execute();
    }
}
