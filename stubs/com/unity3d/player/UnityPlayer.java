// Stand-in for the Unity engine: prints each message a GameObject gets.
package com.unity3d.player;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObjectName, String methodName, String message) {
        System.out.println("Unity " + gameObjectName + "." + methodName + ": " + message);
    }
}
