/*
 * Holds one static helper, so any screen can show a brief Toast in a single call.
 */
package com.fenlelin.cyzmc.tools;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	//以短时Toast显示文字
	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
