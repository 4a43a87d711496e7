/* Stand-in for the Unity game's UnityPlayerActivity: a plain empty screen for the splash to hand off to. */
package com.bridavex.FruitFrenzy.vivo;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
