/*
 * Runs a UseCase through a UseCaseSchedulerCommand and routes its result back through the same
 * command. execute stores the request body and a wrapped callback on the use case, then hands the
 * use case's run() to the command as a Runnable. When the use case reports through that callback,
 * the wrapper calls the invoker's private onResponse or onFailure, which pass the value to the
 * command's result overloads. With UseCaseScheduler, work runs on a thread pool and results are
 * posted to the main looper.
 */
package mx.dorlenor.core_library.domain.usecase;

/**
 * Invoker class follow the traditional behavioural design pattern.
 *
 * Responsible to assign a command to execute the action and parameterize
 * another object to perform the update using the Use Case "val" as parameter
 */

public class UseCaseHandlerInvoker {

  private final UseCaseSchedulerCommand useCaseSchedulerCommand;

  private static UseCaseHandlerInvoker INSTANCE;

  public UseCaseHandlerInvoker(UseCaseSchedulerCommand useCaseSchedulerCommand) {
    this.useCaseSchedulerCommand = useCaseSchedulerCommand;
  }

  public <U extends UseCase.RequestBody, V extends UseCase.ResponseBody> void execute(UseCase<U, V> useCase,
                                                                                      U requestBody,
                                                                                      UseCase.Callback<V> callback) {

    useCase.setRequestBody(requestBody);
    // The body and callback are stored on the use case instance, so a later execute on the same
    // instance replaces them.
    useCase.setUseCaseCallback(new MainThreadCallbackWrapper<>(callback, this));

    useCaseSchedulerCommand.execute(new Runnable() {
      @Override
      public void run() {
        useCase.run();
      }
    });
  }

  private <V extends UseCase.ResponseBody> void onResponse(final V val,
                                                           final UseCase.Callback<V> callback) {
    useCaseSchedulerCommand.execute(val, callback);

  }

  private <V extends UseCase.ResponseBody> void onFailure(final Throwable t,
                                                          final UseCase.Callback<V> callback) {
    useCaseSchedulerCommand.execute(t, callback);
  }

  /**
   * Lazily builds the default wiring of a UseCaseScheduler over a UseCaseReceiver; the public
   * constructor accepts any other command instead.
   */
  public static UseCaseHandlerInvoker getInstance() {

    if (INSTANCE == null) {
      INSTANCE = new UseCaseHandlerInvoker(new UseCaseScheduler(new UseCaseReceiver()));
    }

    return INSTANCE;
  }

  private static final class MainThreadCallbackWrapper<V extends UseCase.ResponseBody> implements UseCase.Callback<V> {
    private final UseCase.Callback<V> callback;
    private final UseCaseHandlerInvoker useCaseHandlerInvoker;

    MainThreadCallbackWrapper(UseCase.Callback<V> callback, UseCaseHandlerInvoker useCaseHandlerInvoker) {
      this.callback = callback;
      this.useCaseHandlerInvoker = useCaseHandlerInvoker;
    }

    @Override
    public void onResponse(V val) {
      useCaseHandlerInvoker.onResponse(val, callback);
    }

    @Override
    public void onFailure(Throwable t) {
      useCaseHandlerInvoker.onFailure(t, callback);
    }
  }
}
