/*
 * Sends a Volley POST string request with form parameters, where the given URL is a relative path
 * joined onto a fixed server base.
 */
package com.valrorex.valnorio.Helper;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class CustomStringRequest extends StringRequest {
    private final Map<String, String> _params;
    private final String _url;

    public CustomStringRequest(String url, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Method code 1 is Volley's POST, which makes Volley send the getParams map as the form
        // body.
        super(1, url, listener, errorListener);
        this._params = params;
        this._url = url;
    }

    @Override
    protected Map<String, String> getParams() {
        return this._params;
    }

    @Override
    public String getUrl() {
        // The path is appended with no separator handling, so it must not start with a slash, or
        // the result would contain two.
        return "https://portal.edu-service.example/".concat(this._url);
    }
}
