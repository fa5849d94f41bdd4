package com.soldador.wc_new.Activities;

import android.os.Bundle;

import b.b.k.i;

import com.soldador.wc_new.R;

/**
 * Sign-in screen: a plain page.
 */
public class LoginActivity extends i {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
