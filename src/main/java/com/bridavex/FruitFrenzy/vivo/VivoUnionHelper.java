/*
 * Passes a missed-order handler straight to VivoUnionSDK; the helper adds no checks or state of
 * its own.
 */
package com.bridavex.FruitFrenzy.vivo;

import android.content.Context;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoUnionHelper {

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }
}
