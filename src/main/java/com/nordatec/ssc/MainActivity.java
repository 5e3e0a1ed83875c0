/*
 * Receives the result of an activity started with request code 2, turns its "response" extra into
 * a string and passes it to the waiting channel result, then clears that result. Cancelled and OK
 * results both forward the extra, other codes report the code, and an exception replies "Error".
 */
package com.nordatec.ssc;

import android.app.Activity;
import android.content.Intent;

import host.HostActivity;

import channel.MethodResult;

public final class MainActivity extends HostActivity {
    public final String channelName="app_intent_channel_ssc";
    public String lastResponse="";
    /**
     * Copied into a local before each call, so the value checked for null is the same one that
     * gets used.
     */
    public volatile MethodResult pendingResult;


    public static final int resultCanceled = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Other request codes are ignored and leave pendingResult in place.
            if (requestCode == 2) {
                if (pendingResult == null){
                    return;
                }
                MethodResult result;
                switch (resultCode) {
                    case resultCanceled:
                        // String.valueOf turns a missing intent or extra into the text "null"
                        // instead of a null reply.
                        lastResponse = String.valueOf(data != null ? data.getStringExtra("response") : null);
                        result = pendingResult;
                        if (result != null) {
                            result.success(lastResponse);
                        }
                        break;

                    case (Activity.RESULT_OK):
                        lastResponse = String.valueOf(data != null ? data.getStringExtra("response") : null);
                        result = pendingResult;
                        if (result != null) {
                            result.success(lastResponse);
                        }
                        break;

                    default:
                        lastResponse = String.valueOf(data != null ? data.getStringExtra("response") : null);

                        // Any other code replies with the code itself, e.g. "Unknown result code:
                        // 5".
                        lastResponse="Unknown result code: "+resultCode;

                        result = pendingResult;
                        if (result != null) {
                            result.success(lastResponse);
                        }
                        break;
                }
                // Once cleared, a later request-2 result returns early at the null check until a
                // new result is stored.
                pendingResult = null;
            }
        } catch (Exception e) {
            // On any exception the pending caller is answered with "Error" and the field is
            // cleared.
            if (pendingResult != null) {
                MethodResult result = pendingResult;
                if (result != null) {
                    result.success("Error");
                }
                pendingResult = null;
            }
        }
    }

}
