/*
 * Stand-in for the school's server, which can't be had here: a small HTTPS server on 127.0.0.1
 * that answers the endpoints the app calls, from in-memory data loaded from stubs/server/seed.
 *
 * This file starts the server, dispatches each request and serves the inspection endpoints tests
 * use. Endpoints live in one class per area (AuthEndpoints, CourseEndpoints, ...), each with
 * register(Router, Store).
 *
 * System properties:
 *   standin.address                    loopback address to listen on (default 127.0.0.1); the build
 *                                      writes the hosts file the app's JVM reads with that address
 *   standin.port                       port to listen on (default 443)
 *   standin.dir                        folder holding seed/ (default stubs/server, relative to the
 *                                      working directory, which is the project root under Maven)
 *   javax.net.ssl.trustStore           PKCS12 key store holding the server's key and certificate
 *   javax.net.ssl.trustStorePassword   its password
 * The same PKCS12 file is the app JVM's trust store. The build makes it (alias standin, password
 * standin, file target/standin/standin.p12) with keytool -genkeypair -storetype PKCS12 and
 * -ext SAN=dns:<each name in stubs/server/hosts>, so the certificate covers every host the app names.
 *
 * Requests the server answers:
 *   GET  /standin/state/<collection>   that collection of the store as a JSON array (404 if unknown)
 *   POST /standin/reset                reloads the seed files (tests start from a known state)
 *   POST /standin/offline              until the next reset, drops every other request unanswered
 *                                      (the app sees the server as unreachable: a network error)
 *   any path whose last two segments (or last segment) an area registered
 *   any other path ending in .png/.jpg/.jpeg/.gif/.webp: a small generated PNG; .pdf: a small PDF
 *   anything else: 404 with a short text, logged to stderr
 *
 * Run standalone: java -cp <classes>:<gson> -Dstandin.port=8443 -Djavax.net.ssl.trustStore=...
 *   -Djavax.net.ssl.trustStorePassword=standin standin.SchoolServer
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class SchoolServer {
    private static SchoolServer running;

    private final Store store;
    private final Router router = new Router();
    private volatile boolean offline;

    private SchoolServer(Store store) {
        this.store = store;
        AuthEndpoints.register(router, store);
        CourseEndpoints.register(router, store);
        ExamEndpoints.register(router, store);
        InfoEndpoints.register(router, store);
        MentorCourseEndpoints.register(router, store);
        MentorExamEndpoints.register(router, store);
        ScheduleEndpoints.register(router, store);
    }

    public static void main(String[] args) {
        startOnce();
        // The server's dispatcher thread keeps the JVM running.
    }

    /** Starts the server unless this JVM already started it. */
    public static synchronized void startOnce() {
        if (running != null) {
            return;
        }
        int port = Integer.parseInt(System.getProperty("standin.port", "443"));
        String address = System.getProperty("standin.address", "127.0.0.1");
        try {
            SchoolServer server = new SchoolServer(new Store(dir().resolve("seed")));
            server.listen(address, port);
            running = server;
            System.err.println("standin: school server stand-in on https://" + address + ":" + port);
        } catch (Exception e) {
            throw new IllegalStateException("standin: could not start the server on port " + port, e);
        }
    }

    /** The stand-in's folder (system property standin.dir, default stubs/server). */
    static Path dir() {
        return Paths.get(System.getProperty("standin.dir", "stubs/server"));
    }

    private void listen(String address, int port) throws Exception {
        // Without this every keep-alive request waits about 44 ms (Nagle).
        System.setProperty("sun.net.httpserver.nodelay", "true");
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        HttpsServer server = HttpsServer.create(new InetSocketAddress(address, port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        ExecutorService pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "standin-worker");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    private static SSLContext sslContext() throws Exception {
        String file = System.getProperty("javax.net.ssl.trustStore");
        String password = System.getProperty("javax.net.ssl.trustStorePassword", "standin");
        if (file == null) {
            throw new IllegalStateException("set -Djavax.net.ssl.trustStore to the stand-in's PKCS12 key store");
        }
        char[] pass = password.toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keyStore.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, pass);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (offline && !exchange.getRequestURI().getPath().startsWith("/standin/")) {
            // Closed without a reply, so the client's connection fails.
            exchange.close();
            return;
        }
        Reply reply;
        try {
            Req req = Req.from(exchange);
            reply = answer(req);
            if (reply == null) {
                String what = req.method() + " " + exchange.getRequestURI();
                System.err.println("standin: no endpoint for " + what);
                reply = Reply.text("No stand-in endpoint for " + what).status(404);
            }
        } catch (Exception e) {
            System.err.println("standin: error answering " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            e.printStackTrace();
            reply = Reply.text("Stand-in error: " + e).status(500);
        }
        send(exchange, reply);
    }

    private Reply answer(Req req) throws Exception {
        String path = req.path();
        if (path.startsWith("/standin/state/")) {
            String name = path.substring("/standin/state/".length());
            return store.has(name) ? Reply.json(store.list(name)) : null;
        }
        if (path.equals("/standin/reset")) {
            store.reload();
            offline = false;
            return Reply.text("reset");
        }
        if (path.equals("/standin/offline")) {
            offline = true;
            return Reply.text("offline");
        }
        Reply reply = router.route(req);
        if (reply != null) {
            return reply;
        }
        String lower = path.toLowerCase();
        if (lower.matches(".*\\.(png|jpe?g|gif|webp)$")) {
            return Reply.image(path);
        }
        if (lower.endsWith(".pdf")) {
            return Reply.pdf(path.substring(path.lastIndexOf('/') + 1));
        }
        return null;
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        // A length of 0 would mean chunked: an empty body is sent as "no body" (-1).
        boolean noBody = exchange.getRequestMethod().equalsIgnoreCase("HEAD") || reply.status == 204
                || reply.body.length == 0;
        exchange.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }
}
