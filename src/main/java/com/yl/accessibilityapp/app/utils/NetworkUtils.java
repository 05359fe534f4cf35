package com.yl.accessibilityapp.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.yl.accessibilityapp.app.App;

/**
 * 网络工具类
 */
public final class NetworkUtils {

	public static final NetworkUtils INSTANCE = new NetworkUtils();

	/**
	 * 获取当前活动网络信息
	 * @return 网络信息
	 */
	public final NetworkInfo getActiveNetworkInfo() {
		ConnectivityManager connectivityManager = (ConnectivityManager)
			App.Companion.peekInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
	}

	/**
	 * 判断网络是否已连接
	 * @return 是否已连接
	 */
	public final boolean isNetworkConnected() {
		NetworkInfo activeNetworkInfo = getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
