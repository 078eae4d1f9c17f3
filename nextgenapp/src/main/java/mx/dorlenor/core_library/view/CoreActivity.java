/*
 * Base activity that fixes the order of the steps in onCreate for its subclasses.
 */
package mx.dorlenor.core_library.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base activity: sets the layout that getLayoutResID names, then lets subclasses prepare their
 * views in onPrepareActivity.
 */
public abstract class CoreActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutResID());
    // Runs after setContentView, so views of the layout can be looked up here; before that call
    // they don't exist.
    onPrepareActivity();
  }

  protected void onPrepareActivity() {
  }

  protected abstract int getLayoutResID();
}
