// Stand-in for jPCT-AE's logger: it writes to the Android log.
package com.threed.jpct;

import android.util.Log;

public class Logger {

	public static void log(String message) {
		Log.i("jPCT-AE", message);
	}
}
