/*
 * The app's Application class: keeps itself in myApp for the SDK inits, the once-per-process
 * isSdkInit flag, and the handler that the union SDK hands missed orders to.
 */
package com.bridavex.FruitFrenzy.vivo;

import android.app.Application;
import android.util.Log;

import com.vivo.unionsdk.open.MissOrderEventHandler;

import java.util.List;

public class MyApplication extends Application {

    private static final String TAG = "MyApplication";

    public static MyApplication myApp;
    public static boolean isSdkInit = false;

    public static MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        @Override
        public void onMissOrders(List<String> orderNumbers) {
            for (String orderNumber : orderNumbers) {
                Log.d(TAG, "missed order: " + orderNumber);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        myApp = this;
    }
}
