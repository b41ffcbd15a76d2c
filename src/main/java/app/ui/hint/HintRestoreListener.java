/*
 * When an animation ends, this listener copies the layout's j value into the EditText's hint and
 * then resets j; both objects come from the constructor.
 */
package app.ui.hint;

import android.animation.AnimatorListenerAdapter;
import android.widget.EditText;

import ss.anoop.awesometextinputlayout.AwesomeTextInputLayout;

// Moves the layout's pending hint onto the EditText once the animation ends.
public final class HintRestoreListener extends AnimatorListenerAdapter
{

    @Override
    public void onAnimationEnd(android.animation.Animator animation)
    {
        editText.setHint(this.inputLayout.j);
        // Reset after copying, so a later animation end applies this value, not the old one.
        this.inputLayout.j = "";
    }

    public final AwesomeTextInputLayout inputLayout;
    public final EditText editText;

    public HintRestoreListener(AwesomeTextInputLayout inputLayout, EditText editText)
    {
        this.inputLayout = inputLayout;
        this.editText = editText;
    }

}
