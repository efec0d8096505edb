/*
 * Stand-in for the school's server, which can't be had here: starts it once for a test run.
 *
 * Surefire runs this JUnit listener (configured as the "listener" property) in the test JVM before
 * any test. It is loaded by the system class loader, outside the Robolectric sandboxes, so the
 * server starts once per JVM; tests reach it over HTTPS and read its state over HTTP, never
 * through this class.
 */
package standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class StartServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        SchoolServer.startOnce();
    }
}
