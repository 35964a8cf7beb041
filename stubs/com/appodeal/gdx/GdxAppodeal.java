package com.appodeal.gdx;

/**
 * Stand-in for the Appodeal ad service, which is not rebuilt here. It holds only the members that
 * MyGame calls; no ad is ever loaded, so isLoaded answers false and show has nothing to show.
 */
public class GdxAppodeal {

    public static void disableLocationPermissionCheck() {
    }

    public static void confirm(int adTypes) {
    }

    public static void disableNetwork(String network) {
    }

    public static void initialize(String appKey, int adTypes) {
    }

    public static boolean isLoaded(int adTypes) {
        return false;
    }

    public static void show(int adTypes) {
    }
}
