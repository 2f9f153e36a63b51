/*
 * Checks whether a named class loads; Class.forName also initializes it.
 */
package org.cocos2dx.lua.util;

public class UZFunctionUtil {

	static public boolean classExist(String className) {
		try {
			Class.forName(className);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}
}
