package org.cocos2dx.lua.util;

import android.app.Activity;
import android.content.Context;

public class WxPayUtil {

	// WeChat pay is not supported in this build
	static public String getWmchId() { return ""; }
	static public String getWAPPID() { return ""; }
	static public String getWKEY() { return ""; }
	static public void WPayforlua(String info, int payType, Activity activity, Context context) {}
}
