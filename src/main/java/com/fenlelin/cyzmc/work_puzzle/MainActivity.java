/*
 * Serves as the home screen. When created it prepares the database with DBIni.copyDB, and it
 * routes taps on its four image buttons to the riddle, idiom-chain, favorites and settings
 * screens. It reports resume and pause to StatService, and Back exits only when pressed twice
 * within two seconds.
 */
package com.fenlelin.cyzmc.work_puzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import com.tencent.stat.StatService;
import com.fenlelin.cyzmc.R;
import com.fenlelin.cyzmc.tools.DBIni;
import com.fenlelin.cyzmc.tools.ToastUtil;

/**
 *MainActivity
 */
public class MainActivity extends Activity {

	//声明4个按钮,点击时按钮的点击事件由enterfunction(View view)方法控制
	private ImageButton word_puzzle,idiom_puzzle,collect,setting;
	//上次按返回键的时间
	private long mExitTime;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//去除界面标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		//复制数据库，失败时提示
		if(!DBIni.copyDB(this)){
			ToastUtil.showToast(MainActivity.this, "数据库加载失败...");
			ToastUtil.showToast(MainActivity.this,this.getPackageResourcePath());
		}
		//将按钮与xml中的按钮关联起来
		word_puzzle=(ImageButton) findViewById(R.id.word_puzzle);
		idiom_puzzle=(ImageButton) findViewById(R.id.idiom_puzzle);
		collect=(ImageButton) findViewById(R.id.collect);
		setting=(ImageButton) findViewById(R.id.setting);
		
	}
	
	/**
	 * 点击各个功能按钮的点击事件方法
	 * @param view
	 */
	public void enterfunction(View view){
		//各个不同功能的选择
		if(view==word_puzzle){
			Intent intent=new Intent(MainActivity.this,WordPuzzleActivity.class);
			startActivity(intent);//进入字谜
		}else if(view==idiom_puzzle){
			Intent intent=new Intent(MainActivity.this,IdiomPuzzleActivity.class);
			startActivity(intent);//进行成语接龙

		}
		else if(view==collect){
			Intent intent=new Intent(MainActivity.this,CollectActivity.class);
			startActivity(intent);//进入收藏的Activity
		}else if(view==setting){
			Intent intent=new Intent(MainActivity.this,SettingActivity.class);
			startActivity(intent);//进行设置Activity
		}
		else{
			ToastUtil.showToast(MainActivity.this, "亲，出错了...");
		}
	}
	
	//重写onResume方法
	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
	
	//重写onPause方法
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
	
	//广告点击事件（空实现）
	public void clickAdv(View view){
		
	}
	
	/**
	 *实现退出功能：2秒内连按两次返回键退出
	 *
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 boolean flag=true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// mExitTime starts at 0, so the first press always shows the hint. A second press 1500
			// ms later is within 2000 and finishes, while one 2500 ms later shows the hint again
			// and resets the time. Back is consumed by returning true, and other keys go to the
			// superclass.
			if ((System.currentTimeMillis() - mExitTime) > 2000) {
				ToastUtil.showToast(MainActivity.this, "再按一次就退出了游戏了哦!");
				mExitTime = System.currentTimeMillis();
			} else {
				finish();
			}
		}else{
			flag=super.onKeyDown(keyCode, event);
		}
		return flag;
	}
}
