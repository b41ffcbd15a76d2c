package com.branenex.nofap;

import android.os.Process;

/**
 * Ends the app. MainActivity's back press calls this in place of the default back handling.
 */
public final class ExitHelper {

    public static void exit() {
        Process.killProcess(Process.myPid());
    }
}
