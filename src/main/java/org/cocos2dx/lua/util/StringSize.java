package org.cocos2dx.lua.util;

public class StringSize {

	// Text measuring is not supported in this build
	static public String getStringConstrainedSize(String str, String fontName, int width, int height, int size) { return ""; }
}
