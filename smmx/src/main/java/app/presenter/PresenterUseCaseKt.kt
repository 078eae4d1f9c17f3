/*
 * Adds extension functions to Component that subscribe RxJava sources (Observable, Flowable,
 * Single, Maybe, Completable) using the renderer's observe and subscribe schedulers. Each
 * resulting Disposable goes into the component's disposables, so disposeAll can cancel them
 * together. Wrappers taking Kotlin lambdas forward to the *Handlers variants that take Rx
 * Consumers. Variants without an error callback send errors to notifyError, which logs the error,
 * maps it through DefaultErrorMapper and shows a generic error on the component state.
 * Single-based and runner-based calls delegate to a SingleExecutor or ObservableRunner built with
 * the same renderer schedulers, notifyError and disposables.
 */
package app.presenter

import app.messaging.rx.ObservableRunner
import app.messaging.rx.SchedulerTransformer
import app.messaging.rx.SingleExecutor
import errors.DefaultErrorMapper
import errors.ErrorInfo
import errors.ErrorMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

/**
 * The lambdas are wrapped so they convert to the Rx Consumer types that subscribeUseCaseHandlers
 * expects.
 */
fun <T : Component.ComponentState, O>  Component<T>.subscribeUseCase(
    useCase: Observable<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
) : Disposable = subscribeUseCaseHandlers(useCase, { onNext(it) } , { onError(it) })

fun <T : Component.ComponentState, O>  Component<T>.subscribeUseCaseNotifyErrors(
    useCase: Observable<O>,
    onNext: io.reactivex.functions.Consumer<O>
) : Disposable {
    // The order of observeOn and subscribeOn does not matter for subscription: subscribeOn always
    // applies upstream. observeOn moves onNext and onError delivery to the renderer's observe
    // scheduler.
    val disposable = useCase
        .observeOn(renderer.observeScheduler)
        .subscribeOn(renderer.subscribeScheduler)
        .subscribe(onNext, notifyError())

    // Registering the subscription ties it to disposeAll, and returning the same Disposable lets a
    // caller cancel just this one.
    disposeIn(disposable)
    return disposable
}

fun <T : Component.ComponentState, O>  Component<T>.subscribeUseCaseHandlers(
    useCase: Observable<O>,
    onNext: io.reactivex.functions.Consumer<O>,
    onError: io.reactivex.functions.Consumer<Throwable>
) : Disposable {
    val disposable = useCase
        .observeOn(renderer.observeScheduler)
        .subscribeOn(renderer.subscribeScheduler)
        .subscribe(onNext, onError)

    disposeIn(disposable)
    return disposable
}

fun <T : Component.ComponentState, O>  Component<T>.executeSingle(
    single: Single<O>
) : Disposable {
    // Each call builds a new SingleExecutor that receives the component's disposables and uses
    // notifyError as its error handler.
    val runner = createRunner()
    return runner.execute(single)
}

fun <T : Component.ComponentState, O>  Component<T>.executeSingleWithNext(
    single: Single<O>,
    onNext: (O) -> Unit
) : Disposable {
    val runner = createRunner()
    return runner.executeWithParameters(SingleExecutor.forSingleWithOnSuccess(single, onNext))
}


fun <T : Component.ComponentState, O>  Component<T>.executeSingleWithHandlers(
    single: Single<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
) : Disposable {
    val runner = createRunner()
    return runner.executeWithParameters(SingleExecutor.forSingleWithHandlers(single, onNext, onError))
}

fun <T : Component.ComponentState, O> Component<T>.runWithParameters(
    parameters: ObservableRunner.Parameters.ExecutionParametersBuilder<O>
) : Disposable {
    // Each call builds a new ObservableRunner over the shared disposables, with notifyError as its
    // error handler.
    val controller = createController()
    return controller.execute(parameters)
}


fun <T : Component.ComponentState, O> Component<T>.runRequest(
    parameters: SingleExecutor.Parameters<O>
) : Disposable {

    val runner = createRunner()
    return runner.executeWithParameters(parameters)
}

/**
 * Errors go to notifyError; use subscribeFlowableWithErrors to supply your own handler.
 */
fun <T : Component.ComponentState, O> Component<T>.subscribeFlowable(
    useCase: Flowable<O>,
    onNext: (O) -> Unit
) : Disposable = subscribeFlowableHandlers(useCase, { onNext(it) } , notifyError())


// Logs the error and shows a generic error unless it has been handled.
private fun <T : Component.ComponentState> Component<T>.notifyError(): io.reactivex.functions.Consumer<Throwable> = io.reactivex.functions.Consumer<Throwable> { e ->
    timber.log.Timber.tag("MESSAGING_TAG").e(e, "showErrorInternal: ")
    // The throwable is mapped before the handled check, so isErrorHandled works on ErrorInfo
    // rather than on the raw exception.
    val error = createErrorMapper().map(e)
    // isErrorHandled returns false for every input, so every error that reaches here shows the
    // generic error.
    if (!isErrorHandled(error)) {
        state.showGenericError(error)
    }
}

private fun <T : Component.ComponentState> Component<T>.isErrorHandled(
    errorInfo: ErrorInfo
): Boolean =  false

private fun <T : Component.ComponentState>  Component<T>.createErrorMapper(): ErrorMapper {
    return DefaultErrorMapper.create()
}

private fun <T : Component.ComponentState> Component<T>.createController(): ObservableRunner = ObservableRunner.create(disposables, SchedulerTransformer(renderer), notifyError())

/**
 * The lambda calls notifyError() each time an error arrives, creating a new Consumer for each
 * error.
 */
private fun <T : Component.ComponentState> Component<T>.createRunner(): SingleExecutor = SingleExecutor(SchedulerTransformer(renderer), { t: Throwable -> notifyError().accept(t) }, disposables)

fun <T : Component.ComponentState> Component<T>.disposeIn(disposable: Disposable?): Boolean? {
    // Returns null when the disposable is null; otherwise returns the result of disposables.add.
    return disposable?.let { disposables.add(disposable) }
}

fun <T : Component.ComponentState> Component<T>.disposeAll(){
    disposables.dispose()
}

fun <T : Component.ComponentState> Component<T>.subscribeCompletable(
    useCase: Completable,
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit
) : Disposable = subscribeCompletableHandlers(useCase, Action { onComplete() } , io.reactivex.functions.Consumer<Throwable> { onError(it) })

fun <T : Component.ComponentState> Component<T>.subscribeCompletableHandlers(
    useCase: Completable,
    onComplete: Action,
    onError: io.reactivex.functions.Consumer<Throwable>
) : Disposable {
    // Completable has no values, so onComplete runs once on success and onError runs on failure,
    // both on the observe scheduler.
    val disposable = useCase
        .observeOn(renderer.observeScheduler)
        .subscribeOn(renderer.subscribeScheduler)
        .subscribe(onComplete, onError)

    disposeIn(disposable)
    return disposable
}

fun <T : Component.ComponentState, O> Component<T>.subscribeFlowableWithErrors(
    useCase: Flowable<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
) : Disposable = subscribeFlowableHandlers(useCase, { onNext(it) } , { onError(it) })

fun <T : Component.ComponentState, O> Component<T>.subscribeFlowableHandlers(
    useCase: Flowable<O>,
    onNext: io.reactivex.functions.Consumer<O>,
    onError: io.reactivex.functions.Consumer<Throwable>
) : Disposable {
    val disposable = useCase
        .observeOn(renderer.observeScheduler)
        .subscribeOn(renderer.subscribeScheduler)
        .subscribe(onNext, onError)

    disposeIn(disposable)
    return disposable
}

fun <T : Component.ComponentState, O> Component<T>.subscribeMaybe(
    useCase: Maybe<O>,
    onNext: (O) -> Unit
) : Disposable = subscribeMaybeHandlers(useCase, { onNext(it) } )

fun <T : Component.ComponentState, O> Component<T>.subscribeMaybeWithErrors(
    useCase: Maybe<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
) : Disposable {
    // Errors go only to the caller's onError and never to notifyError. A Maybe that completes
    // without a value calls neither callback.
    val disposable = useCase
        .observeOn(renderer.observeScheduler)
        .subscribeOn(renderer.subscribeScheduler)
        .subscribe({ onNext(it) } , {onError(it)})

    disposeIn(disposable)
    return disposable
}

fun <T : Component.ComponentState, O> Component<T>.subscribeMaybeHandlers(
    useCase: Maybe<O>,
    onNext: io.reactivex.functions.Consumer<O>
) : Disposable {
    // A Maybe that completes empty calls neither onNext nor notifyError; only a success value or
    // an error reaches a callback.
    val disposable = useCase
        .observeOn(renderer.observeScheduler)
        .subscribeOn(renderer.subscribeScheduler)
        .subscribe(onNext, notifyError())

    disposeIn(disposable)
    return disposable
}

/**
 * No callbacks are passed, so emitted values are left entirely to the controller's
 * executeObservable.
 */
fun <T : Component.ComponentState, O> Component<T>.runUseCase(useCase: Observable<O>)
        : Disposable = createController().executeObservable(useCase)

/**
 * Errors are routed to notifyError through subscribeUseCaseNotifyErrors.
 */
fun <T : Component.ComponentState, O> Component<T>.subscribeUseCaseNext(
    useCase: Observable<O>,
    onNext: (O) -> Unit
) : Disposable = subscribeUseCaseNotifyErrors(useCase, io.reactivex.functions.Consumer<O> { onNext(it) })
