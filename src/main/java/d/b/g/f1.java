package d.b.g;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Tooltip of a view below API 26, where d.b.a.e emulates View.setTooltipText: shown on a long
 * click or while hovered, hidden when the pointer leaves or after a few seconds.
 */
public final class f1 implements View.OnLongClickListener, View.OnHoverListener {
    // The handler whose view the pointer is over, and the one whose tooltip is showing.
    public static f1 l;
    public static f1 m;

    public final View c;
    private final CharSequence text;
    private PopupWindow popup;
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            b();
        }
    };

    public f1(View anchor, CharSequence text) {
        this.c = anchor;
        this.text = text;
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    /**
     * Makes handler the pending one; null clears it.
     */
    public static void c(f1 handler) {
        l = handler;
    }

    /**
     * Hides this handler's tooltip if it is showing.
     */
    public void b() {
        c.removeCallbacks(hideRunnable);
        if (m == this) {
            m = null;
            popup.dismiss();
            popup = null;
        }
        if (l == this) {
            c(null);
        }
    }

    private void show() {
        if (m != null) {
            m.b();
        }
        m = this;
        TextView label = new TextView(c.getContext());
        label.setText(text);
        popup = new PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAsDropDown(c);
        c.postDelayed(hideRunnable, 2500);
    }

    @Override
    public boolean onLongClick(View v) {
        show();
        return true;
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
            c(this);
            show();
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            b();
        }
        return false;
    }
}
