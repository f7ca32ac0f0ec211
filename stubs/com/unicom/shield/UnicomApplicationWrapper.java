/*
 * Stand-in for the other carrier's application wrapper (a billing service's class, not rebuilt
 * here): an android.app.Application and nothing more.
 */
package com.unicom.shield;

import android.app.Application;

public class UnicomApplicationWrapper extends Application {
}
