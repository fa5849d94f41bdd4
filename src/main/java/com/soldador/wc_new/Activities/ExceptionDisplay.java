package com.soldador.wc_new.Activities;

import android.os.Bundle;

import b.b.k.i;

import com.soldador.wc_new.R;

/**
 * The crash screen CrashHandler opens (no extras): a plain message.
 */
public class ExceptionDisplay extends i {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exception_display);
    }
}
