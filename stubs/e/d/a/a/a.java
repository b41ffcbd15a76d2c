package e.d.a.a;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the styled-toast library (not served by the registries here): a plain Toast with
 * the given text and duration. The type (1 success, 2 warning, 3 error, 4 info) and the icon flag
 * only style the real library's toast, so they change nothing here.
 */
public final class a {
    public static Toast a(Context context, CharSequence text, int duration, int type, boolean withIcon) {
        return Toast.makeText(context, text, duration);
    }
}
