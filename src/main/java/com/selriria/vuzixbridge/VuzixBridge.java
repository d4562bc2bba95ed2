/*
 * Wraps the Vuzix speech client for a Unity activity: phrase calls go to the client, while
 * startListening and stopListening manage one SpeechCommandReceiver that relays recognized phrases
 * to Unity. If the client cannot be created, the error is printed, speechClient stays null and
 * every phrase method does nothing. Construction clears the custom phrases and keeps only
 * wake-word and voice-off ones.
 */
package com.selriria.vuzixbridge;

import android.app.Activity;

import com.vuzix.sdk.speechrecognitionservice.VuzixSpeechClient;

import java.util.ArrayList;
import java.util.List;

public class VuzixBridge {
    private VuzixSpeechClient speechClient;
    private SpeechCommandReceiver speechCommandReceiver;
    private final Activity activity;
    public VuzixBridge(Activity activity) {
        this.activity = activity;
        try {
            this.speechClient = new VuzixSpeechClient(activity);
            // If this throws, speechClient is already set, so the phrase methods still work but
            // old phrases may remain.
            deleteAllPhrases();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void startListening(String gameObjectName, String methodName) {
        // A second call while listening is ignored, even with a different object or method; call
        // stopListening first to retarget.
        if(speechCommandReceiver == null)
            speechCommandReceiver = new SpeechCommandReceiver(activity, gameObjectName, methodName);
    }
    public void stopListening() {
        if(speechCommandReceiver != null) {
            speechCommandReceiver.unregister();
            // Cleared so that a later startListening builds and registers a new receiver.
            speechCommandReceiver = null;
        }
    }
    public void insertPhrase(String phrase) {
        if(speechClient != null)
            speechClient.insertPhrase(phrase);
    }
    public void deletePhrase(String phrase) {
        if(speechClient != null)
            speechClient.deletePhrase(phrase);
    }
    public void insertWakeWordPhrase(String phrase) {
        if(speechClient != null)
            speechClient.insertWakeWordPhrase(phrase);
    }
    public void insertVoiceOffPhrase(String phrase) {
        if(speechClient != null)
            speechClient.insertVoiceOffPhrase(phrase);
    }
    public void insertKeycodePhrase(String phrase, int keycode) {
        if(speechClient != null)
            speechClient.insertKeycodePhrase(phrase, keycode);
    }
    public void deleteAllPhrases() {
        if(speechClient != null){
            // Wake-word and voice-off phrases are kept
            List<String> phrasesToKeep = new ArrayList<>();
            phrasesToKeep.addAll(speechClient.getVoiceOffPhrases());
            phrasesToKeep.addAll(speechClient.getWakeWordPhrases());
            speechClient.deleteAllPhrasesExcept(phrasesToKeep);
        }
    }
}
