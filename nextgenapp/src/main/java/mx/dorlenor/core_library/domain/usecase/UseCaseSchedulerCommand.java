/*
 * Three overloads: one runs a task, and the other two deliver a success value or a Throwable to a
 * callback.
 */
package mx.dorlenor.core_library.domain.usecase;

public interface UseCaseSchedulerCommand {
  void execute(Runnable runnable);
  <T extends UseCase.ResponseBody> void execute(T val, UseCase.Callback<T> callback);
  <T extends UseCase.ResponseBody> void execute(Throwable t, UseCase.Callback<T> callback);
}
