/*
 * Hosts the game activity, which registers itself with UZUtil on creation so the static helpers
 * get a context. It also keeps an account string in a static field, mirrored to a hidden file in
 * external storage, and can relaunch itself in a fresh task.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.cocos2dx.lua.util.UZUtil;

public class AppActivity extends Activity {

	/**
	 * Cached account; it stays empty until readSdcardAccount or saveAccount runs.
	 */
	static private String sAccount = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// UZUtil.sContext stays null until this runs, and the static helpers depend on it.
		UZUtil.setActivity(this);
	}

	public void requestLandScape() { setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE); }
	public void requestPortrait() { setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); }

	static private File accountFile() { return new File(Environment.getExternalStorageDirectory(), ".account"); }
	static public String getAccount() { return sAccount; }

	static public void saveAccount(String account) {
		sAccount = account;
		try {
			Files.write(accountFile().toPath(), account.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static public void readSdcardAccount() {
		try {
			sAccount = new String(Files.readAllBytes(accountFile().toPath()));
		} catch (Exception e) {
			// A missing or unreadable file resets the account to the empty string rather than
			// keeping the old value.
			sAccount = "";
		}
	}

	static public void restartforlua() {
		// NEW_TASK is needed because the start goes through the application context, and
		// CLEAR_TASK drops the old task. The request is issued before exitApp kills this process.
		UZUtil.sContext.startActivity(new Intent(UZUtil.sContext, AppActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		UZUtil.exitApp();
	}

	// The Quick SDK channel is not supported in this build
	static public void quick_login(String params, int callbackMethod) {}
	static public void quick_setGameRoleInfo(String serverId, String serverName, String roleName, String roleId, String roleLevel, String extra) {}
	static public void quick_pay(String orderId, String goodsId, String goodsName, String amount, String roleInfo, String extra, int callbackMethod) {}
	static public void quick_logout() {}
	static public void quick_exit() {}
	static public void orderToService(String order) {}
}
