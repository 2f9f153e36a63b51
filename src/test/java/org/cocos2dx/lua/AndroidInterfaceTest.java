/*
 * Robolectric tests that build a real AppActivity, whose onCreate fills UZUtil. They then call the
 * statically imported AndroidInterface methods and check the effects through shadows of the
 * activity and system services.
 */
package org.cocos2dx.lua;

import static org.cocos2dx.lua.AndroidInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.*;
import android.os.Vibrator;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AndroidInterfaceTest {
	/**
	 * Building the activity runs onCreate, so the static context used by every call is set before
	 * each test.
	 */
	AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	ShadowActivity shadow = shadowOf(activity);

	@Test
	public void screen() {
		requestLandScape();
		assertEquals(6, activity.getRequestedOrientation());
		requestPortrait();
		assertEquals(7, activity.getRequestedOrientation());
		assertTrue(isPortrait());
		assertEquals("320*470", getScreenSize());
		keepScreenOn(true);
		// Masks the window flags to check that keepScreenOn(true) set this single bit.
		assertEquals(128, activity.getWindow().getAttributes().flags & 128);
	}

	@Test
	public void device() {
		assertEquals(-1, getPackageVersion("no.such"));
		assertEquals(1, getClientVersion());
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		info.availMem = 512 << 20;
		shadowOf(activity.getSystemService(ActivityManager.class)).setMemoryInfo(info);
		// 512 << 20 bytes over a one-megabyte divisor gives exactly 512, so zero tolerance works.
		assertEquals(512, getAvailableMemory(), 0);
		ShadowStatFs.registerStats(getExternalStorageDirectory(), 1024, 0, 256);
		// Of 1024 blocks, 256 are available, a quarter, which reads as 1 MB of 4 MB.
		assertEquals("1/4", getStorageSize());
		assertEquals(0, getNetworkType());
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		// With the active network cleared, the type name falls back to the empty string.
		assertEquals("", getConnectTypeName());
		vibrate("0,200,100,200", 1);
		ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
		assertArrayEquals(new long[] { 0, 200, 100, 200 }, vibrator.getPattern());
		cancelVibrate();
		assertTrue(vibrator.isCancelled());
		updateDcimFile("/a.png");
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains("/a.png"));
		updateDcimFile2("/b.png");
		assertEquals("file:///b.png", shadow.getBroadcastIntents().get(0).getDataString());
		copyToClipboard("abc", "copied");
		assertEquals("copied", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void commandsAndApps() {
		File file = new File(activity.getCacheDir(), "x");
		execCmd("touch " + file);
		assertTrue(file.exists());
		// Only checks that a failing command is swallowed rather than thrown.
		execCmd("no-such-command");
		assertTrue(classExist("java.io.File"));
		assertFalse(classExist("no.Such"));
		assertFalse(gameExist("game://x"));
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("game://x")), ShadowResolveInfo.newResolveInfo("g", "g"));
		assertTrue(gameExist("game://x"));
		installApk("/a.apk");
		assertEquals("application/vnd.android.package-archive", shadow.getNextStartedActivity().getType());
	}

	@Test
	public void permissionsAccountAndLife() {
		assertFalse(askAllPermission(7));
		// The first call requested the missing permissions, and granting exactly those makes the
		// second call return true.
		shadow.grantPermissions(shadow.getLastRequestedPermission().requestedPermissions);
		assertTrue(askAllPermission(7));
		// No account file exists yet, so reading yields the empty string.
		readSdcardAccount();
		assertEquals("", getAccount());
		saveAccount("abc");
		readSdcardAccount();
		assertEquals("abc", getAccount());
		// The second activity's onCreate replaced UZUtil's stored activity, and pausing it makes
		// isAppBackground report true.
		Robolectric.buildActivity(AppActivity.class).setup().pause();
		assertTrue(isAppBackground());
		restartApp();
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, shadow.getNextStartedActivity().getFlags());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
