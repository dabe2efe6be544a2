/*
 * Runs the main looper until a condition holds, because Robolectric's paused looper leaves replies
 * posted from network threads waiting until it is idled.
 */
package com.lm.zhongzangky.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Robolectric's PAUSED looper: work posted to the main thread from other threads runs only when idled. */
public final class Loopers {
    private Loopers() { }

    public static void idleMainUntil(BooleanSupplier condition, long timeoutMillis) {
        // The deadline is kept in nanoseconds so that the timeout in milliseconds can be compared
        // with nanoTime.
        long deadline = System.nanoTime() + timeoutMillis * 1_000_000L;
        // The condition is checked before each idle, so a condition that is already true returns
        // without running anything.
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) throw new AssertionError("timed out after " + timeoutMillis + " ms");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping gives the network threads time to post before the next idle.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before the wait is turned into a test failure.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
