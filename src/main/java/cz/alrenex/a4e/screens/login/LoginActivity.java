/*
 * Puts a LoginFragment into the fragment container on first creation only, and only when the
 * intent names no other fragment under fragment_name.
 */
package cz.alrenex.a4e.screens.login;

import android.os.Bundle;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.skeleton.indielisboa.R;

import login.LoginFragment;

/**
 * Hosts the sign-in screen; LoginFragment finishes it once a user is signed in.
 */
public final class LoginActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment already there, so adding
        // another one would stack a second; when a fragment_name extra is present, no
        // LoginFragment is added.
        if (savedInstanceState == null && getIntent().getStringExtra("fragment_name") == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new LoginFragment())
                    .commit();
        }
    }
}
