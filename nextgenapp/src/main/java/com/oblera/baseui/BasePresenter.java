package com.oblera.baseui;

import android.os.Bundle;

import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.error.ErrorUI;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.scheduler.ExecutionContext;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Base class that unify all presenters of the project having also the possibility to perform the
 * communication with the view through the interface {@link Ui}. <br/>
 * Errors are turned into {@link UiError} by the {@link ErrorFactory} when using
 * {@link #executeUseCase(Observable, Consumer)}.
 *
 * @param <T> {@link Ui} to be attached to the presenter
 */
public abstract class BasePresenter<T extends BasePresenter.Ui> extends Presenter {

    protected final CompositeDisposable compositeDisposable;
    protected final ExecutionContext executionContext;

    private final ErrorFactory errorFactory;
    /**
     * Default error path: converts the throwable through the factory, then lets the subclass
     * consume it or forwards it to the error UI.
     */
    private final Consumer<Throwable> notifyError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            UiError error = errorFactory.create(throwable);
            showErrorInternal(error);
        }
    };

    private T ui;
    private ErrorUI errorUI;

    /**
     * The ui may be null here and set later through setUi.
     */
    public BasePresenter(ErrorFactory errorFactory, T ui, ExecutionContext executionContext) {
        this.errorFactory = errorFactory;
        this.ui = ui;
        this.executionContext = executionContext;
        compositeDisposable = new CompositeDisposable();
    }

    public BasePresenter(ErrorFactory errorFactory) {
        // No ui yet and a default execution context; callers are expected to call setUi before
        // getUi is used.
        this(errorFactory, null, new ExecutionContext());
    }

    @Override
    public void initialize(Bundle savedState) {
        super.initialize(savedState);
    }

    @Override
    public void update(){

    }

    @Override
    public void pause(){
        // clear disposes every subscription but keeps the composite reusable, so use cases can run
        // again after resume.
        clearPendingSubscriptions();
    }

    @Override
    public void terminate(){
        // Same as pause; the composite stays usable after terminate.
        clearPendingSubscriptions();
    }

    /**
     * This method must be assigned in the {@link BaseFragment} or {@link BaseActivity}
     *
     * @param errorUI view that is going to handle the errors after using a use case.
     */
    public void setErrorUI(ErrorUI errorUI) {
        this.errorUI = errorUI;
    }

    protected T getUi() {
        return ui;
    }

    public void setUi(T ui) {
        this.ui = ui;
    }

    protected  <O> Disposable executeUseCase(
            Observable<O> useCaseObservable,
            Consumer<O> consumer
    ) {
        // Results are delivered on the observe scheduler, while the work is subscribed on the
        // subscribe scheduler. Errors go through the factory and consumeError.
        Disposable subscription = useCaseObservable
                .observeOn(executionContext.getObserveScheduler())
                .subscribeOn(executionContext.getSubscribeScheduler())
                .subscribe(consumer, notifyError);
        // Tracked so the next pause or terminate disposes it.
        addToCompositeDisposable(subscription);
        return subscription;
    }

    protected  <O> Disposable executeUseCase(
            Observable<O> useCaseObservable,
            Consumer<O> consumer,
            Consumer<Throwable> errorConsumer
    ) {
        // The caller's error consumer replaces notifyError, so the factory and the error UI are
        // skipped.
        Disposable subscription = useCaseObservable
                .observeOn(executionContext.getObserveScheduler())
                .subscribeOn(executionContext.getSubscribeScheduler())
                .subscribe(consumer, errorConsumer);
        addToCompositeDisposable(subscription);
        return subscription;
    }

    protected  <O> Disposable executeUseCase(
            Observable<O> useCaseObservable,
            Consumer<O> consumer,
            Consumer<Throwable> errorConsumer,
            Action onComplete
    ) {
        // Like the previous overload, and onComplete is also called when the stream completes
        // normally.
        Disposable subscription = useCaseObservable
                .observeOn(executionContext.getObserveScheduler())
                .subscribeOn(executionContext.getSubscribeScheduler())
                .subscribe(consumer, errorConsumer, onComplete);
        addToCompositeDisposable(subscription);
        return subscription;
    }

    protected void addToCompositeDisposable(Disposable subscription) {
        compositeDisposable.add(subscription);
    }

    /**
     * Return true if the child consume the error and false if we don't want to consume it.
     *
     * @param error used case error
     * @return false by default, meaning that all errors are passed to the UI.
     */
    @SuppressWarnings("UnusedParameters")
    protected boolean consumeError(UiError error) {
        return false;
    }

    private void showErrorInternal(UiError error) {
        // The error UI is consulted only when the subclass did not consume the error; a null error
        // UI drops the error.
        if (!consumeError(error) && errorUI != null) {
            errorUI.showGenericError(error);
        }
    }

    private void clearPendingSubscriptions(){
        compositeDisposable.clear();
    }

    public interface Ui {}
}
