/*
 * Stand-in for the analytics SDK's StatService, which no package registry serves. It lets the
 * activities report their resume and pause and sends nothing anywhere.
 */
package com.tencent.stat;

import android.content.Context;

public class StatService {
	/**
	 * Empty here, whereas the SDK's version records each page's visit.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
