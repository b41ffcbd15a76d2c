/*
 * Drives a TextInputLayout end icon that shows or masks the text of its EditText. initEndIcon sets
 * the eye drawable and its description, and installs a click listener that flips the field's
 * transformation method. It also registers two listeners. One runs when an EditText is attached:
 * it makes the icon visible and checkable and hooks passwordWatcher. The other runs when the icon
 * mode moves away from password toggle: it masks the text again and later removes the watcher.
 * Where the checked state is set, it comes from hasPasswordTransformation, so checked means the
 * text is visible.
 */
package app.ui.password;

import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textfield.TextInputLayout;
import com.branenex.nofap.R;

import com.google.android.material.internal.TextWatcherAdapter;

public class PasswordToggle extends EndIconDelegate {
    /**
     * Before each edit, resyncs the checked state with the field's current masking, so the icon
     * stays correct if the transformation method was changed elsewhere.
     */
    public final TextWatcher passwordWatcher = new TextWatcherAdapter() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            endIconView.setChecked(!hasPasswordTransformation(PasswordToggle.this));
        }
    };
    public final TextInputLayout.OnEditTextAttachedListener layoutListener =
            new TextInputLayout.OnEditTextAttachedListener() {
                @Override
                public void onEditTextAttached(TextInputLayout textInputLayout) {
                    EditText editText = textInputLayout.getEditText();
                    textInputLayout.setEndIconVisible(true);
                    textInputLayout.setEndIconCheckable(true);
                    endIconView.setChecked(!hasPasswordTransformation(PasswordToggle.this));
                    // Removing before adding keeps a single copy of the watcher when the same
                    // EditText is attached more than once.
                    editText.removeTextChangedListener(passwordWatcher);
                    editText.addTextChangedListener(passwordWatcher);
                }
            };

    // When the end icon leaves the password toggle mode, mask the text again and detach the watcher.
    public final TextInputLayout.OnEndIconChangedListener stateListener =
            new TextInputLayout.OnEndIconChangedListener() {
                @Override
                public void onEndIconChanged(
                        final TextInputLayout textInputLayout, int previousEndIconMode) {
                    final EditText editText = textInputLayout.getEditText();
                    if (editText != null && previousEndIconMode == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        // The removal is posted to the EditText's message queue, so it runs only
                        // after this callback has returned.
                        editText.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        editText.removeTextChangedListener(passwordWatcher);
                                    }
                                });
                    }
                }
            };

    public PasswordToggle(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void initEndIcon() {
        textInputLayout.setEndIconDrawable(
                AppCompatResources.getDrawable(context, R.drawable.design_password_eye));
        textInputLayout.setEndIconContentDescription(
                textInputLayout.getResources().getText(R.string.password_toggle_content_description));
        textInputLayout.setEndIconOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditText editText = textInputLayout.getEditText();
                        if (editText == null) {
                            return;
                        }
                        // The cursor position is saved because changing the transformation method
                        // may move it. getSelectionEnd returns -1 when there is no selection,
                        // hence the check before restoring it.
                        int selection = editText.getSelectionEnd();
                        editText.setTransformationMethod(
                                hasPasswordTransformation(PasswordToggle.this) ? null : PasswordTransformationMethod.getInstance());
                        if (selection >= 0) {
                            editText.setSelection(selection);
                        }
                        // Redraws the icon so that its drawable state follows the new masking.
                        textInputLayout.refreshEndIconDrawableState();
                    }
                });
        textInputLayout.addOnEditTextAttachedListener(layoutListener);
        textInputLayout.addOnEndIconChangedListener(stateListener);
        // Mask the text right away if the field already has a password input type.
        EditText editText = textInputLayout.getEditText();
        // True only when editText is non-null and its input type equals one of the four password
        // variation constants exactly.
        boolean isPasswordInput =
                editText != null
                        && (editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        || editText.getInputType()
                        == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                        || editText.getInputType()
                        == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || editText.getInputType()
                        == InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        if (isPasswordInput) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Static helper that takes the toggle explicitly. A missing EditText counts as not masked, so
     * the syncing code then marks the icon as checked.
     */
    public static boolean hasPasswordTransformation(PasswordToggle toggle) {
        EditText editText = toggle.textInputLayout.getEditText();
        return editText != null
                && (editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
