// Stand-in for App Inventor's VerticalScrollArrangement: a scrolling column of components.
// AlignHorizontal: 1 left, 2 right, 3 centre.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Only AlignHorizontal is settable here; App Inventor's arrangement also has AlignVertical,
 * BackgroundColor and Image.
 */
public class VerticalScrollArrangement extends AndroidViewComponent implements ComponentContainer {
  private final LinearLayout column;

  public VerticalScrollArrangement(ComponentContainer container) {
    super(container, new ScrollView(container.$form()));
    column = new LinearLayout(container.$form());
    column.setOrientation(LinearLayout.VERTICAL);
    ((ScrollView) view).addView(column, new ScrollView.LayoutParams(
        ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT));
  }

  public void AlignHorizontal(int alignment) {
    column.setGravity(Form.gravity(alignment));
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(View child) {
    column.addView(child);
  }
}
