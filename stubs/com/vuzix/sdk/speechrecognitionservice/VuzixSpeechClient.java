// Stand-in for the Vuzix speech client: one vocabulary for the whole process.
package com.vuzix.sdk.speechrecognitionservice;

import android.app.Activity;

import java.util.*;

public class VuzixSpeechClient {
    private static final Map<String, String> vocabulary = new LinkedHashMap<>();
    public VuzixSpeechClient(Activity activity) {
    }
    public void insertPhrase(String phrase) {
        insert(phrase, "command");
    }
    public void insertKeycodePhrase(String phrase, int keycode) {
        insert(phrase, "key code " + keycode);
    }
    public void insertWakeWordPhrase(String phrase) {
        insert(phrase, "wake word");
    }
    public void insertVoiceOffPhrase(String phrase) {
        insert(phrase, "voice off");
    }
    public void deletePhrase(String phrase) {
        vocabulary.remove(phrase);
        print();
    }
    public List<String> getWakeWordPhrases() {
        return phrasesOf("wake word");
    }
    public List<String> getVoiceOffPhrases() {
        return phrasesOf("voice off");
    }
    public void deleteAllPhrasesExcept(List<String> phrasesToKeep) {
        vocabulary.keySet().retainAll(phrasesToKeep);
        print();
    }
    private void insert(String phrase, String kind) {
        vocabulary.put(phrase, kind);
        print();
    }
    private List<String> phrasesOf(String kind) {
        return vocabulary.keySet().stream().filter(phrase -> vocabulary.get(phrase).equals(kind)).toList();
    }
    private void print() {
        System.out.println("Vocabulary: " + vocabulary);
    }
}
