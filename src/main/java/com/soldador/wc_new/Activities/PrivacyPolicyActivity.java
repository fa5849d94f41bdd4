/*
 * Reads the cached text once, when the screen is created, so a newer cached value appears only on
 * the next opening; tapping the image closes the screen.
 */
package com.soldador.wc_new.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.soldador.wc_new.R;

/**
 * Shows the "privacyPolicy" text cached by AppSettingsCallback in "WomanCareUrl".
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    public ImageView bakeImage;
    public TextView contentText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        bakeImage = findViewById(R.id.privacy_bake);
        contentText = findViewById(R.id.privacy_text);
        // Mode 0 is MODE_PRIVATE; with nothing cached the view shows an empty string.
        contentText.setText(getSharedPreferences("WomanCareUrl", 0).getString("privacyPolicy", ""));
        bakeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
