package uni.UNI6E20F6C.ui.newhome;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import com.pellefen.core.ext.MmkvStoreCallsKt;

/**
 * The stand-in backend (stubs/backend) for the home-tab tests: one server per test JVM, on a free
 * port, and the app's own base-URL switch (MMKV BASE_URL_TAG2) pointed at it.
 */
public final class Backend {
    private static String url;

    private Backend() { }

    public static synchronized String start() throws Exception {
        if (url == null) {
            Process p = new ProcessBuilder("python3", new File("stubs/backend/server.py").getAbsolutePath(), "--port", "0")
                    .redirectErrorStream(true).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = out.readLine()) != null && !line.startsWith("backend listening on ")) { }
            if (line == null) throw new IllegalStateException("the backend stand-in did not start");
            url = line.substring("backend listening on ".length()).trim();
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            Thread drain = new Thread(() -> { try { while (out.readLine() != null) { } } catch (Exception ignored) { } });
            drain.setDaemon(true);
            drain.start();
        }
        MmkvStoreCallsKt.mmkvStore(url, "BASE_URL_TAG2");
        MmkvStoreCallsKt.mmkvStore(false, "BASE_URL_TEMP_BOOLEAN2");
        MmkvStoreCallsKt.mmkvStore("", "BASE_URL_TEMP2");
        return url;
    }
}
