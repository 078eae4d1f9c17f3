package com.oblera.domain.messaging.ui.presenters;

import android.support.annotation.NonNull;

import com.oblera.baseui.BasePresenter;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.domain.messaging.usecases.CountUnreadMessages;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Shows the count of unread messages (a badge in the app's menu) while its screen is on, polled
 * as the counter's configuration says.
 */
public class CounterPresenter extends BasePresenter<CounterPresenter.Ui> {

    private final CountUnreadMessages countUnreadMessages;
    private Disposable counterSubscription;

    private CounterPresenter(ExecutionContext executionContext, Ui ui, CountUnreadMessages countUnreadMessages) {
        super(new ErrorFactory() {
            @Override
            protected UiError createConcreteError(Throwable throwable) {
                return null;
            }
        }, ui, executionContext);
        this.countUnreadMessages = countUnreadMessages;
    }

    public static Builder builder(@NonNull CountUnreadMessages countUnreadMessages, @NonNull Ui ui) {
        return new Builder(countUnreadMessages, ui);
    }

    /**
     * Starts polling, once: a second call while polling keeps the running one.
     */
    @Override
    public void update() {
        super.update();
        if (counterSubscription == null || counterSubscription.isDisposed()) {
            counterSubscription = executeUseCase(countUnreadMessages.getScheduledPendingMessages(),
                    new Consumer<Long>() {
                        @Override
                        public void accept(Long count) {
                            getUi().newInboxCount(count);
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            getUi().newInboxCount(0);
                        }
                    });
        }
    }

    public interface Ui extends BasePresenter.Ui {
        void newInboxCount(long count);
    }

    public static class Builder {

        private final CountUnreadMessages countUnreadMessages;
        private final Ui ui;
        private ExecutionContext executionContext;

        private Builder(CountUnreadMessages countUnreadMessages, Ui ui) {
            this.countUnreadMessages = countUnreadMessages;
            this.ui = ui;
        }

        public Builder withExecutionContext(ExecutionContext executionContext) {
            this.executionContext = executionContext;
            return this;
        }

        public CounterPresenter build() {
            if (countUnreadMessages == null || ui == null) {
                throw new IllegalStateException("CounterPresenter needs a CountUnreadMessages and a Ui to be built");
            }
            return new CounterPresenter(executionContext != null ? executionContext : new ExecutionContext(), ui,
                    countUnreadMessages);
        }
    }
}
