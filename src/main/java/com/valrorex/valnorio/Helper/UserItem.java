/*
 * Represents a logged-in user, built from a server JSON object plus the email and password used to
 * obtain it, and persisted in the "v2_user" preferences. getFromFile rebuilds the user from those
 * preferences. validate logs in again through ServerApi and then either saves the stored copy or
 * clears it, depending on the server's answer.
 */
package com.valrorex.valnorio.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrorex.valnorio.ServerApi.ServerApi;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserItem extends JsonItem {
    public final String email;
    public final int id;
    public final String password;
    public final String phoneNumber;
    public final String username;

    public UserItem(String email, String password, JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        // getInt and getString throw JSONException when a key is missing, so incomplete server
        // data fails construction.
        this.id = jsonObject.getInt("id");
        this.username = jsonObject.getString("username");
        this.phoneNumber = jsonObject.getString("contact_no");
        this.email = email;
        this.password = password;
    }

    @Override
    public void save(Context context) {
        SharedPreferences.Editor prefs = context.getSharedPreferences("v2_user", Context.MODE_PRIVATE).edit();
        prefs.putString("json", this.json.toString());
        prefs.putString("email", this.email);
        prefs.putString("password", this.password);
        // commit writes synchronously, so the user is on disk before save returns.
        prefs.commit();
    }

    public void logout(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("v2_user", Context.MODE_PRIVATE);
        // clear removes every key in v2_user, not just the three keys that save writes.
        prefs.edit().clear().commit();
    }

    public void validate(final Context context, final ServerApi.Listener<Boolean> listener) {
        ServerApi.validateUser(context, this, new ServerApi.Listener<Boolean>() {
            @Override
            public void onSuccess(Boolean valid) {
                // A definite server answer refreshes or erases the stored user. On onError neither
                // happens, so the stored copy is left as it was.
                if (valid) {
                    UserItem.this.save(context);
                } else {
                    UserItem.this.logout(context);
                }
                listener.onSuccess(valid);
            }

            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }
        });
    }

    public static UserItem getFromFile(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("v2_user", Context.MODE_PRIVATE);
        String json = prefs.getString("json", null);
        String email = prefs.getString("email", null);
        String password = prefs.getString("password", null);
        // A missing json entry means no stored user. email and password may still be null even
        // when json is present.
        if (json == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            return new UserItem(email, password, jsonObject);
        } catch (JSONException e) {
            return null;
        }
    }
}
