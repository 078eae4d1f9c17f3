package mx.dorlenor.core_library.domain.usecase;

/**
 * UseCase class follows command and observer pattern.
 *
 * Command pattern allows to hide a method call and the observer pattern allows to notify when
 * a change happens.
 *
 * A use case is something that an "actor" (usually is the "client") wants to do on the system.
 * All domain logic lives inside this class.
 *
 * This class is responsible to do all of its business logic and to update its callback with the result
 * of the operations.
 *
 * This is the skeleton for any use case to be created and it will be responsible
 * to handle any operation required by the business logic.
 *
 */
public abstract class UseCase<U extends UseCase.RequestBody, V extends UseCase.ResponseBody> {

  /**
   * Set by the invoker before run; may be null when no body is passed.
   */
  private U requestBody;
  /**
   * The invoker installs a wrapper here that reposts results onto the main thread.
   */
  private Callback<V> useCaseCallback;

  public void setRequestBody(U requestBody) {
    this.requestBody = requestBody;
  }

  public Callback<V> getUseCaseCallback() {
    return useCaseCallback;
  }

  public void setUseCaseCallback(Callback<V> useCaseCallback) {
    this.useCaseCallback = useCaseCallback;
  }

  /**
   * Runs on whatever thread calls it; the invoker calls it from a pool thread.
   */
  public void run() {
    executeUseCase(requestBody);
  }

  /**
   * Allows a {@link UseCase} to perform the action.
   * It must run on a background thread, as interaction for instance with REST client
   */
  protected abstract void executeUseCase(U requestBody);

  /**
   * Interface that expects a response and defines the UseCase result
   *
   * @param <T> result of the UseCase
   */
  public interface Callback<T> {
    /**
     * It receives the result of the execution of {@link UseCase}
     * Once the use case has finished the results will be delivered to this
     * method on the UI main thread.
     */
    void onResponse(T val);

    /**
     * Like onResponse, delivered on the main thread when the use case was started through the
     * invoker.
     */
    void onFailure(Throwable t);
  }

  /**
   * Input object for UseCase class
   */
  public interface RequestBody {
  }
  /**
   * Represents the result of a {@code UseCase}
   */
  public interface ResponseBody {
  }

  /**
   * DefaultRequestBody that implements {@link RequestBody}, It is defined for
   * UseCase's which does not take any request param
   */
  public final static class DefaultRequestBody implements RequestBody {}

  /**
   * DefaultResponseBody that implements {@link ResponseBody}, It is defined for
   * UseCase's which does not have any response
   */
  public final static class DefaultResponseBody implements ResponseBody {}
}
