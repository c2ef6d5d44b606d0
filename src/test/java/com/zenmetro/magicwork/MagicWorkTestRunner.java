package com.zenmetro.magicwork;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runner of the app's tests (AppTest carries it). Before any Application exists in
 * this JVM it picks a free port for the backend server stand-in and points the app at it: system
 * properties magicwork.port and magicwork.domain (GlobalConfiguration.sDomain reads the latter).
 * AppTest starts the server on that port inside the Robolectric sandbox.
 */
public class MagicWorkTestRunner extends RobolectricTestRunner {
    static {
        if (System.getProperty("magicwork.domain") == null) {
            int port;
            try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
                port = socket.getLocalPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("magicwork.port", String.valueOf(port));
            System.setProperty("magicwork.domain", "http://127.0.0.1:" + port + "/");
        }
    }

    public MagicWorkTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
