/*
 * Exposes a flat set of static methods that other code calls without holding an instance. Most
 * methods forward their arguments unchanged to DeviceUtil, NetworkUtil, UZUtil, WxPayUtil,
 * UZPermissionManager, StringSize or AppActivity and return the result as is. The only state the
 * methods share is the current activity from UZUtil.getActivity(), plus UZUtil.sContext for
 * payments. Orientation changes, media scanning and clipboard copies act on that activity, so it
 * must exist before they are called.
 */
package org.cocos2dx.lua;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.UnsupportedEncodingException;

import org.cocos2dx.lua.permission.UZPermissionManager;
import org.cocos2dx.lua.util.DeviceUtil;
import org.cocos2dx.lua.util.NetworkUtil;
import org.cocos2dx.lua.util.StringSize;
import org.cocos2dx.lua.util.UZFunctionUtil;
import org.cocos2dx.lua.util.UZUtil;
import org.cocos2dx.lua.util.WxPayUtil;

public class AndroidInterface {

	/**
	 * Log tag for the orientation messages, which are the only log output in this class.
	 */
	static private String TAG = "AndroidInterface";

	/**
	 * 获取包的版本号
	 * @param packageName 包名
	 */
	static public int getPackageVersion(String packageName){
		return DeviceUtil.getPackageVersion(packageName);
	}

	static public String getExternalStorageDirectory(){
		return DeviceUtil.getExternalStorageDirectory();
	}

	static public boolean isPortrait() {
		return DeviceUtil.isPortrait();
	}

	static public void execCmd(String command) {
		UZUtil.execCmd(command);
	}

	static public void installApk(String absolutePath) {
		UZUtil.installApk(absolutePath);
	}

	static public int getNetworkType() {
		return NetworkUtil.getNetworkType();
	}

	/**
	 * The request code is passed through untouched, so whatever result handling matches it must
	 * use the same number; the boolean comes straight from UZPermissionManager.
	 */
	static public boolean askAllPermission(int requestCode) {
		return UZPermissionManager.askAllPermission(requestCode);
	}

	static public boolean classExist(String className) {
		return UZFunctionUtil.classExist(className);
	}

	static public float getAvailableMemory() {
		return DeviceUtil.getAvailableMemory();
	}

	static public String getMaxMemory() {
		return DeviceUtil.getMaxMemory();
	}

	static public int getSysSDKVersion() {
		return DeviceUtil.getSysSDKVersion();
	}

	static public boolean gameExist(String uri) {
		return UZUtil.gameExist(uri);
	}

	static public String getExternalStoragePath() {
		return DeviceUtil.getExternalStoragePath();
	}

	static public void requestLandScape() {
		// When no activity is available, the orientation request is dropped and only a debug line
		// is logged. A call made this early therefore has no effect later and is not retried.
		if(UZUtil.getActivity()!=null) {
			Log.d(TAG, "SizeChange requestLandScape");
			UZUtil.getActivity().requestLandScape();
		}else{
			Log.d(TAG, "SizeChange requestLandScape111");
		}
	}

	static public void requestPortrait() {
		// Same guard as requestLandScape: without an activity the portrait request is only logged,
		// not queued.
		if(UZUtil.getActivity()!=null) {
			Log.d(TAG, "SizeChange requestPortrait");
			UZUtil.getActivity().requestPortrait();
		}else {
			Log.d(TAG, "SizeChange requestPortrait222");
		}
	}

	/**
	 * 获得客户端versionCode
	 */

	public static int getClientVersion(){
		return DeviceUtil.getClientVersion();
	}

	public static String getVersionName() {
		return DeviceUtil.getVersionName();
	}

	static public String getRealMacAddress() {
		return DeviceUtil.getRealMacAddress();
	}

	static public String getIMSI() {
		return DeviceUtil.getIMSI();
	}

	static public String getRealIMEI() {
		return DeviceUtil.getRealIMEI();
	}

	/**
	 * 获取机器型号
	 */
	public static String getDeviceModel(){
		return DeviceUtil.getDeviceModel();
	}


	/**
	 * 获取机器品牌
	 */
	public static String getDeviceBrand(){
		return DeviceUtil.getDeviceBrand();
	}

	/**
	 * 获取机器产品系列
	 */
	public static String getDeviceProduct(){
		return DeviceUtil.getDeviceProduct();
	}

	public static String getICCID() {
		return DeviceUtil.getICCID();
	}

	public static String getConnectTypeName() {
		return NetworkUtil.getConnectTypeName();
	}

	public static void setRenderAfterTouch(boolean enabled) {
		UZUtil.setRenderAfterTouch(enabled);
	}

	public static String getScreenSize(){
		return  DeviceUtil.getScreenSize();
	}

	public static String getSysVersion(){
		return  DeviceUtil.getSysVersion();
	}

	public static String getPackageName() {
		return DeviceUtil.getPackageName();
	}

	public static String getPhoneNum(){
		return DeviceUtil.getPhoneNum();
	}

	/**
	 * The account getter, reader and saver all delegate to static methods on AppActivity, so
	 * account storage lives there rather than here.
	 */
	public static String getAccount(){ return AppActivity.getAccount(); }

	public static void readSdcardAccount(){
		AppActivity.readSdcardAccount();
	}

	public static void saveAccount(String account){
		AppActivity.saveAccount(account);
	}

	/**
	 * Arguments go to StringSize in the same order. Width, height and font size are passed as
	 * plain ints, with no unit conversion here.
	 */
	public static String getStringConstrainedSize( String str, String fontName,int width, int height,int size){
		return StringSize.getStringConstrainedSize(str,fontName,width, height,size);
	}

	public static void keepScreenOn(boolean on){
		DeviceUtil.keepScreenOn(on);
	}

	public static String getOperator(){
		return NetworkUtil.getOperator();
	}

	public static String getStorageSize(){
		return DeviceUtil.getStorageSize();
	}

	public static void vibrate(String pattern, int repeat){
		DeviceUtil.vibrate(pattern,repeat);
	}

	public static void cancelVibrate(){
		DeviceUtil.cancelVibrate();
	}

	public static void updateDcimFile(String path)
	{
		DeviceUtil.updateDcimFile(path);
	}

	public static void updateDcimFile2(String path)
	{
		// Sends a media-scanner broadcast with a file URI so Android indexes that single file. The
		// activity is dereferenced without a null check, so it must exist or this throws
		// NullPointerException.
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		intent.setData(Uri.fromFile(new File(path)));
		UZUtil.getActivity().sendBroadcast(intent);
	}
	
	public static String getWXmchId()
	{
		// The WeChat merchant id, app id and key getters each return the WxPayUtil value
		// unchanged.
		return WxPayUtil.getWmchId();
	}
	
	public static String getWXAPPID()
	{
		return WxPayUtil.getWAPPID();
	}
	public static String getWXKEY()
	{
		return WxPayUtil.getWKEY();
	}

	public static boolean isAppBackground(){
		return UZUtil.isAppBackground();
	}

	public static void exitApp(){
        UZUtil.exitApp();
    }

	public static String getDcimPath(){
		return DeviceUtil.getDcimPath();
	}

	/**
	 * Passes the order info and pay type to WxPayUtil together with the current activity and the
	 * static context. WXWPay makes the identical call, so the two are interchangeable.
	 */
	public static void WXPay(String info, int payType){
		WxPayUtil.WPayforlua(info,payType, UZUtil.getActivity(), UZUtil.sContext);
	}

	// Alipay is not supported in this build
	public static void doAliPay(String orderId, String subject, String body, String amount, String notifyUrl,int payType ){

	}

	public static void WXWPay(String info, int payType){
		WxPayUtil.WPayforlua(info,payType, UZUtil.getActivity(), UZUtil.sContext);
	}


	public static void getCode(String country,String phone,int type){

	}

	public static void copyToClipboard(final String text, final String tip) {
        // The clipboard write and the Toast are posted to the UI thread, which Toast needs. The
        // method therefore returns before the copy happens, and the activity must be non-null both
        // now and when the Runnable runs.
        UZUtil.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
				ClipboardManager clipboard = (ClipboardManager) UZUtil.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // "Copied Text" is only the clip's label; the copied content is the text argument.
                ClipData clip = ClipData.newPlainText("Copied Text", text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(UZUtil.getActivity(), tip, Toast.LENGTH_SHORT).show();
            }
        });
    }
	public static void on_click_wx(String appid, String noncestr,String timestamp, String packagevalue,String sign,String  partnerid) throws UnsupportedEncodingException {
	}
	public static void registerLuaLogReport(int pid){

	}

	public static void registerLuaLogReportNickname(String nickname){

	}

	public static void registerLuaLogReportPackageId(int packageId){

	}

	public static void setLuaMainLoopCB(int mainLoopCB){

	}

	// interface version reported to the Lua side
	public static int getVersion(){
		// A fixed number set in code here; it is not derived from the package versionCode that
		// getClientVersion returns.
		return 4;
	}
	/**
	 * The quick_* methods forward every argument to AppActivity unchanged. callbackMethod is an
	 * int handed through as is, so its meaning is set by AppActivity.
	 */
	public static void quick_login(String params,int callbackMethod){
		AppActivity.quick_login(params, callbackMethod);
	}
	public static void quick_setGameRoleInfo(String serverId,String serverName,String roleName,String roleId,String roleLevel,String extra){
		AppActivity.quick_setGameRoleInfo(serverId, serverName, roleName, roleId, roleLevel, extra);
	}
	public static void quick_pay(String orderId,String goodsId,String goodsName,String amount,String roleInfo,String extra,int callbackMethod){
		AppActivity.quick_pay(orderId, goodsId, goodsName, amount, roleInfo, extra,callbackMethod);
	}
	public static void  quick_logout(){
		AppActivity.quick_logout();
	}
	public static void quick_exit(){
		AppActivity.quick_exit();
	}

	/**
	 * Hands the order string to AppActivity without checking or parsing it.
	 */
	public static void orderToService(String order){
		AppActivity.orderToService(order);
	}

	public static void restartApp(){
		AppActivity.restartforlua();
	}

	/**
	 * The key is ignored, and an empty string is returned for every call.
	 */
	public static String GetLocalData(String key){
		return "";
	}

	public static String getProcessor(){
		return "";
	}

	public static String getPromoterSubCid(){
		return "";
	}
}
