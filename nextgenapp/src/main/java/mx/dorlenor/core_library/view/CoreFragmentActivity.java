/*
 * Builds on CoreActivity's onCreate, which has already set the layout, so the container view
 * exists when the fragment is added.
 */
package mx.dorlenor.core_library.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base activity that hosts one fragment in the container its layout names; the fragment is added
 * on first creation only, a recreated activity keeps the restored one.
 */
public abstract class CoreFragmentActivity extends CoreActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After recreation, the FragmentManager restores the earlier fragment by itself; adding it
    // again would stack a second one, and getFragmentInstance is not called in that case.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(getContainerViewId(), getFragmentInstance())
          .commit();
    }
  }

  protected abstract int getContainerViewId();

  protected abstract Fragment getFragmentInstance();
}
