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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
  private final List<Object[]> calls = new ArrayList<>();

  /** A Scheme procedure that records each call's arguments. */
  private final Procedure recorder = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      calls.add(args);
      return null;
    }
  };

  private static groups start() {
    return Robolectric.buildActivity(groups.class).setup().get();
  }

  private static SimpleSymbol symbol(String name) {
    return SimpleSymbol.valueOf(name);
  }

  private static Procedure throwing(RuntimeException error) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw error;
      }
    };
  }

  /** The screen that a tap on the button opens, started with the intent the tap sent. */
  private static view tapAndFollow(Button button) {
    button.getView().performClick();
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(view.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(view.class, intent).setup().get();
  }

  private static String loadedUrl(view screen) {
    return shadowOf((WebView) screen.WebViewer1.getView()).getLastLoadedUrl();
  }

  @Test
  public void opensTheScreenWithItsButtonsAndAskingForAnAd() {
    groups screen = start();
    assertEquals("groups", screen.getTitle().toString());
    ScrollView arrangement = (ScrollView) screen.Vertical_Scroll_Arrangement1.getView();
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().height);
    LinearLayout column = (LinearLayout) arrangement.getChildAt(0);
    assertEquals(Gravity.CENTER_HORIZONTAL, column.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    View[] expected = {screen.Space1.getView(), screen.Button1.getView(), screen.Space2.getView(),
        screen.Button2.getView(), screen.Space3.getView(), screen.Button3.getView(),
        screen.Space4.getView(), screen.AdMob_Banner1.getView()};
    assertEquals(expected.length, column.getChildCount());
    for (int i = 0; i < expected.length; i++) {
      assertSame(expected[i], column.getChildAt(i));
    }
    float density = screen.getResources().getDisplayMetrics().scaledDensity;
    int screenHeight = screen.getResources().getDisplayMetrics().heightPixels;
    Button[] buttons = {screen.Button1, screen.Button2, screen.Button3};
    for (int i = 0; i < 3; i++) {
      android.widget.Button button = (android.widget.Button) buttons[i].getView();
      assertEquals("Group " + (i + 1), button.getText().toString());
      GradientDrawable background = (GradientDrawable) button.getBackground();
      assertEquals(0xFF2196F2, background.getColor().getDefaultColor());
      assertTrue(background.getCornerRadius() > 0);
      assertEquals(18 * density, button.getTextSize(), 0.01);
      assertEquals(screenHeight * 13 / 100, button.getLayoutParams().height);
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().width);
      assertEquals(i < 2, button.getTypeface() == Typeface.DEFAULT_BOLD);
    }
    assertEquals("YOUR_AD_UNIT_ID", screen.AdMob_Banner1.adRequestedFor);
  }

  @Test
  public void eachGroupButtonOpensTheViewScreenWithItsPage() throws Exception {
    groups screen = start();
    Button[] buttons = {screen.Button1, screen.Button2, screen.Button3};
    for (int i = 1; i <= 3; i++) {
      view page = tapAndFollow(buttons[i - 1]);
      assertEquals("group" + i + ".html", page.getStartValue());
      assertEquals("file:///android_asset/group" + i + ".html", loadedUrl(page));
      page.getAssets().open("group" + i + ".html").close();
    }
  }
}
