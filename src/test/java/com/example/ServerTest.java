package com.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Runs each test against the replacement backend on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class ServerTest {
    protected BackendServer server;

    /*
     * Robolectric runs the SDK's HttpURLConnection on the JVM's, which refuses a request body unless doOutput is set;
     * Android's own sends the body of a POST or DELETE without it. Once per JVM, http connections get doOutput.
     */
    static {
        try {
            URL jvm = new URL("http://127.0.0.1/");
            URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    URLConnection connection = new URL(jvm, url.toString()).openConnection();
                    connection.setDoOutput(true);
                    return connection;
                }
            });
        } catch (IOException | Error alreadySet) {
            // set by an earlier sandbox of this JVM
        }
    }

    @Before
    public void startServer() {
        server = BackendServer.start();
        server.pointAppAt();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main looper run until done holds, at most 10 s (the SDK's HTTP runs on a background thread). */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
