/*
 * Stand-in for the vivo union SDK: keeps what it is given. It takes no payments, so it never has
 * missed orders to hand to the registered handler.
 */
package com.vivo.unionsdk.open;

import android.content.Context;

public final class VivoUnionSDK {

    private static Context context;
    private static String appId;
    private static boolean debug;
    private static MissOrderEventHandler missOrderEventHandler;

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.context = context;
        VivoUnionSDK.appId = appId;
        VivoUnionSDK.debug = debug;
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderEventHandler = handler;
    }
}
