/*
 * Requests every permission in the app's manifest that is not yet granted. It returns true only
 * when none is missing, and a false result means a request was launched with the given code.
 */
package org.cocos2dx.lua.permission;

import android.content.pm.PackageManager;

import java.util.Arrays;

import org.cocos2dx.lua.util.DeviceUtil;
import org.cocos2dx.lua.util.UZUtil;

public class UZPermissionManager {

	static public boolean askAllPermission(int requestCode) {
		String[] missing = Arrays.stream(DeviceUtil.getPackageInfo(DeviceUtil.getPackageName()).requestedPermissions)
				.filter(permission -> UZUtil.sContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED).toArray(String[]::new);
		if (missing.length > 0) UZUtil.getActivity().requestPermissions(missing, requestCode);
		return missing.length == 0;
	}
}
