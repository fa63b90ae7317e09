/*
 * $define, run by the form on creation, makes one web viewer, sizes it to fill both ways with -2,
 * then loads the page.
 */
package io.zaldatec.ghantewadswap.PetrolPumpDealerChayan;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.WebViewer;

/**
 * The screen that the Group buttons of groups open: one web viewer, filling the screen, that shows
 * the page of the app's assets named by the start value.
 */
public class view extends Form {
  public WebViewer WebViewer1;

  @Override
  public void $define() {
    WebViewer1 = new WebViewer(this);
    WebViewer1.Height(-2);
    WebViewer1.Width(-2);
    // A start value of group2.html loads that asset page; a screen opened with no start value gets
    // the text null appended instead.
    WebViewer1.GoToUrl("file:///android_asset/" + getStartValue());
  }
}
