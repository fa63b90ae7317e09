// Stand-in for App Inventor's Form: a screen. onCreate lays out a vertical root, runs the screen's
// $define and fires its Initialize event; the form last created or resumed is the active one.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;

public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  /** The intent extra that carries the start value of a screen opened by another. */
  public static final String START_VALUE = "APP_INVENTOR_START";

  private static Form activeForm;
  private LinearLayout root;
  private String appId;
  private String appName;
  private String receiveSharedText;
  private boolean showOptionsMenu;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  /** Builds the screen; each screen overrides it. */
  public void $define() {
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    root.addView(view);
  }

  static int gravity(int alignment) {
    return alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
  }

  public void AlignHorizontal(int alignment) {
    root.setGravity(gravity(alignment));
  }

  public void AppId(String appId) {
    this.appId = appId;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void ReceiveSharedText(String receiveSharedText) {
    this.receiveSharedText = receiveSharedText;
  }

  /**
   * Only stored here; no options menu is built from it. In App Inventor's Form, true shows the
   * options menu.
   */
  public void ShowOptionsMenu(boolean showOptionsMenu) {
    this.showOptionsMenu = showOptionsMenu;
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** Calls the component's public Initialize() where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      Invoke.call(component, "Initialize");
    } catch (NoSuchMethodException e) {
      // Nothing to initialise.
    }
  }

  /** Fires PermissionDenied; when no handler takes it, tells the user which permission was denied. */
  public void PermissionDenied(Component component, String functionName, String permissionName) {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
      Toast.makeText(this, "Permission " + permissionName + " was denied", Toast.LENGTH_LONG).show();
    }
  }

  /** Opens the screen of this app with that name from the active form, handing it the start value. */
  public static void switchFormWithStartValue(String screen, Object startValue) {
    Form form = activeForm;
    Intent intent = new Intent().setClassName(form, form.getPackageName() + "." + screen)
        .putExtra(START_VALUE, startValue == null ? null : startValue.toString());
    try {
      form.getPackageManager().getActivityInfo(intent.getComponent(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new YailRuntimeError("This app has no screen named " + screen, "Screen not found");
    }
    form.startActivity(intent);
  }

  /** The value this screen was opened with; null when it was not opened with one. */
  public String getStartValue() {
    return getIntent().getStringExtra(START_VALUE);
  }
}
