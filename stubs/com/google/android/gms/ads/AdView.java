package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the ad SDK (not served by the registries here): the banner view that activity_progview holds.
 */
public final class AdView extends e.b.b.a.a.i {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
