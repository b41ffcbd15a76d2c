/*
 * Shows a progress screen that reveals a ladder of rank images up to the rank passed in the
 * starting intent, and runs the banner-ad setup only when the stored purchase flag is false. The
 * rank arrives as the CURPROG string extra and is acted on only when the ISRPV boolean extra is
 * true. Each rank branch makes every lower-rank image visible, then the matched one. The code only
 * ever sets images visible and never hides any.
 */
package com.branenex.nofap;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import e.b.b.a.a.e_2;
import e.b.b.a.a.i;

import kotlin.text.StringsKt;

public final class ProgviewActivity extends AppCompatActivity {
    public AdView bannerAdView;
    public ImageView noobImage;
    public ImageView coolNoobImage;
    public ImageView boyImage;
    public ImageView menImage;
    public ImageView strongMenImage;
    public ImageView masterImage;
    public ImageView grandmasterImage;
    public ImageView legendImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progview);
        // Mode 0 is MODE_PRIVATE; an absent ISP key reads as not purchased, so the ad branch runs.
        SharedPreferences sharedPreferences = getSharedPreferences("purchasePrefs", 0);
        boolean purchased = sharedPreferences.getBoolean("ISP", false);
        if (!purchased) {
            View bannerView = findViewById(R.id.bannerAd);
            // The cast assumes the bannerAd view in this layout is an AdView; the field is
            // assigned only when this branch runs, so it stays null once the purchase flag is set.
            bannerAdView = (AdView) bannerView;
            i adViewBase = bannerAdView;
            final e_2 adRequest = new e_2(new e_2.a());
            adViewBase.a(adRequest);
        }
        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the text "null", which matches no rank below,
        // so the method returns early without revealing anything.
        String progress = String.valueOf(intent.getStringExtra("CURPROG"));
        boolean showProgress = intent.getBooleanExtra("ISRPV", false);
        noobImage = findViewById(R.id.noobImg);
        coolNoobImage = findViewById(R.id.coolnoobimg);
        boyImage = findViewById(R.id.boyimg);
        menImage = findViewById(R.id.menimg);
        strongMenImage = findViewById(R.id.strongmenimg);
        masterImage = findViewById(R.id.masterimg);
        grandmasterImage = findViewById(R.id.grandmasterimg);
        legendImage = findViewById(R.id.legendimg);
        if (showProgress) {
            // reveal every rank image up to and including the current one
            boolean isNoob = StringsKt.equals(StringsKt.trim(progress).toString(), "Noob", true);
            ImageView rankImage = null;
            if (isNoob) {
                rankImage = noobImage;
            } else if (StringsKt.equals(StringsKt.trim(progress).toString(), "Cool Noob", true)) {
                noobImage.setVisibility(0);
                rankImage = coolNoobImage;
            } else if (StringsKt.equals(StringsKt.trim(progress).toString(), "Boy", true)) {
                noobImage.setVisibility(0);
                coolNoobImage.setVisibility(0);
                rankImage = boyImage;
            } else if (StringsKt.equals(StringsKt.trim(progress).toString(), "Men", true)) {
                noobImage.setVisibility(0);
                coolNoobImage.setVisibility(0);
                boyImage.setVisibility(0);
                rankImage = menImage;
            } else if (StringsKt.equals(StringsKt.trim(progress).toString(), "Strong Men", true)) {
                noobImage.setVisibility(0);
                coolNoobImage.setVisibility(0);
                boyImage.setVisibility(0);
                menImage.setVisibility(0);
                rankImage = strongMenImage;
            } else if (StringsKt.equals(StringsKt.trim(progress).toString(), "Master", true)) {
                noobImage.setVisibility(0);
                coolNoobImage.setVisibility(0);
                boyImage.setVisibility(0);
                menImage.setVisibility(0);
                strongMenImage.setVisibility(0);
                rankImage = masterImage;
            } else if (StringsKt.equals(StringsKt.trim(progress).toString(), "Grandmaster", true)) {
                noobImage.setVisibility(0);
                coolNoobImage.setVisibility(0);
                boyImage.setVisibility(0);
                menImage.setVisibility(0);
                strongMenImage.setVisibility(0);
                masterImage.setVisibility(0);
                rankImage = grandmasterImage;
            } else if (!StringsKt.equals(StringsKt.trim(progress).toString(), "Legend", true)) {
                return;
            } else {
                noobImage.setVisibility(0);
                coolNoobImage.setVisibility(0);
                boyImage.setVisibility(0);
                menImage.setVisibility(0);
                strongMenImage.setVisibility(0);
                masterImage.setVisibility(0);
                grandmasterImage.setVisibility(0);
                rankImage = legendImage;
            }
            // Value 0 is View.VISIBLE; this shows the matched rank's own image after its lower
            // ranks.
            rankImage.setVisibility(0);
        }
    }
}
