/*
 * Reports the active network's type and name, plus the carrier name from telephony.
 */
package org.cocos2dx.lua.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

	static private NetworkInfo getConnectedNetwork() {
		NetworkInfo info = UZUtil.sContext.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
		// A network that exists but is not connected counts as none, so callers see -1 or an empty
		// name.
		return info != null && info.isConnected() ? info : null;
	}

	static public int getNetworkType() {
		NetworkInfo info = getConnectedNetwork();
		return info == null ? -1 : info.getType();
	}

	static public String getConnectTypeName() {
		NetworkInfo info = getConnectedNetwork();
		return info == null ? "" : info.getTypeName();
	}

	static public String getOperator() { return DeviceUtil.getTelephony().getNetworkOperatorName(); }
}
