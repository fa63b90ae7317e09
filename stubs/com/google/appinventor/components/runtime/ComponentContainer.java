// Stand-in for App Inventor's ComponentContainer: what a component needs from the screen or the
// arrangement it is placed in.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
  Form $form();

  /**
   * $add takes the Android view here, while App Inventor's $add takes the AndroidViewComponent
   * itself.
   */
  void $add(View view);
}
