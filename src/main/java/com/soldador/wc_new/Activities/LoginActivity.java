package com.soldador.wc_new.Activities;

import android.os.Bundle;
import android.widget.TextView;

import b.b.k.i;

import com.soldador.wc_new.R;

/**
 * Sign-in screen: a plain page with its title.
 */
public class LoginActivity extends i {

    public TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        title = findViewById(R.id.login_title);
    }
}
