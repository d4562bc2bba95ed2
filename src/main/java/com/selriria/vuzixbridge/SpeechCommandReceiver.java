/*
 * Receives voice-command broadcasts, shows each recognized phrase as a short toast and forwards
 * the raw phrase to the Unity object and method fixed at construction. The constructor registers
 * the receiver, so it is live as soon as it is built and stays so until unregister is called on
 * that same context.
 */
package com.selriria.vuzixbridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class SpeechCommandReceiver extends BroadcastReceiver {
    private final Context context;
    private final String unityGameObjectName;
    private final String unityMethodName;
    public SpeechCommandReceiver(Context context, String unityGameObjectName, String unityMethodName) {
        this.context = context;
        this.unityGameObjectName = unityGameObjectName;
        this.unityMethodName = unityMethodName;
        context.registerReceiver(this, new IntentFilter("com.vuzix.action.VOICE_COMMAND"));
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.vuzix.action.VOICE_COMMAND".equals(intent.getAction())) return;
        String phrase= intent.getStringExtra("phrase");
        // Broadcasts without a phrase extra are dropped, so Unity never receives null.
        if (phrase == null) return;
        // Shown to the user with underscores as spaces; Unity gets the raw phrase
        String formattedPhrase = phrase.replace('_', ' ');
        Toast.makeText(context.getApplicationContext(), formattedPhrase, Toast.LENGTH_SHORT).show();
        UnityPlayer.UnitySendMessage(unityGameObjectName, unityMethodName, phrase);
    }
    public void unregister(){
        context.unregisterReceiver(this);
    }
}
