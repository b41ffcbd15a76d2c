package e.b.b.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.b.b.a.a.v.b.g1;

/**
 * Stand-in for the ad SDK (not served by the registries here): the base ad view. A request is taken and logged; no ad
 * network is reached, so no ad is shown.
 */
public class i extends FrameLayout {

    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e_2 request) {
        g1.f("Ad requested; the stand-in has no ad to show.");
    }
}
