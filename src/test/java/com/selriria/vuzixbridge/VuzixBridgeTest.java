/*
 * Checks VuzixBridge through the text that the stub speech client and the stub Unity player print.
 * System.out is captured in a byte buffer for each test, and the test then compares either the end
 * of the buffer or all of it after editing phrases or sending voice broadcasts.
 */
package com.selriria.vuzixbridge;

import static com.selriria.vuzixbridge.UnityExample.say;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
public class VuzixBridgeTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final VuzixBridge bridge = new VuzixBridge(activity);
    {
        // Initializers run in textual order, so the bridge built above prints before capture
        // starts, which is why stoppingEndsDelivery can expect an empty buffer.
        System.setOut(new PrintStream(out));
    }
    @Test
    public void openingKeepsOnlyWakeWordAndVoiceOffPhrases() {
        bridge.insertWakeWordPhrase("hello");
        bridge.insertVoiceOffPhrase("quiet");
        bridge.insertPhrase("take_photo");
        // Opening a second bridge must leave only the wake word and voice off phrases in the
        // shared vocabulary, so take_photo is gone from the last printed map.
        new VuzixBridge(activity);
        assertTrue(out.toString().endsWith("hello=wake word, quiet=voice off}\n"));
    }
    @Test
    public void editingInsertsAndDeletesPhrases() {
        bridge.insertPhrase("open_map");
        bridge.insertKeycodePhrase("page_down", 20);
        assertTrue(out.toString().endsWith("open_map=command, page_down=key code 20}\n"));
        bridge.deletePhrase("page_down");
        assertTrue(out.toString().endsWith("open_map=command}\n"));
    }
    @Test
    public void listeningHandsEachPhraseOnceToUnityAndToastsIt() {
        bridge.startListening("Hud", "OnVoice");
        // A repeated start must not register a second delivery path, which the test checks by
        // expecting exactly one Unity line below.
        bridge.startListening("Hud", "OnVoice");
        say(activity, "take_photo");
        // A broadcast with no phrase extra must send nothing to Unity.
        say(activity, null);
        assertEquals("Unity Hud.OnVoice: take_photo\n", out.toString());
        // The toast turns the phrase's underscore into a space, so take_photo shows as "take
        // photo".
        assertEquals("take photo", ShadowToast.getTextOfLatestToast());
    }
    @Test
    public void stoppingEndsDelivery() {
        bridge.startListening("Hud", "OnVoice");
        bridge.stopListening();
        bridge.stopListening();
        say(activity, "take_photo");
        assertEquals("", out.toString());
    }
}
