/*
 * Static probes for package, memory, storage, telephony and network-adjacent device state, plus
 * screen and vibration control. All of them go through the context UZUtil stores when the activity
 * is created. Sizes are reported in megabytes via the MB constant, and some results are packed
 * into strings such as "width*height".
 */
package org.cocos2dx.lua.util;

import android.app.ActivityManager;
import android.content.pm.*;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.net.wifi.WifiManager;
import android.os.*;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Arrays;

public class DeviceUtil {

	/**
	 * 1048576 bytes per megabyte, the divisor for every size returned here.
	 */
	static private final long MB = 1024 * 1024;

	static public PackageInfo getPackageInfo(String packageName) {
		try {
			// GET_PERMISSIONS fills requestedPermissions, which UZPermissionManager reads. An
			// unknown package yields null instead of an exception.
			return UZUtil.sContext.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	static public int getPackageVersion(String packageName) {
		PackageInfo info = getPackageInfo(packageName);
		return info == null ? -1 : info.versionCode;
	}

	static public int getClientVersion() { return getPackageVersion(getPackageName()); }
	static public String getVersionName() { return getPackageInfo(getPackageName()).versionName; }
	static public String getPackageName() { return UZUtil.sContext.getPackageName(); }
	static public String getExternalStorageDirectory() { return Environment.getExternalStorageDirectory().getPath(); }
	static public String getExternalStoragePath() { return UZUtil.sContext.getExternalFilesDir(null).getPath(); }
	static public String getDcimPath() { return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath(); }
	static public boolean isPortrait() { return UZUtil.sContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT; }

	static public String getScreenSize() {
		DisplayMetrics metrics = UZUtil.sContext.getResources().getDisplayMetrics();
		return metrics.widthPixels + "*" + metrics.heightPixels;
	}

	static public void keepScreenOn(boolean on) {
		int flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		// setFlags with the flag as mask sets or clears only the keep-screen-on bit. The change is
		// posted to the UI thread because window changes belong there.
		UZUtil.getActivity().runOnUiThread(() -> UZUtil.getActivity().getWindow().setFlags(on ? flag : 0, flag));
	}

	static public float getAvailableMemory() {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		UZUtil.sContext.getSystemService(ActivityManager.class).getMemoryInfo(info);
		// Float division keeps fractions, so 512 << 20 available bytes give 512.0.
		return (float) info.availMem / MB;
	}

	/**
	 * Integer division truncates, so the heap limit comes back as whole megabytes inside a string.
	 */
	static public String getMaxMemory() { return Runtime.getRuntime().maxMemory() / MB + ""; }

	static public String getStorageSize() {
		StatFs stat = new StatFs(getExternalStorageDirectory());
		// Returns "available/total" in whole megabytes; for example, 1 MB free of 4 MB gives
		// "1/4".
		return stat.getAvailableBytes() / MB + "/" + stat.getTotalBytes() / MB;
	}

	static public int getSysSDKVersion() { return Build.VERSION.SDK_INT; }
	static public String getSysVersion() { return Build.VERSION.RELEASE; }
	static public String getDeviceModel() { return Build.MODEL; }
	static public String getDeviceBrand() { return Build.BRAND; }
	static public String getDeviceProduct() { return Build.PRODUCT; }
	static public String getRealMacAddress() { return UZUtil.sContext.getSystemService(WifiManager.class).getConnectionInfo().getMacAddress(); }
	static public TelephonyManager getTelephony() { return UZUtil.sContext.getSystemService(TelephonyManager.class); }
	static public String getIMSI() { return getTelephony().getSubscriberId(); }
	static public String getRealIMEI() { return getTelephony().getDeviceId(); }
	static public String getICCID() { return getTelephony().getSimSerialNumber(); }
	static public String getPhoneNum() { return getTelephony().getLine1Number(); }
	static private Vibrator getVibrator() { return UZUtil.sContext.getSystemService(Vibrator.class); }
	/**
	 * A comma-separated millisecond pattern such as "0,200,100,200" becomes {0,200,100,200}, and
	 * repeat is the index to loop from, or -1 to play once. Spaces or non-numbers make
	 * Long.parseLong throw.
	 */
	static public void vibrate(String pattern, int repeat) { getVibrator().vibrate(Arrays.stream(pattern.split(",")).mapToLong(Long::parseLong).toArray(), repeat); }
	static public void cancelVibrate() { getVibrator().cancel(); }
	/**
	 * Asks the media scanner to index one file, with no mime type and no completion callback.
	 */
	static public void updateDcimFile(String path) { MediaScannerConnection.scanFile(UZUtil.sContext, new String[] { path }, null, null); }
}
