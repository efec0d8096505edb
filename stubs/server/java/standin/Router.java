/*
 * Stand-in for the school's server, which can't be had here: the table of endpoints.
 *
 * The app reaches the same endpoint under many hosts and path prefixes (Easylearn/, App/, app/,
 * Portal/, Lms/, Learning/, Backend/, api/, none), so an endpoint is keyed by the last two path
 * segments ("Exam_Controller/exam_list"), or by the last segment alone ("Fee_Receipt") for URLs
 * that have just one. Host, prefix and query string play no part in the lookup; the query string
 * reaches the handler as parameters. A two-segment key is tried before a one-segment key.
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Router {
    /** Answers one request; returning null gives the 404 reply. */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    /** Registers a handler under "Controller/method" or under a single segment. */
    public void on(String key, Handler handler) {
        String k = String.join("/", segments(key));
        if (handlers.putIfAbsent(k, handler) != null) {
            throw new IllegalStateException("standin: endpoint registered twice: " + k);
        }
    }

    Reply route(Req req) throws Exception {
        List<String> parts = segments(req.path());
        int n = parts.size();
        if (n >= 2) {
            Handler h = handlers.get(parts.get(n - 2) + "/" + parts.get(n - 1));
            if (h != null) {
                return h.handle(req);
            }
        }
        if (n >= 1) {
            Handler h = handlers.get(parts.get(n - 1));
            if (h != null) {
                return h.handle(req);
            }
        }
        return null;
    }

    /** The non-empty segments of a path ("//App/x/y/" gives App, x, y). */
    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }
}
