/*
 * Runs as a test so that Robolectric supplies the Android framework. start opens the launcher
 * screen and, when the tap property names a button's text, clicks the first button showing it and
 * opens whatever activity the click started. open builds each screen to resumed, maps the views of
 * its public component fields to their field names, and hands that map to print, which walks the
 * content view tree. The output shows each view's class, its field name, its text or loaded URL,
 * and any ad unit requested.
 */
package io.zaldatec.ghantewadswap.PetrolPumpDealerChayan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, run by the README's start command: Android (here Robolectric) starts the
 * launcher activity that the manifest names, and what the screen shows is printed. With
 * -Dtap="text" the button showing that text is tapped, and the screen it opens is printed too.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenStart {
  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The launch intent comes from the manifest's launcher entry, and its component names the
    // first screen class.
    Form screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    String tap = System.getProperty("tap");
    if (tap == null) {
      return;
    }
    View button = find(screen.getWindow().getDecorView(), tap);
    if (button == null) {
      System.out.println("No button shows \"" + tap + "\"");
      return;
    }
    System.out.println("Tapping \"" + tap + "\"");
    button.performClick();
    // Robolectric does not run started activities. This takes the intent from its queue, or null
    // when the tap started none.
    Intent next = shadowOf(app).getNextStartedActivity();
    if (next == null) {
      System.out.println("No screen was opened");
      return;
    }
    open(next);
  }

  /** Starts the screen that the intent names, as Android does, and prints it. */
  private static Form open(Intent intent) throws Exception {
    Class<? extends Activity> screenClass =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Form screen = (Form) Robolectric.buildActivity(screenClass, intent).setup().get();
    System.out.println("Screen " + screenClass.getSimpleName() + ", title \"" + screen.getTitle()
        + "\", start value " + screen.getStartValue());
    Map<View, String> names = new HashMap<>();
    // getFields returns public fields only, inherited ones included, so only public components get
    // names.
    for (Field field : screen.getClass().getFields()) {
      Object value = field.get(screen);
      if (value instanceof AndroidViewComponent) {
        names.put(((AndroidViewComponent) value).getView(), field.getName());
      }
      // This is not an else-if: a banner is also a view component, so it gets both a name and the
      // ad line.
      if (value instanceof AdmobBanner) {
        System.out.println(field.getName() + " asked for an ad for unit " + ((AdmobBanner) value).adRequestedFor);
      }
    }
    // Printing starts at the content frame, so the tree shown begins with the form's root layout
    // and leaves out the window decor.
    print(screen.getWindow().getDecorView().findViewById(android.R.id.content), names, "");
    return screen;
  }

  private static void print(View view, Map<View, String> names, String indent) {
    // Each view gets one line: indent, class, field name when known, text for any TextView
    // (buttons included), and loaded URL for a web view. Children follow, two spaces deeper.
    String line = indent + view.getClass().getSimpleName();
    if (names.containsKey(view)) {
      line += " " + names.get(view);
    }
    if (view instanceof TextView) {
      line += " \"" + ((TextView) view).getText() + "\"";
    }
    if (view instanceof WebView) {
      line += " showing " + shadowOf((WebView) view).getLastLoadedUrl();
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), names, indent + "  ");
      }
    }
  }

  private static View find(View view, String text) {
    // The Button check comes before the cast, so only buttons match. The search is depth-first and
    // returns the first match in child order.
    if (view instanceof android.widget.Button && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
