package com.mivorio.dev295341.app288690;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import java.io.IOException;
import java.net.ContentHandler;
import java.net.URLConnection;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import localstub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part under Robolectric: the stub server beside the app, and the started services run
 * as Android would run them.
 */
final class TestSupport {
    private static int startId = 0;

    /** The device as a person uses it (in touch mode), and the stub server beside the app. */
    static StubServer host() throws Exception {
        ((Instrumentation) Class.forName("androidx.test.platform.app.InstrumentationRegistry")
                .getMethod("getInstrumentation").invoke(null)).setInTouchMode(true);
        try {
            // As on Android, URL.getContent() gives the response's stream whatever its type; the
            // JVM would give an image as an AWT ImageProducer.
            URLConnection.setContentHandlerFactory(type -> new ContentHandler() {
                @Override
                public Object getContent(URLConnection connection) throws IOException {
                    return connection.getInputStream();
                }
            });
        } catch (Error alreadySet) {
            // set by an earlier test in this JVM
        }
        StubServer server = StubServer.start();
        server.resetFeeds();
        return server;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates and starts each service that the app asked to start since the last call. */
    static void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            if (RssService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildService(RssService.class, intent).create().startCommand(0, ++startId);
            }
        }
    }

    /** Runs services and the main looper, its clock going with real time, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            runStartedServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    static int count(Cursor c) {
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }
}
