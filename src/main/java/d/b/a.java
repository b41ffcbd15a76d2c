/*
 * Static helpers for resource and view work. One resolves a ColorStateList through a lock-guarded
 * cache in j keyed by Resources and theme, falling back to the platform. Another sets tooltip
 * text, using f1 below API 26. A third empties the unthemed entries of a ThemedResourceCache
 * through reflection whose lookups run lazily and once. The rest fetch drawables through
 * ResourceManagerInternal and fill a missing editor hint from an ancestor view.
 */
package d.b;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import d.b.g.f1;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.WithHint;
import androidx.core.content.res.ColorStateListInflaterCompat;
import d.i.c.b.j;

import java.lang.reflect.Field;

public final class a {
    public static Field a_4;
    public static boolean b;
    /**
     * c holds the reflected class and d_4 records that its lookup was attempted. The flag is set
     * even on failure, so a null c afterwards means the lookup is not retried. e and f pair up the
     * same way for the field.
     */
    public static Class<?> c;
    public static boolean d_4;
    public static Field e;
    public static boolean f;
    public static Field g;
    public static boolean h;

    public static ColorStateList b(Context context, int id) {
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();

        final j.b key = new j.b(res, theme);
        ColorStateList csl = null;

        // First check our cache
        synchronized (j.c) {
            // The map j.b holds one SparseArray per key built from res and theme, indexed by
            // resource id, and all access is inside a lock on j.c.
            final SparseArray<j.a> themeColorCache = j.b.get(key);
            if (themeColorCache != null && themeColorCache.size() > 0) {
                final j.a entry = themeColorCache.get(id);
                if (entry != null) {
                    // An entry counts only if it was stored under the current Configuration. A
                    // stale one is dropped, and csl stays null so the value is reloaded below.
                    if (entry.b.equals(key.a.getConfiguration())) {
                        csl = entry.a;
                    } else {
                        // If the Configuration doesn't match, remove
                        themeColorCache.remove(id);
                    }
                }
            }
        }

        if (csl == null) {
            // Each thread reuses one TypedValue instead of allocating one per lookup.
            ThreadLocal<TypedValue> sThreadLocalTypedValue = j.a_4;
            TypedValue value = sThreadLocalTypedValue.get();
            if (value == null) {
                value = new TypedValue();
                sThreadLocalTypedValue.set(value);
            }

            res.getValue(id, value, true);

            // If the resource is an integer we expect it to be a single colour
            boolean isColorInt = value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
            // Plain colour integers skip XML inflation and are never cached here. They reach the
            // platform calls below because csl is still null.
            if (!isColorInt) {
                final XmlResourceParser parser = res.getXml(id);
                try {
                    csl = ColorStateListInflaterCompat.createFromXml(res, parser, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }

            if (csl != null) {
                // If we parsed a valid color state list, add it to the cache
                synchronized (j.c) {
                    SparseArray<j.a> themeColorCache = j.b.get(key);
                    if (themeColorCache == null) {
                        themeColorCache = new SparseArray<>();
                        j.b.put(key, themeColorCache);
                    }
                    // The cached entry records the Configuration at insert time, which is what the
                    // check at the top compares against.
                    themeColorCache.append(id,
                            new j.a(csl, key.a.getConfiguration()));
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                // Otherwise we're on v23+ so we can defer to the platform
                csl = res.getColorStateList(id, theme);
            } else {
                // Below API 23 the platform call takes no theme, so theme attributes in the list
                // are not resolved on that path.
                csl = res.getColorStateList(id);
            }
        }

        return csl;
    }

    public static void e(View view, CharSequence contentDescription) {
        if (Build.VERSION.SDK_INT >= 26) {
            view.setTooltipText(contentDescription);
        } else {
            // If the handler held in f1.l has this view as its c field, f1.c(null) runs before the
            // new text is applied.
            f1 handler = f1.l;
            if (handler != null && handler.c == view) {
                f1.c(null);
            }
            // Empty or null text removes the tooltip. A handler in f1.m belonging to this view
            // gets b() called, and the long-press and hover listeners are cleared.
            if (TextUtils.isEmpty(contentDescription)) {
                f1 shownHandler = f1.m;
                if (shownHandler != null && shownHandler.c == view) {
                    shownHandler.b();
                }
                view.setOnLongClickListener(null);
                view.setLongClickable(false);
                view.setOnHoverListener(null);
            } else {
                // The new f1 is not stored here.
                new f1(view, contentDescription);
            }
        }
    }

    /**
     * Empties the mUnthemedEntries map of the given cache object. It does nothing when the class
     * or field cannot be found, and the lookup failures are only logged once.
     */
    public static void a(Object cache) {
        if (!d_4) {
            try {
                c = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            d_4 = true;
        }

        if (c == null) {
            return;
        }

        if (!f) {
            try {
                e = c.getDeclaredField("mUnthemedEntries");
                e.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
            }
            f = true;
        }

        if (e == null) {
            return;
        }

        LongSparseArray<?> unthemedEntries = null;
        try {
            // The reflective read can fail with an access error. In that case unthemedEntries
            // stays null and the clear is skipped.
            unthemedEntries = (LongSparseArray<?>) e.get(cache);
        } catch (IllegalAccessException e1) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e1);
        }
        if (unthemedEntries != null) {
            unthemedEntries.clear();
        }
    }

    /**
     * Delegates entirely to the shared ResourceManagerInternal instance.
     */
    public static Drawable c(Context context, int id) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }

    /**
     * Fills a missing hint from the nearest WithHint ancestor and returns the same connection. Nothing
     * is changed when the connection is null or a hint already exists.
     */
    public static InputConnection d(InputConnection inputConnection,
                                    EditorInfo editorInfo,
                                    View view) {
        // editorInfo is only read when the connection is non-null, so a null editorInfo with a
        // null connection returns null without touching it.
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent parent = view.getParent();
            // The walk stops at the first parent that is not a View. A view with no WithHint ancestor
            // therefore keeps a null hint.
            while (parent instanceof View) {
                if (parent instanceof WithHint) {
                    // The walk stops at the first WithHint ancestor even if its getHint() returns
                    // null, which leaves the hint null.
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    break;
                } else {
                    parent = parent.getParent();
                }
            }
        }
        return inputConnection;
    }
}
