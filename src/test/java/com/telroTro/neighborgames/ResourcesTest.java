/*
 * Checks the generated resource tables against the resources Robolectric loads. Each id in four R
 * classes resolves back to its own name, only the translucent Unity theme sets window
 * translucency, the RecyclerView styleable indices read the attributes they name, and the item
 * touch helper dimensions and tag id behave as declared.
 */
package com.telroTro.neighborgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources resources = context.getResources();

  @Test
  public void everyIdOfTheFourTablesNamesItsResource() throws Exception {
    // All four tables are expected to name resources under the app's package prefix.
    for (Class<?> table : new Class<?>[] {R.class, com.unity3d.ads.R.class,
        com.google.android.exoplayer2.core.R.class,
        com.google.android.exoplayer2.source.dash.R.class}) {
      for (Class<?> type : table.getClasses()) {
        // styleable fields hold attribute arrays and indices rather than resource ids, so they
        // cannot be looked up by name.
        if (type.getSimpleName().equals("styleable")) {
          continue;
        }
        for (Field field : type.getFields()) {
          // R turns dots in style names into underscores, so the field
          // UnityThemeSelector_Translucent maps back to style/UnityThemeSelector.Translucent.
          String name = type.getSimpleName().equals("style")
              ? field.getName().replace('_', '.') : field.getName();
          assertEquals("com.telroTro.neighborgames:" + type.getSimpleName() + "/" + name,
              resources.getResourceName(field.getInt(null)));
        }
      }
    }
  }

  @Test
  public void onlyTheTranslucentThemeIsTranslucent() {
    assertTrue(isTranslucent(R.style.UnityThemeSelector_Translucent));
    assertFalse(isTranslucent(R.style.UnityThemeSelector));
  }

  private boolean isTranslucent(int style) {
    Resources.Theme theme = resources.newTheme();
    theme.applyStyle(style, true);
    // Index 0 is windowIsTranslucent, and false is returned when the theme leaves it unset.
    TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
    try {
      return a.getBoolean(0, false);
    } finally {
      a.recycle();
    }
  }

  @Test
  public void recyclerViewAttributesReadAtTheirIndices() {
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.layoutManager, "LinearLayoutManager")
        .addAttribute(R.attr.spanCount, "3")
        .addAttribute(R.attr.reverseLayout, "true")
        .addAttribute(R.attr.stackFromEnd, "true")
        .addAttribute(android.R.attr.orientation, "vertical")
        .build();
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerView);
    assertEquals("LinearLayoutManager", a.getString(R.styleable.RecyclerView_layoutManager));
    assertEquals(3, a.getInt(R.styleable.RecyclerView_spanCount, 0));
    assertTrue(a.getBoolean(R.styleable.RecyclerView_reverseLayout, false));
    assertTrue(a.getBoolean(R.styleable.RecyclerView_stackFromEnd, false));
    // The enum value vertical is stored as 1.
    assertEquals(1, a.getInt(R.styleable.RecyclerView_android_orientation, 0));
    a.recycle();
  }

  @Test
  public void itemTouchHelperDimensAndTagId() {
    // The expected values treat these dimens as dp, so a density of 1.5 expects 30 for the first
    // one, and a zero delta demands an exact match.
    float dp = resources.getDisplayMetrics().density;
    assertEquals(20 * dp, resources.getDimension(R.dimen.item_touch_helper_max_drag_scroll_per_frame), 0);
    assertEquals(800 * dp, resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity), 0);
    assertEquals(120 * dp, resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity), 0);
    View view = new View(context);
    // A tag key must be a resource id, so this also proves the id works as a key.
    view.setTag(R.id.item_touch_helper_previous_elevation, 4f);
    assertEquals(4f, view.getTag(R.id.item_touch_helper_previous_elevation));
  }
}
