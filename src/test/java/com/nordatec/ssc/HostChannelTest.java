/*
 * Checks how MainActivity answers a pending host call when the activity it started for result
 * returns. Each test parks a callback that collects replies in a list, starts a view intent with
 * request code 2, and feeds results back through the Robolectric shadow. The tests expect one
 * reply per pending call, taken from the "response" extra on a good result.
 */
package com.nordatec.ssc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A pending host call is answered once when request 2 returns. */
@RunWith(RobolectricTestRunner.class)
public class HostChannelTest {
    private final List<Object> replies = new ArrayList<>();

    /**
     * Starts MainActivity fully, then sets pendingResult before starting the request, so the
     * callback is in place when a result arrives.
     */
    private MainActivity hostWithPendingCall() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.pendingResult = replies::add;
        host.startActivityForResult(new Intent(Intent.ACTION_VIEW), 2);
        return host;
    }

    @Test
    public void returningRequestAnswersThePendingCallOnce() {
        MainActivity host = hostWithPendingCall();
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        // Delivers two results for the same request; only the first should reach the list, and
        // pendingResult should then be cleared.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("response", "paid"));
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("response", "again"));
        assertEquals(List.of("paid"), replies);
        assertNull(host.pendingResult);
    }

    @Test
    public void otherResultCodeAnswersUnknownResultCode() {
        MainActivity host = hostWithPendingCall();
        // Code 7 is neither OK nor cancelled, so the reply is expected to be the fallback text
        // rather than the "response" extra.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, 7, new Intent().putExtra("response", "x"));
        assertEquals(List.of("Unknown result code: 7"), replies);
    }
}
