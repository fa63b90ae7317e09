// A plain stand-in for App Inventor's AdMob banner, an ad service: no network and no ads. It shows
// an empty view and records for which ad unit an ad was asked.
package com.google.appinventor.components.runtime;

import android.view.View;

public class AdmobBanner extends AndroidViewComponent {
  private String adUnitId;
  /** The ad unit that LoadAd last asked an ad for; null until then. */
  public String adRequestedFor;

  public AdmobBanner(ComponentContainer container) {
    super(container, new View(container.$form()));
  }

  public void AdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void LoadAd() {
    adRequestedFor = adUnitId;
  }
}
