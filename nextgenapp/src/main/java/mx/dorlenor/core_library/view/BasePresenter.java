/*
 * Base presenter that a screen attaches its view to and that hands use cases to a
 * UseCaseHandlerInvoker, the shared one unless setUseCaseHandlerInvoker replaces it. initialize,
 * update and terminate are empty hooks a subclass overrides for its lifecycle steps.
 */
package mx.dorlenor.core_library.view;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.domain.usecase.UseCaseHandlerInvoker;

/**
 * Base of the presenters: holds the view and runs use cases through the use case handler, whose
 * callbacks come back on the main thread.
 *
 * @param <V> the view the presenter talks to
 */
public abstract class BasePresenter<V extends BasePresenter.View> {

  private V view;
  private UseCaseHandlerInvoker useCaseHandlerInvoker = UseCaseHandlerInvoker.getInstance();

  public void setView(V view) {
    this.view = view;
  }

  public V getView() {
    return view;
  }

  public void setUseCaseHandlerInvoker(UseCaseHandlerInvoker useCaseHandlerInvoker) {
    this.useCaseHandlerInvoker = useCaseHandlerInvoker;
  }

  public void initialize() {
  }

  public void update() {
  }

  public void terminate() {
  }

  /**
   * Only forwards to the invoker and never checks the view, so a callback that uses getView must
   * allow for a null view.
   */
  protected <Q extends UseCase.RequestBody, P extends UseCase.ResponseBody> void executeUseCase(
      UseCase<Q, P> useCase, Q requestBody, UseCase.Callback<P> callback) {
    useCaseHandlerInvoker.execute(useCase, requestBody, callback);
  }

  public interface View {
  }
}
