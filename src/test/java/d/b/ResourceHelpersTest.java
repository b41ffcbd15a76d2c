/*
 * Robolectric tests of the static methods of a in package d.b. They check colour-state-list
 * loading against the cache keyed by j.b, tooltip setting, emptying a platform DrawableCache,
 * drawable lookup, and filling an editor's missing hint from an enclosing WithHint view.
 */
package d.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.WithHint;

import com.branenex.nofap.R;

import d.i.c.b.j;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void colorStateListsAreCachedPerThemeAndStaleEntriesRebuilt() {
        int id = R.color.abc_primary_text_material_light;
        ColorStateList first = a.b(context, id);
        assertNotNull(first);
        // A second load with the same context must return the very same object, so the first load
        // is expected to be cached.
        assertSame(first, a.b(context, id));
        j.b key = new j.b(context.getResources(), context.getTheme());
        // Replacing the cached entry with one tied to a fresh Configuration means the next load
        // must build a new list rather than reuse it, and store that list in the entry's field a.
        j.b.get(key).put(id, new j.a(first, new Configuration()));
        ColorStateList rebuilt = a.b(context, id);
        assertNotSame(first, rebuilt);
        assertSame(rebuilt, j.b.get(key).get(id).a);
        // a plain colour goes to the platform and is not cached
        assertEquals(Color.parseColor("#00695C"), a.b(context, R.color.button_fill).getDefaultColor());
        assertNull(j.b.get(key).get(R.color.button_fill));
    }

    @Test
    public void tooltipIsSetAndCleared() {
        View view = new View(context);
        a.e(view, "Back");
        assertEquals("Back", view.getTooltipText());
        // Passing null must clear the tooltip again.
        a.e(view, null);
        assertNull(view.getTooltipText());
    }

    @Test
    public void flushEmptiesTheUnthemedEntries() throws Exception {
        // DrawableCache is not public API, so it is built and used by reflection. put stores a
        // constant state under key 7 with no theme.
        Class<?> type = Class.forName("android.content.res.DrawableCache");
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object cache = constructor.newInstance();
        Method put = type.getMethod("put", long.class, Resources.Theme.class, Object.class, int.class, boolean.class);
        Method get = type.getMethod("get", long.class, Resources.Theme.class);
        put.setAccessible(true);
        get.setAccessible(true);
        put.invoke(cache, 7L, null, new ColorDrawable(Color.RED).getConstantState(), 0, false);
        assertNotNull(get.invoke(cache, 7L, null));
        a.a(cache);
        // The entry is present before a.a and must be gone after it, so a.a is expected to empty
        // the entries stored without a theme.
        assertNull(get.invoke(cache, 7L, null));
    }

    @Test
    public void drawableLookup() {
        assertNotNull(a.c(context, R.drawable.design_password_eye));
    }

    /**
     * A parent that implements WithHint supplies the hint for an EditText below it that has none
     * of its own.
     */
    static final class HintParent extends FrameLayout implements WithHint {
        HintParent(Context context) {
            super(context);
        }

        @Override
        public CharSequence getHint() {
            return "Your PIN";
        }
    }

    @Test
    public void missingHintIsFilledFromTheNearestParentWithHint() {
        HintParent parent = new HintParent(context);
        FrameLayout middle = new FrameLayout(context);
        EditText field = new EditText(context);
        parent.addView(middle);
        middle.addView(field);
        // a.d must hand back the same connection it was given.
        InputConnection connection = new BaseInputConnection(field, false);
        EditorInfo info = new EditorInfo();
        assertSame(connection, a.d(connection, info, field));
        // The hint comes from the grandparent, so the lookup must pass over the plain FrameLayout
        // in between.
        assertEquals("Your PIN", info.hintText);
        EditorInfo own = new EditorInfo();
        own.hintText = "own";
        // A hint already set must be left unchanged.
        a.d(connection, own, field);
        assertEquals("own", own.hintText);
        EditorInfo orphan = new EditorInfo();
        // An EditText with no parent gets no hint.
        a.d(connection, orphan, new EditText(context));
        assertNull(orphan.hintText);
    }
}
