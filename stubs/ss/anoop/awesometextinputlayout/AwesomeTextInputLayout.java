package ss.anoop.awesometextinputlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the animated text-input layout library (not served by the registries here): a
 * FrameLayout around the EditText, with j, the hint waiting to move onto the EditText.
 */
public final class AwesomeTextInputLayout extends FrameLayout {
    public CharSequence j = "";

    public AwesomeTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
