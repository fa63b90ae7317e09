/*
 * Drives the groups screen under Robolectric and checks what it builds and how it behaves: its
 * column of spaced Group buttons and ad banner, the taps that open view with a page name, how
 * events reach Scheme handlers bound in its form environment, how errors and permission failures
 * are shown, the build into the companion's form, and the Scheme procedures the screen exposes.
 * Handlers are Procedures bound with addToFormEnvironment, and recording and throwing make ones
 * that log their calls or fail. Most tests call start first, so $define and the Initialize event
 * have run before any binding is changed.
 */
package io.zaldatec.ghantewadswap.PetrolPumpDealerChayan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.List;
import kawa.lang.Promise;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
  /**
   * Arguments of each call made to recorder, in call order. JUnit builds a fresh instance for each
   * test, so this list starts empty every time.
   */
  private final List<Object[]> calls = new ArrayList<>();

  private final Procedure recorder = recording(calls);

  /** A Scheme procedure that records each call's arguments in calls. */
  private static Procedure recording(List<Object[]> calls) {
    // The argument array is kept as it was passed, and null is returned as the handler's result.
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls.add(args);
        return null;
      }
    };
  }

  private static groups start() {
    // setup takes the activity through create, start, postCreate, resume and visible, so
    // Form.onCreate has already run $define and fired Initialize.
    return Robolectric.buildActivity(groups.class).setup().get();
  }

  private static SimpleSymbol symbol(String name) {
    // valueOf interns the name, so two calls with the same name give the same symbol. This lets
    // bindings made here be found by the form, and it is what the assertSame on symbolAppend
    // relies on.
    return SimpleSymbol.valueOf(name);
  }

  private static Procedure throwing(RuntimeException error) {
    // Used to make a handler fail on any call, so the form's error handling runs.
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw error;
      }
    };
  }

  /** The screen that a tap on the button opens, started with the intent the tap sent. */
  private static view tapAndFollow(Button button) {
    // The click goes through EventDispatcher to the groups form. Robolectric only records
    // activities that are started, so the recorded intent is taken from its queue and the screen
    // is built by hand from it, keeping the start value extra.
    button.getView().performClick();
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // Fails with a NullPointerException when the tap started nothing.
    assertEquals(view.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(view.class, intent).setup().get();
  }

  @Test
  public void opensTheScreenWithItsButtonsAndAskingForAnAd() {
    groups screen = start();
    assertEquals("groups", screen.getTitle().toString());
    // The arrangement's view is a ScrollView whose single child is the column that holds the
    // components.
    ScrollView arrangement = (ScrollView) screen.Vertical_Scroll_Arrangement1.getView();
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().height);
    LinearLayout column = (LinearLayout) arrangement.getChildAt(0);
    // The mask keeps only the horizontal gravity bits, so vertical flags set on the column don't
    // affect the check.
    assertEquals(Gravity.CENTER_HORIZONTAL, column.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    View[] expected = {screen.Space1.getView(), screen.Button1.getView(), screen.Space2.getView(),
        screen.Button2.getView(), screen.Space3.getView(), screen.Button3.getView(),
        screen.Space4.getView(), screen.AdMob_Banner1.getView()};
    // Children are compared by identity and in order, so an extra, missing or reordered component
    // fails.
    assertEquals(expected.length, column.getChildCount());
    for (int i = 0; i < expected.length; i++) {
      assertSame(expected[i], column.getChildAt(i));
    }
    // FontSize is in sp, so the expected pixel size is 18 times scaledDensity.
    float density = screen.getResources().getDisplayMetrics().scaledDensity;
    int screenHeight = screen.getResources().getDisplayMetrics().heightPixels;
    Button[] buttons = {screen.Button1, screen.Button2, screen.Button3};
    for (int i = 0; i < 3; i++) {
      android.widget.Button button = (android.widget.Button) buttons[i].getView();
      assertEquals("Group " + (i + 1), button.getText().toString());
      GradientDrawable background = (GradientDrawable) button.getBackground();
      assertEquals(0xFF2196F2, background.getColor().getDefaultColor());
      // Only Shape 1 (rounded) gets a corner radius, so a radius above zero shows the buttons are
      // rounded.
      assertTrue(background.getCornerRadius() > 0);
      assertEquals(18 * density, button.getTextSize(), 0.01);
      // A height of -1013 is 13 percent of the screen height, using integer division: 800 pixels
      // gives 104.
      assertEquals(screenHeight * 13 / 100, button.getLayoutParams().height);
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().width);
      // Buttons 1 and 2 are bold; button 3 is not.
      assertEquals(i < 2, button.getTypeface() == Typeface.DEFAULT_BOLD);
    }
    // AdmobBanner records the unit that LoadAd asked for and stays null without a LoadAd, so this
    // also shows that an ad was asked for.
    assertEquals("YOUR_AD_UNIT_ID", screen.AdMob_Banner1.adRequestedFor);
  }

  @Test
  public void eachGroupButtonOpensTheViewScreenWithItsPage() throws Exception {
    groups screen = start();
    Button[] buttons = {screen.Button1, screen.Button2, screen.Button3};
    for (int i = 1; i <= 3; i++) {
      // Each tap is followed at once, so the started-activity queue yields exactly that tap's
      // intent.
      view page = tapAndFollow(buttons[i - 1]);
      assertEquals("group" + i + ".html", page.getStartValue());
      // The web view's last loaded URL is the asset path followed by the start value.
      assertEquals("file:///android_asset/group" + i + ".html", shadowOf((WebView) page.WebViewer1.getView()).getLastLoadedUrl());
      // open throws an IOException when no such asset exists, so this also checks that group1.html
      // to group3.html are packaged.
      page.getAssets().open("group" + i + ".html").close();
    }
  }

  @Test
  public void routesEventsToTheHandlersBoundUnderTheirNames() {
    groups screen = start();
    // Handlers are bound under component name, $ and event name. The any$Button$Click handler
    // serves events of every button.
    screen.addToFormEnvironment(symbol("Button1$Click"), recorder);
    List<Object[]> generic = new ArrayList<>();
    screen.addToFormEnvironment(symbol("any$Button$Click"), recording(generic));

    // A registered event reaches its handler with the event's arguments, then the any$ handler.
    assertTrue(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[] {"x"}));
    assertArrayEquals(new Object[] {"x"}, calls.get(0));
    // performClick goes through EventDispatcher rather than calling the form directly. A count of
    // 2 shows the tap reached Button1$Click once more.
    screen.Button1.getView().performClick();
    assertEquals(2, calls.size());
    // The direct call above bypasses EventDispatcher, so the generic handler's first call came
    // from the tap, with notAlreadyHandled false because Button1$Click took the event.
    assertArrayEquals(new Object[] {screen.Button1, Boolean.FALSE}, generic.get(0));

    // Another object under a bound name is ignored, and the any$ handler hears no handler took it.
    Button stranger = new Button(screen.Vertical_Scroll_Arrangement1);
    assertFalse(screen.dispatchEvent(stranger, "Button1", "Click", new Object[0]));
    assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
    // calls stays at 2, so neither the direct nor the dispatched event from stranger reached
    // Button1$Click.
    assertEquals(2, calls.size());
    assertArrayEquals(new Object[] {stranger, Boolean.TRUE}, generic.get(1));

    // A name no longer bound is unregistered, so its events stop reaching the form.
    EventDispatcher.registerEventForDelegation(screen, "Gone", "Click");
    // Gone is registered for Click but bound to nothing. This tap hands the event to the form
    // under both Gone and Button1, and only Button1's handler runs, giving 3 calls.
    screen.Button1.getView().performClick();
    // Gone is now bound to this very button. If Gone were still registered, the next tap would run
    // Gone$Click as well and give 5 calls.
    screen.addToFormEnvironment(symbol("Gone"), screen.Button1);
    screen.addToFormEnvironment(symbol("Gone$Click"), recorder);
    screen.Button1.getView().performClick();
    // 4 calls means the tap reached only Button1$Click, so Gone was unregistered on the earlier
    // tap.
    assertEquals(4, calls.size());
  }

  @Test
  public void reportsErrorsInTheDialogAndPermissionsToPermissionDenied() {
    groups screen = start();
    screen.addToFormEnvironment(symbol("Button1$Click"), throwing(new IllegalStateException("broken")));
    // The handler's exception does not propagate: the form catches it, returns false and shows the
    // message in an alert.
    assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("broken", shadowOf(dialog).getMessage().toString());
    assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
    assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());

    // A YailRuntimeError gives its own type as the title: here a screen the app lacks.
    screen.addToFormEnvironment(symbol("Button2$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        return runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue.apply2("nowhere", "x");
      }
    });
    // The tap runs inside EventDispatcher, so the failed screen switch is shown in a dialog rather
    // than thrown out of performClick.
    screen.Button2.getView().performClick();
    dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Screen not found", shadowOf(dialog).getTitle().toString());
    // The dialog's button click is handled through a message on the main looper, so the looper is
    // idled before isFinishing is checked.
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());

    // A component's PermissionException goes to PermissionDenied: a Toast, or the form's handler.
    screen.addToFormEnvironment(symbol("Button3$Click"), throwing(new PermissionException("CAMERA")));
    assertFalse(screen.dispatchEvent(screen.Button3, "Button3", "Click", new Object[0]));
    // No PermissionDenied handler is bound yet, so Form.PermissionDenied finds none to take the
    // event and shows a Toast naming the permission.
    assertTrue(ShadowToast.getTextOfLatestToast().contains("CAMERA"));
    screen.addToFormEnvironment(symbol("groups$PermissionDenied"), recorder);
    // Form.PermissionDenied goes through EventDispatcher, which hands an event only to names
    // registered for it, so groups is registered for PermissionDenied here by hand.
    EventDispatcher.registerEventForDelegation(screen, "groups", "PermissionDenied");
    screen.Button3.getView().performClick();
    // calls was empty until now, so entry 0 is the PermissionDenied call: the component, the name
    // of the event that failed, and the permission.
    assertArrayEquals(new Object[] {screen.Button3, "Click", "CAMERA"}, calls.get(0));

    // The form's own PermissionNeeded is shown as a runtime error instead.
    screen.addToFormEnvironment(symbol("groups$PermissionNeeded"), throwing(new PermissionException("CALL_PHONE")));
    screen.dispatchEvent(screen, "groups", "PermissionNeeded", new Object[0]);
    assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("CALL_PHONE"));
    // calls is still 1, so PermissionDenied was not fired for the form's own PermissionNeeded.
    assertEquals(1, calls.size());

    // sendError hands its text on to the companion's channel; null stays null.
    screen.sendError(new StringBuilder("lost"));
    screen.sendError(null);
    // errorsSent is shared across tests, so only its last two entries are checked. subList(sent -
    // 2, sent - 1) is the one-element list holding the earlier call.
    int sent = RetValManager.errorsSent.size();
    assertEquals(List.of("lost"), RetValManager.errorsSent.subList(sent - 2, sent - 1));
    assertNull(RetValManager.errorsSent.get(sent - 1));

    // A YailRuntimeError while $define builds the screen is shown, and the screen still opens.
    groups unfinished = Robolectric.buildActivity(WithUnknownProperty.class).setup().get();
    assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Colour"));
    assertEquals("groups", unfinished.getTitle().toString());
  }

  /** groups with one more form property to set after creation, one that the form lacks. */
  public static class WithUnknownProperty extends groups {
    @Override
    public void addToFormDoAfterCreation(Object thunk) {
      super.addToFormDoAfterCreation(thunk);
      // The Promise delays the call until the queue is forced, rather than running it now.
      super.addToFormDoAfterCreation(new Promise(new Procedure() {
        @Override
        public Object applyN(Object[] args) {
          return runtime.setAndCoerceProperty$Ex(symbol("groups"), symbol("Colour"), "blue", symbol("text"));
        }
      }));
    }
  }

  @Test
  public void buildsTheScreenAtOnceInTheCompanionsForm() {
    groups screen = start();
    // The flag is static runtime state, so it is reset in finally to leave later tests on the
    // normal path.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      // This groups is never started as an activity; only its run is called, while screen is the
      // active form.
      new groups().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    VerticalScrollArrangement arrangement =
        (VerticalScrollArrangement) screen.lookupInFormEnvironment(symbol("Vertical_Scroll_Arrangement1"));
    assertSame(screen.Vertical_Scroll_Arrangement1.getView().getParent(), arrangement.getView().getParent());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getView().getLayoutParams().height);
    LinearLayout column = (LinearLayout) ((ScrollView) arrangement.getView()).getChildAt(0);
    for (int i = 1; i <= 3; i++) {
      Button button = (Button) screen.lookupInFormEnvironment(symbol("Button" + i));
      assertSame(column, button.getView().getParent());
      assertEquals("Group " + i, ((android.widget.Button) button.getView()).getText().toString());
    }
    // The rebuilt Button1 still opens view with group1.html, so its Click reaches a handler
    // through screen.
    view page = tapAndFollow((Button) screen.lookupInFormEnvironment(symbol("Button1")));
    assertEquals("group1.html", page.getStartValue());
  }

  @Test
  public void appliesTheScreensProceduresThroughTheFrame() throws Throwable {
    groups screen = start();
    screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("answer"), "42");
    assertEquals("42", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("answer")));
    // A missing name gives false by default, or the second argument when one is given.
    assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("missing")));
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("missing"), "none"));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("answer")));
    // lookup-handler takes plain strings and gives the procedure held in the Button1$Click field.
    assertSame(screen.Button1$Click, screen.lookup$Mnhandler.apply2("Button1", "Click"));
    screen.add$Mnto$Mnevents.apply2(symbol("Button1"), symbol("LongClick"));
    // add-to-events puts the (component . event) pair at the front of events-to-register, so the
    // car is the newest entry.
    Pair event = (Pair) ((Pair) screen.events$Mnto$Mnregister).getCar();
    assertArrayEquals(new Object[] {symbol("Button1"), symbol("LongClick")}, new Object[] {event.getCar(), event.getCdr()});
    screen.Button3.Text("changed");
    // Running button3InitYail again restores the text that was just changed, so it applies
    // Button3's initial properties.
    groups.button3InitYail.apply0();
    assertEquals("Group 3", ((android.widget.Button) screen.Button3.getView()).getText().toString());
    screen.addToFormEnvironment(symbol("Button1$Click"), recorder);
    screen.addToFormEnvironment(symbol("any$Button$Click"), recorder);
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", new Object[] {"x"}));
    screen.dispatchGenericEvent.apply4(screen.Button1, "Click", Boolean.TRUE, new Object[0]);
    // calls.get(0) is the Button1$Click call with x. Entry 1 is the generic handler, given the
    // button and the TRUE passed as notAlreadyHandled.
    assertArrayEquals(new Object[] {screen.Button1, Boolean.TRUE}, calls.get(1));
    screen.process$Mnexception.apply1(new IllegalStateException("broken"));
    assertEquals("broken", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

    try {
      // A String where a symbol is needed throws WrongType, naming the procedure and argument 1.
      screen.lookup$Mnin$Mnform$Mnenvironment.apply1("answer");
      fail();
    } catch (WrongType e) {
      assertEquals("lookup-in-form-environment", e.procname);
      assertEquals(1, e.number);
    }
    try {
      screen.add$Mnto$Mnform$Mnenvironment.apply2("answer", "43");
      fail();
    } catch (WrongType e) {
      assertEquals("add-to-form-environment", e.procname);
      assertEquals(1, e.number);
    }
    // symbolAppend joins the names into one interned symbol, so the same instance comes back as
    // from symbol("abc").
    assertSame(symbol("abc"), groups.symbolAppend(new Object[] {symbol("a"), symbol("bc")}));
  }
}
