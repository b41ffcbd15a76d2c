package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.branenex.nofap.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayWrapper {
    public static final int[] themeAttrs = {
            android.R.attr.theme, R.attr.theme
    };
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Returns a context carrying the materialThemeOverlay from attrs or the default style, or the
     * given context unchanged when there is none.
     */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int overlayResourceId;
        TypedArray overlayA = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // A result of 0 means no overlay resolved.
        overlayResourceId = overlayA.getResourceId(0, 0);
        // Recycled before the second obtainStyledAttributes call.
        overlayA.recycle();

        // Only wrap when an overlay theme is set.
        boolean shouldWrap = overlayResourceId != 0;

        // Check if the context is already wrapped using the overlay
        boolean alreadyWrapped =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == overlayResourceId;

        // Skips wrapping when the context is already a ContextThemeWrapper whose theme equals this overlay, so the
        // same overlay is not stacked again.
        Context baseContext = shouldWrap && !alreadyWrapped ? new ContextThemeWrapper(context, overlayResourceId) : null;
        if (baseContext != null) {
            TypedArray themeA = context.obtainStyledAttributes(attrs, themeAttrs);
            int androidThemeId = themeA.getResourceId(0, 0);
            int appCompatThemeId = themeA.getResourceId(1, 0);
            themeA.recycle();
            // android:theme takes precedence over the app theme attribute when both are set.
            int themeId = androidThemeId != 0 ? androidThemeId : appCompatThemeId;
            // Apply the view's own theme on top of the overlay, if one is set.
            if (themeId != 0) {
                baseContext.getTheme().applyStyle(themeId, true);
            }
            return baseContext;
        }
        return context;
    }
}
