/*
 * Adds showLoading and hideLoading to the view contract and wraps them for subclasses.
 */
package mx.dorlenor.core_library.view;

/**
 * A presenter whose view shows a loading state while its use cases run.
 */
public abstract class BasePresenterLoading<V extends BasePresenterLoading.View> extends BasePresenter<V> {

  public interface View extends BasePresenter.View {
    void showLoading();

    void hideLoading();
  }

  /**
   * The null check makes the call a no-op when no view is attached, e.g. after setView(null).
   */
  protected void showLoading() {
    if (getView() != null) {
      getView().showLoading();
    }
  }

  protected void hideLoading() {
    if (getView() != null) {
      getView().hideLoading();
    }
  }
}
