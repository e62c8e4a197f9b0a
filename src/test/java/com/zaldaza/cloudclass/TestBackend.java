package com.zaldaza.cloudclass;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helper: starts the backend stand-in (stubs/server) once per test JVM on a free port of this
 * machine, with its own data folder, and points both parts' host settings at it.
 */
public final class TestBackend {
    private static String url;
    private static Path log;

    private TestBackend() {
    }

    /** Starts the server if needed; answers its base URL, e.g. http://127.0.0.1:40123/ */
    public static synchronized String start() {
        // One server per JVM: a test class run in another Robolectric sandbox has its own copy of this class.
        if (url == null && System.getProperty("test.backend.url") != null) {
            url = System.getProperty("test.backend.url");
            log = Path.of(System.getProperty("test.backend.log"));
        }
        if (url == null) {
            try {
                int port;
                try (ServerSocket s = new ServerSocket(0)) {
                    port = s.getLocalPort();
                }
                Path data = Files.createTempDirectory("backend");
                log = data.resolve("server.log");
                Process p = new ProcessBuilder("python3", "-u", "stubs/server/server.py", "--port", String.valueOf(port),
                        "--data", data.toString()).redirectErrorStream(true).redirectOutput(log.toFile()).start();
                Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
                for (int i = 0; ; i++) {
                    try (Socket ignored = new Socket("127.0.0.1", port)) {
                        break;
                    } catch (Exception e) {
                        if (i > 100 || !p.isAlive()) throw new IllegalStateException("backend stand-in did not start: " + new String(Files.readAllBytes(log)));
                        Thread.sleep(100);
                    }
                }
                url = "http://127.0.0.1:" + port + "/";
                System.setProperty("test.backend.url", url);
                System.setProperty("test.backend.log", log.toString());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("lss.host", url);
        System.setProperty("cloudclass.baseUrl", url);
        return url;
    }

    /** The last SMS code the server sent to {@code phone} (it prints each code to its log). */
    public static String lastSmsCode(String phone) throws Exception {
        Matcher m = Pattern.compile("\\[sms\\] to " + phone + " .*?: (\\d+)").matcher(new String(Files.readAllBytes(log)));
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** The server's log, for assertion messages. */
    public static String log() throws Exception {
        return new String(Files.readAllBytes(log));
    }

    static File dataDir() {
        return log.getParent().toFile();
    }
}
