package com.soldador.wc_new.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.soldador.wc_new.R;

/**
 * The crash screen CrashHandler opens (no extras): a plain message.
 */
public class ExceptionDisplay extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exception_display);
    }
}
