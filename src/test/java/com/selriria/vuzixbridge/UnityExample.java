/*
 * Drives a VuzixBridge through a scripted voice session under Robolectric. It listens on the Hud
 * object's OnVoice method, then registers and broadcasts each comma-separated phrase from the
 * phrases system property, and prints the latest toast after each phrase.
 */
package com.selriria.vuzixbridge;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        VuzixBridge bridge = new VuzixBridge(activity);
        bridge.startListening("Hud", "OnVoice");
        for (String phrase : System.getProperty("phrases").split(",")) {
            bridge.insertPhrase(phrase);
            say(activity, phrase);
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        bridge.stopListening();
    }
    static void say(Activity activity, String phrase) {
        activity.sendBroadcast(new Intent("com.vuzix.action.VOICE_COMMAND").putExtra("phrase", phrase));
        // Robolectric delivers the broadcast on the main looper, so idling the looper runs the
        // receivers before the caller reads the toast or output.
        ShadowLooper.idleMainLooper();
    }
}
