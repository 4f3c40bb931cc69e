package com.pelvomex.pelvomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.volley.NetworkDispatcher;
import com.pelvomex.standin.ServerStandIn;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the server stand-in, runs the app from its splash and waits on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    public static ServerStandIn server() {
        return ServerStandIn.start();
    }

    /** Runs the main looper (where Volley delivers) until cond holds; fails after 15 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Volley's network threads alive now: each request queue starts four. */
    public static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The splash as the launcher starts it: configuration from the server, then the home menu. */
    public static StartActivity home() {
        server();
        Flashscreen splash = Robolectric.buildActivity(Flashscreen.class).setup().get();
        waitUntilFinishing(splash);
        return next(splash, StartActivity.class);
    }

    /** Runs the main looper 100 ms at a time (the splash waits 2 s) until screen is finishing. */
    public static void waitUntilFinishing(Activity screen) {
        waitFor(() -> {
            idleFor(100);
            return screen.isFinishing();
        });
    }

    /** Builds the activity that was started last, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
