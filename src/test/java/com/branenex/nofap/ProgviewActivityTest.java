/*
 * Robolectric tests of ProgviewActivity. Each test launches it with a rank name and a running flag
 * as extras, then reads which of the eight rank images are visible as a string of 0s and 1s. It
 * also checks whether the banner view exists, depending on the "ISP" flag in "purchasePrefs".
 */
package com.branenex.nofap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgviewActivityTest {

    /**
     * Passes the rank under "CURPROG" and the running flag under "ISRPV", then takes the activity
     * through create, start and resume.
     */
    private static ProgviewActivity open(String rank, boolean running) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgviewActivity.class);
        intent.putExtra("CURPROG", rank).putExtra("ISRPV", running);
        return Robolectric.buildActivity(ProgviewActivity.class, intent).setup().get();
    }

    private static String shown(ProgviewActivity a) {
        // The order follows the rank ladder from lowest to highest, so "11100000" means the first
        // three images, up to Boy, are visible.
        ImageView[] ladder = {a.noobImage, a.coolNoobImage, a.boyImage, a.menImage, a.strongMenImage,
                a.masterImage, a.grandmasterImage, a.legendImage};
        StringBuilder out = new StringBuilder();
        for (ImageView image : ladder) {
            out.append(image.getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return out.toString();
    }

    @Test
    public void revealsEveryRankUpToTheCurrentOne() {
        // The padded name " boy " must still match Boy, so the match is expected to ignore
        // surrounding spaces and case.
        ProgviewActivity activity = open(" boy ", true);
        assertEquals("11100000", shown(activity));
        assertNotNull("banner requested", activity.bannerAdView);
        assertEquals("11111111", shown(open("LEGEND", true)));
        assertEquals("10000000", shown(open("Noob", true)));
    }

    @Test
    public void revealsNothingWhenStoppedOrUnknown() {
        assertEquals("00000000", shown(open("Master", false)));
        // A name outside the ladder must show nothing, even while the counter is running.
        assertEquals("00000000", shown(open("Champion", true)));
    }

    @Test
    public void noBannerAfterPurchase() {
        // commit() writes synchronously, so the flag is stored before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("purchasePrefs", 0).edit().putBoolean("ISP", true).commit();
        assertNull(open("Men", true).bannerAdView);
    }
}
