package uni.UNI6E20F6C.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the app as a device would (see AppSession) outside the test run: `mvn test-compile exec:exec@run-app`. */
public final class RunApp {
    public static void main(String[] args) {
        // pictures of the screens need Android's own drawing (Robolectric's native graphics)
        if (!System.getProperty("app.shot", "").isEmpty()) System.setProperty("robolectric.graphicsMode", "NATIVE");
        Result result = new JUnitCore().run(AppSession.class);
        for (Failure f : result.getFailures()) {
            System.out.println("[app] failed: " + f.getMessage());
            System.out.println(f.getTrace());
        }
        // Robolectric's main thread is not a daemon: end the JVM here
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
