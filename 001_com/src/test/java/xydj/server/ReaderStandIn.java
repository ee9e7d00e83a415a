package xydj.server;

import com.lib.base_module.api.AppHosts;

import java.io.IOException;
import java.nio.file.Path;

/** Test helper: one backend stand-in for the tests that start the reader, whose SDK keeps its backend's address for the whole run (ServerUrls). */
public final class ReaderStandIn {
    private static String host;

    private ReaderStandIn() { }

    /** Starts the stand-in on a free port the first time, and points the app's host setting at it. */
    public static synchronized String host() throws IOException {
        if (host == null) host = "http://127.0.0.1:" + new StandInServer(Path.of(StandInServer.CATALOGUE)).start(0) + "/";
        System.setProperty(AppHosts.HOST_PROPERTY, host);
        return host;
    }
}
