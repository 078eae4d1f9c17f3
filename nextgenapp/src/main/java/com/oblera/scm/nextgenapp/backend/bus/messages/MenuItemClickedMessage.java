/*
 * Bus message that carries the integer id of a clicked menu item, read back through getItemId.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class MenuItemClickedMessage {
    int mItemId;

    public MenuItemClickedMessage(int itemId) {
        mItemId = itemId;
    }

    public int getItemId() {
        return mItemId;
    }
}
