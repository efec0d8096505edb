/*
 * Base class for objects backed by a JSON object, where each subclass decides how save persists
 * itself.
 */
package com.valrorex.valnorio.Helper;

import android.content.Context;

import org.json.JSONObject;

public abstract class JsonItem {
    public JSONObject json;

    public abstract void save(Context context);

    public JsonItem(JSONObject jsonObject) {
        this.json = jsonObject;
    }
}
