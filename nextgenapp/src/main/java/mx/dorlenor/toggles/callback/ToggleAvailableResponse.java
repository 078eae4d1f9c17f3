/*
 * Callback pair reporting a fetched toggle or the error that prevented it.
 */
package mx.dorlenor.toggles.callback;

import mx.dorlenor.toggles.domain.model.Toggle;

public interface ToggleAvailableResponse {

    void toggleAvailable(Toggle toggle);

    void toggleNotAvailable(Throwable throwable);
}
