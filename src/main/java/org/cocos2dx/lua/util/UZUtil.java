/*
 * Holds the activity and application context that the other helpers read. It also runs commands,
 * installs APKs, checks URI handlers and exits the process.
 */
package org.cocos2dx.lua.util;

import android.content.*;
import android.net.Uri;
import android.os.Process;

import java.io.File;

import org.cocos2dx.lua.AppActivity;

public class UZUtil {

	static public Context sContext;
	static private AppActivity sActivity;

	static public void setActivity(AppActivity activity) {
		sActivity = activity;
		// sActivity is replaced by each newly created activity, while helpers use the longer-lived
		// application context.
		sContext = activity.getApplicationContext();
	}

	static public AppActivity getActivity() { return sActivity; }

	static public void execCmd(String command) {
		try {
			// exec splits on whitespace without a shell, and waitFor blocks until the process
			// ends. A missing command throws and is only logged.
			Runtime.getRuntime().exec(command).waitFor();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static public void installApk(String absolutePath) {
		sContext.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(absolutePath)), "application/vnd.android.package-archive").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	static public boolean gameExist(String uri) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).resolveActivity(sContext.getPackageManager()) != null;
	}

	// Rendering only after a touch is not supported in this build
	static public void setRenderAfterTouch(boolean enabled) {}

	static public boolean isAppBackground() { return !sActivity.isResumed(); }

	static public void exitApp() {
		sActivity.finish();
		// finish is requested first; killing the process means nothing after this call runs.
		Process.killProcess(Process.myPid());
	}
}
