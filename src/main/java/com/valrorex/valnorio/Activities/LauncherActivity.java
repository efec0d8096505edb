/*
 * Routes the app's first screen. It reads a saved user, asks the server whether that user is still
 * valid, and opens either the dashboard or the login screen. A network or server error counts as a
 * pass, so a saved user still reaches the dashboard offline.
 */
package com.valrorex.valnorio.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valrorex.valnorio.Helper.UserItem;
import com.example.valnorio.R;
import com.valrorex.valnorio.ServerApi.ServerApi;

import valnorio.Kotlin.DashboardActivity;

public class LauncherActivity extends AppCompatActivity {
    //Launcher activity used to check if anyone has already logged in to the app
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        UserItem userItem = UserItem.getFromFile(this);

        // With no saved user, the server call is skipped and the login screen opens directly.
        if (userItem != null) {
            userItem.validate(this, new ServerApi.Listener<Boolean>() {
                @Override
                public void onSuccess(Boolean validUser) {
                    if (validUser) {
                        openDashboard();
                    } else {
                        openLoginScreen();
                    }
                }

                @Override
                public void onError(Exception exception) {
                    // On error it falls back to the dashboard, trusting the cached user rather
                    // than sending them to log in.
                    openDashboard();
                }
            });
        } else {
            openLoginScreen();
        }
    }

    private void openLoginScreen() {
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        startActivity(intent);
        // finish removes this activity, so pressing Back on the next screen does not return to the
        // launcher.
        finish();
    }
    private void openDashboard() {
        Intent intent = new Intent(LauncherActivity.this, DashboardActivity.class);
        startActivity(intent);
        finish();
    }
}
