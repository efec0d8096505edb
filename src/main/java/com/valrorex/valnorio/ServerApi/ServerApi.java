/*
 * Talks to the server for login. loginUser posts email and password through CustomStringRequest on
 * the shared Volley queue and reports back asynchronously through a Listener2. validateUser reuses
 * loginUser and reduces the result to a single boolean. Listener, Listener2 and Listener3 are
 * callback shapes with one error path and one, two or three success values.
 */
package com.valrorex.valnorio.ServerApi;

import android.content.Context;
import android.util.Log;

import com.valrorex.valnorio.Extra.Singleton;
import com.valrorex.valnorio.Helper.CustomStringRequest;
import com.valrorex.valnorio.Helper.UserItem;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerApi {
    private static final String TAG = "ServerApi";

    public static abstract class Listener<T> {
        public abstract void onError(Exception exc);

        public abstract void onSuccess(T t);
    }

    public static abstract class Listener2<T, U> {
        public abstract void onError(Exception exc);

        public abstract void onSuccess(T t, U u);
    }

    public static abstract class Listener3<T, U, V> {
        public abstract void onError(Exception exc);

        public abstract void onSuccess(T t, U u, V v);
    }

    public static void loginUser(final Context context, final String email, final String password, final Listener2<UserItem, Boolean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);

        CustomStringRequest request = new CustomStringRequest(
                "Easylearn/Register_Controller/login_user_mobile",
                params,
                response -> {
                    Log.d(TAG, "New URL Response: " + response);

                    try {
                        JSONObject responseObject = new JSONObject(response);

                        // The response must be JSON with an integer status and a data field. If
                        // either is missing, a JSONException sends the request to onError before
                        // anything is stored.
                        int status = responseObject.getInt("status");
                        // getString coerces a nested object to its JSON text, which is parsed
                        // again below only on success.
                        String dataString = responseObject.getString("data");

                        // Store the full response in SharedPreferences
                        context.getSharedPreferences("my_app_prefs", Context.MODE_PRIVATE).edit()
                                .putString("user_data", responseObject.toString()) // store full JSON
                                .apply();

                        // Check backend status
                        if (status == 200) {
                            Log.d(TAG, "Valid User");
                            JSONObject data = new JSONObject(dataString);
                            // The UserItem constructor throws if data lacks id, username or
                            // contact_no, and that also reaches onError.
                            UserItem user = new UserItem(email, password, data);
                            listener.onSuccess(user, true);
                        } else {
                            Log.d(TAG, "Invalid User");
                            listener.onSuccess(null, false);
                        }
                    } catch (JSONException ex) {
                        Log.e(TAG, "JSONException while parsing login response", ex);
                        listener.onError(ex);
                    }
                },
                error -> {
                    Log.e(TAG, "Volley error during login", error);
                    listener.onError(error);
                });

        // Add to Volley request queue
        Singleton.getInstance(context).requestQueue.add(request);
    }

    public static void validateUser(final Context context, final UserItem user, final Listener<Boolean> listener) {
        // The credentials stored on the user are sent again. The UserItem that comes back is
        // discarded, and only the validity flag is passed on.
        loginUser(context, user.email, user.password, new Listener2<UserItem, Boolean>() {
            @Override
            public void onSuccess(UserItem userItem, Boolean valid) {
                listener.onSuccess(valid);
            }

            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }
        });
    }
}
