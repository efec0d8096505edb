/*
 * Stand-in for the school's server, which can't be had here: login (app start and the login
 * screen), checked against the users of seed/users.json.
 *
 * Register_Controller/login_user_mobile, form {email, password}: "email" holds whatever was typed
 * in the login screen's username field, matched (ignoring case) against a user's email or username.
 * The app reads only "status" and "data", and reads them on any HTTP 200 reply (another HTTP status
 * is a network error to it, after which the launcher opens the dashboard with the cached user):
 *   right password: {"status": 200, "data": {the user's fields but the password}}
 *   otherwise:      {"status": 401, "data": "Invalid username or password"}
 */
package standin;

import com.google.gson.JsonObject;

final class AuthEndpoints {
    private AuthEndpoints() {
    }

    static void register(Router r, Store s) {
        r.on("Register_Controller/login_user_mobile", req -> login(s, req));
    }

    private static Reply login(Store s, Req req) {
        String login = req.param("email");
        String password = req.param("password");
        JsonObject user = null;
        if (login != null) {
            for (JsonObject u : s.list("users")) {
                if (login.equalsIgnoreCase(Json.str(u, "email")) || login.equalsIgnoreCase(Json.str(u, "username"))) {
                    user = u;
                    break;
                }
            }
        }
        if (user == null || password == null || !password.equals(Json.str(user, "password"))) {
            return Reply.json(Json.obj("status", 401, "data", "Invalid username or password"));
        }
        user.remove("password");
        return Reply.json(Json.obj("status", 200, "data", user));
    }
}
