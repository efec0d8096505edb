package com.valrorex.valnorio.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.example.valnorio.databinding.ActivityMainBinding;
import com.google.android.gms.security.ProviderInstaller;
import com.valrorex.valnorio.Helper.UserItem;
import com.example.valnorio.R;
import com.valrorex.valnorio.ServerApi.ServerApi;

import valnorio.Kotlin.DashboardActivity;

import java.util.Objects;

/**
 * <h1>The main activity of the application that is being shown through the launcher activity.</h1>
 * <p>
 * The {@code MainActivity} is responsible for initial setup including:
 * <ul>
 *     <li>Applying the saved theme preference.</li>
 *     <li>Configuring the UI with a chosen background color.</li>
 *     <li>Handling login events via a network-based {@link ServerApi}.</li>
 *     <li>Performing auto-login checks if a valid user session exists locally.</li>
 *     <li>Updating the Android Security Provider.</li>
 *     <li>Displaying a color panel dialog for changing the background color.</li>
 * </ul>
 * </p>
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    private static final String THEME_PREFS = "theme_prefs";
    private static final String THEME_KEY = "theme_key";
    private static final String BACKGROUND_COLOR_KEY = "background_color";
    private static final String TAG = "MainActivity";

    /**
     * Applies the theme chosen by the user and stored in SharedPreferences.
     */
    private void setAppTheme() {
        String savedTheme = loadTheme();
        switch (savedTheme) {
            case "Theme.AppTheme_Blue" -> setTheme(R.style.Theme_AppTheme_Blue);
            case "Theme.AppTheme_Green" -> setTheme(R.style.Theme_AppTheme_Green);
            case "Theme.AppTheme_Purple" -> setTheme(R.style.Theme_AppTheme_Purple);
            default -> setTheme(R.style.Theme_ValnoRio);
        }
    }

    /**
     * Called when the activity is first created. Sets up the UI and checks for saved user data.
     *
     * @param savedInstanceState The saved state bundle, if any.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setAppTheme();
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Load and set the saved background color
        int savedColor = loadBackgroundColor();
        binding.getRoot().setBackgroundColor(savedColor);

        binding.btnLogin.setOnClickListener(v -> OnLoginClick());

        // Update Android Security Provider
        updateAndroidSecurityProvider();

        // Validate a previously saved user session, if any
        checkAutoLogin();

        // Open the website in the web browser when the text is clicked
        TextView websiteText = findViewById(R.id.tvWebsite);

        websiteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example"));
                startActivity(browserIntent);
            }
        });
    }

    /**
     * Checks if the user has previously logged in and attempts to validate credentials.
     */
    private void checkAutoLogin() {
        UserItem userItem = UserItem.getFromFile(this);

        if (userItem != null) {
            Log.d(TAG, "User item found, attempting auto-login validation.");
            userItem.validate(this, new ServerApi.Listener<Boolean>() {
                @Override
                public void onSuccess(Boolean validUser) {
                    if (validUser) {
                        Log.d(TAG, "User validation successful, opening dashboard.");
                        openDashboard();
                    } else {
                        Log.d(TAG, "User validation failed. Clearing local user data.");
                        userItem.logout(MainActivity.this); // Clear invalid session
                    }
                }

                @Override
                public void onError(Exception exception) {
                    Log.e(TAG, "Error during user validation: " + exception.getMessage(), exception);
                    Toast.makeText(MainActivity.this, "Network error during validation, proceeding with cached user.", Toast.LENGTH_LONG).show();
                    openDashboard(); // Proceed with the cached user
                }
            });
        } else {
            Log.d(TAG, "No user item found, normal login required.");
        }
    }


    /**
     * Called when the login button is clicked. Validates user input and attempts to login.
     */
    private void OnLoginClick() {
        // Get the text from the EditText fields
        String username = Objects.requireNonNull(binding.username.getText()).toString().trim();
        String password = Objects.requireNonNull(binding.password.getText()).toString().trim();

        // Clear previous errors
        binding.inputUsername.setError(null);
        binding.inputPassword.setError(null);

        // Input validation
        boolean isValid = true;
        if (username.isEmpty()) {
            binding.inputUsername.setError("Username cannot be empty!");
            isValid = false;
        }
        if (password.isEmpty()) {
            binding.inputPassword.setError("Password cannot be empty!");
            isValid = false;
        }

        if (!isValid) {
            Toast.makeText(this, "Please fill in all fields.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Proceed with login
        ServerApi.loginUser(this, username, password, new ServerApi.Listener2<com.valrorex.valnorio.Helper.UserItem, Boolean>(){

            @Override
            public void onSuccess(com.valrorex.valnorio.Helper.UserItem userItem, Boolean validCredentials) {
                if (validCredentials) {
                    Toast.makeText(MainActivity.this, "Login Success", Toast.LENGTH_SHORT).show();
                    userItem.save(MainActivity.this); // Save the login state and user details
                    openDashboard();
                } else {
                    // Explicitly set error for username and password fields
                    binding.inputUsername.setError("Invalid username or password");
                    binding.inputPassword.setError("Invalid username or password");
                    Toast.makeText(MainActivity.this, "Invalid username or password.", Toast.LENGTH_LONG).show();

                    // Clear any stored user data after invalid credentials
                    UserItem currentUser = UserItem.getFromFile(MainActivity.this);
                    if (currentUser != null) {
                        currentUser.logout(MainActivity.this);
                    }
                }
            }

            @Override
            public void onError(Exception exception) {
                Log.e(TAG, "Login API Error: " + exception.getMessage(), exception);
                // Handle network or other unexpected errors
                if (exception instanceof VolleyError) {
                    Toast.makeText(MainActivity.this, "Network Error. Please check your internet connection.", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MainActivity.this, "An unexpected error occurred. Please try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Opens the dashboard activity if the user is authenticated.
     */
    private void openDashboard() {
        UserItem userItem = UserItem.getFromFile(this); // Check for valid user
        if (userItem != null) {
            Intent intent = new Intent(MainActivity.this, DashboardActivity.class);
            startActivity(intent);
            finish();
        } else {
            Log.w(TAG, "Attempted to open dashboard without a valid UserItem.");
            Toast.makeText(this, "Login required to access dashboard.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the selected theme to SharedPreferences.
     *
     * @param themeName The name of the theme to save.
     */
    private void saveTheme(String themeName) {
        SharedPreferences prefs = getSharedPreferences(THEME_PREFS, MODE_PRIVATE);
        prefs.edit().putString(THEME_KEY, themeName).apply();
    }

    /**
     * Loads the saved theme from SharedPreferences.
     *
     * @return The name of the saved theme, or default if no theme is found.
     */
    private String loadTheme() {
        SharedPreferences prefs = getSharedPreferences(THEME_PREFS, MODE_PRIVATE);
        return prefs.getString(THEME_KEY, "Theme.AppTheme_Blue");
    }

    /**
     * Displays a color panel dialog for the user to choose a background color.
     */
    private void showColorPanelDialog() {
        View colorPanelView = getLayoutInflater().inflate(R.layout.dialog_color_panel, null);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Choose Background Color")
                .setView(colorPanelView)
                .create();

        // Set color selection listeners
        colorPanelView.findViewById(R.id.btnColorBlue).setOnClickListener(v -> {
            saveBackgroundColor(ContextCompat.getColor(this, R.color.blue_primary));
            dialog.dismiss();
            recreate();
        });

        colorPanelView.findViewById(R.id.btnColorGreen).setOnClickListener(v -> {
            saveBackgroundColor(ContextCompat.getColor(this, R.color.green_primary));
            dialog.dismiss();
            recreate();
        });

        colorPanelView.findViewById(R.id.btnColorPurple).setOnClickListener(v -> {
            saveBackgroundColor(ContextCompat.getColor(this, R.color.purple_700));
            dialog.dismiss();
            recreate();
        });

        dialog.show();
    }

    /**
     * Saves the background color to SharedPreferences.
     *
     * @param color The color to save as background.
     */
    private void saveBackgroundColor(int color) {
        SharedPreferences prefs = getSharedPreferences(THEME_PREFS, MODE_PRIVATE);
        prefs.edit().putInt(BACKGROUND_COLOR_KEY, color).apply();
    }

    /**
     * Loads the background color from SharedPreferences.
     *
     * @return The saved background color.
     */
    private int loadBackgroundColor() {
        SharedPreferences prefs = getSharedPreferences(THEME_PREFS, MODE_PRIVATE);
        return prefs.getInt(BACKGROUND_COLOR_KEY, ContextCompat.getColor(this, android.R.color.white)); // Default to white
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Updates the Android Security Provider if needed.
     */
    private void updateAndroidSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(this);
            Log.d(TAG, "Android Security Provider updated successfully.");
        } catch (Exception e) {
            Log.e(TAG, "Error updating Android Security Provider: " + e.getMessage(), e);
        }
    }
}
