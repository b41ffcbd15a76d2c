package d.i.c.b;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * The cache of inflated colour state lists that d.b.a.b reads and fills: per Resources and Theme
 * pair, resource id to entry. Read and written only under the lock c.
 */
public final class j {
    public static final ThreadLocal<TypedValue> a_4 = new ThreadLocal<>();
    public static final WeakHashMap<b, SparseArray<a>> b = new WeakHashMap<>(0);
    public static final Object c = new Object();

    /**
     * A cached list and the Configuration it was inflated under.
     */
    public static final class a {
        public final ColorStateList a;
        public final Configuration b;

        public a(ColorStateList value, Configuration configuration) {
            this.a = value;
            this.b = configuration;
        }
    }

    /**
     * Cache key: equal when both the Resources and the Theme are the same.
     */
    public static final class b {
        public final Resources a;
        public final Resources.Theme b;

        public b(Resources resources, Resources.Theme theme) {
            this.a = resources;
            this.b = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            b other = (b) o;
            return a.equals(other.a) && Objects.equals(b, other.b);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }
}
