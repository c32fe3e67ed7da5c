/*
 * Opens the database on creation and logs the id DBManager.findMaxId returns; it sets no layout.
 */
package com.fenlelin.cyzmc.work_puzzle;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class OtherActivity extends Activity{
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DBManager db=new DBManager(this);
		int temp=db.findMaxId();
		Log.e("temp",String.valueOf(temp));
	}
}
