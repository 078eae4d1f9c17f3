package mx.dorlenor.core_library.domain.usecase;

/**
 * Command class that follows behavioural traditional design pattern.
 *
 * Responsible to handle the execution of Use Case and deliver its "val" to the
 * Command-checker.
 */

public class UseCaseScheduler implements UseCaseSchedulerCommand {
  private UseCaseReceiver useCaseReceiver;

  public UseCaseScheduler(UseCaseReceiver useCaseReceiver) {
    this.useCaseReceiver = useCaseReceiver;
  }

  @Override
  public void execute(Runnable runnable) {
    // Throws RejectedExecutionException if the executor's queue and threads are full.
    useCaseReceiver.getExecutor().execute(runnable);
  }

  @Override
  public <T extends UseCase.ResponseBody> void execute(final T val, final UseCase.Callback<T> callback) {
    useCaseReceiver.getMainThreadCallback().post(new Runnable() {
      @Override
      public void run() {
        callback.onResponse(val);
      }
    });
  }

  @Override
  public <T extends UseCase.ResponseBody> void execute(final Throwable t, final UseCase.Callback<T> callback) {
    useCaseReceiver.getMainThreadCallback().post(new Runnable() {
      @Override
      public void run() {
        callback.onFailure(t);
      }
    });
  }
}
