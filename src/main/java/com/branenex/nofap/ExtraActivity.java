/*
 * Builds the settings screen: it inflates its layout, looks up six clickable views and gives each
 * its own ExtraActivityClickListener holding this activity and a distinct selector from 0 to 5.
 * One listener class therefore routes every tap, and the fields only keep references to the bound
 * views.
 */
package com.branenex.nofap;

import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

public final class ExtraActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public ImageView backButton;
    public MaterialCardView darkButton;
    public MaterialCardView upgradeButton;
    public MaterialCardView privacyButton;
    public MaterialCardView reviewCard;
    public MaterialCardView passwordButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, or they find nothing in the
        // view hierarchy and the setOnClickListener calls fail.
        setContentView(R.layout.activity_extra);
        backButton = findViewById(R.id.extraBack);
        // Selector 0 makes the listener finish this activity.
        backButton.setOnClickListener(new ExtraActivityClickListener(0, this));
        passwordButton = findViewById(R.id.passwordBtn);
        passwordButton.setOnClickListener(new ExtraActivityClickListener(1, this));
        darkButton = findViewById(R.id.darkBtn);
        darkButton.setOnClickListener(new ExtraActivityClickListener(2, this));
        upgradeButton = findViewById(R.id.upgradeBtn);
        upgradeButton.setOnClickListener(new ExtraActivityClickListener(3, this));
        reviewCard = findViewById(R.id.reviewCard);
        reviewCard.setOnClickListener(new ExtraActivityClickListener(4, this));
        privacyButton = findViewById(R.id.privacyBtn);
        privacyButton.setOnClickListener(new ExtraActivityClickListener(5, this));
    }
}
