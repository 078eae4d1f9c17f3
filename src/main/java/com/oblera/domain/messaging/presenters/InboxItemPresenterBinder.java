/*
 * Receives each InboxItemPresenter once, from inside its constructor.
 */
package com.oblera.domain.messaging.presenters;

import com.oblera.baseui.BasePresenter;

public interface InboxItemPresenterBinder {
    void bind(BasePresenter presenter);
}
