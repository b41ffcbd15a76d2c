/*
 * Robolectric tests of three UI helpers. They check that ThemeOverlayWrapper picks and applies a
 * theme overlay only once. They check that PasswordToggle masks and unmasks a password field
 * through its end icon. They check that HintRestoreListener moves an AwesomeTextInputLayout's
 * pending hint onto its field when an animation ends.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.appcompat.view.ContextThemeWrapper;

import app.ui.hint.HintRestoreListener;
import app.ui.password.PasswordToggle;
import app.ui.theme.ThemeOverlayWrapper;

import com.branenex.nofap.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ss.anoop.awesometextinputlayout.AwesomeTextInputLayout;

@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {
    /**
     * Every view in these tests is built from this context, so each one sees AppTheme's
     * attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void themeOverlayIsAppliedOnce() {
        int style = R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox;
        // The outlined box style maps to the outlined box edit text overlay, which comes back as a
        // ContextThemeWrapper whose theme resource id can be read.
        Context wrapped = ThemeOverlayWrapper.wrap(context, null, 0, style);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox,
                ((ContextThemeWrapper) wrapped).getThemeResId());
        // Wrapping the result again returns that same object, so the overlay is never stacked
        // twice. Style 0 means no overlay, so the input context comes back unchanged.
        assertSame(wrapped, ThemeOverlayWrapper.wrap(wrapped, null, 0, style));
        assertSame(context, ThemeOverlayWrapper.wrap(context, null, 0, 0));
    }

    @Test
    public void passwordToggleMasksAndUnmasks() {
        TextInputLayout layout = new TextInputLayout(context);
        PasswordToggle toggle = new PasswordToggle(layout);
        toggle.initEndIcon();
        EditText field = new TextInputEditText(layout.getContext());
        field.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(field);
        assertTrue(layout.isEndIconVisible());
        // The icon's checked state must follow the mask even after the text is edited. It is false
        // after the first click masks the field, and true after the second click shows the text.
        toggle.endIconView.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        field.setText("a");
        assertFalse(toggle.endIconView.isChecked());
        toggle.endIconView.performClick();
        assertNull(field.getTransformationMethod());
        field.setText("ab");
        assertTrue(toggle.endIconView.isChecked());
        // a field that is already a password is masked as soon as the icon is set up
        TextInputLayout second = new TextInputLayout(context);
        EditText masked = new TextInputEditText(second.getContext());
        masked.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The mask is cleared first so that only initEndIcon can put it back.
        masked.setTransformationMethod(null);
        second.addView(masked);
        new PasswordToggle(second).initEndIcon();
        assertTrue(masked.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void pendingHintMovesOntoTheField() {
        AwesomeTextInputLayout layout = new AwesomeTextInputLayout(context, null);
        EditText field = new EditText(context);
        layout.j = "PIN";
        // onAnimationEnd is called directly with a new ValueAnimator, so no animation has to run.
        new HintRestoreListener(layout, field).onAnimationEnd(new ValueAnimator());
        assertEquals("PIN", field.getHint().toString());
        // After the move the pending hint is left empty rather than null.
        assertEquals("", layout.j.toString());
    }
}
