package org.cocos2dx.lua.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

	static private NetworkInfo getNetworkInfo() { return UZUtil.sContext.getSystemService(ConnectivityManager.class).getActiveNetworkInfo(); }

	static public int getNetworkType() {
		NetworkInfo info = getNetworkInfo();
		return info != null && info.isConnected() ? info.getType() : -1;
	}

	static public String getConnectTypeName() { return getNetworkType() < 0 ? "" : getNetworkInfo().getTypeName(); }

	static public String getOperator() { return DeviceUtil.getTelephony().getNetworkOperatorName(); }
}
