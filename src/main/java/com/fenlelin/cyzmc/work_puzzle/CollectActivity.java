/*
 * Shows the saved favorites as a list and lets the user delete one through a long-press context
 * menu. onResume reloads the list from Tools.getCollects via getData, so returning to the screen
 * shows the current set. After a delete the adapter is rebuilt the same way, or cleared when
 * loading fails. The back button in the custom title bar ends the activity.
 */
package com.fenlelin.cyzmc.work_puzzle;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.fenlelin.cyzmc.R;
import com.fenlelin.cyzmc.tools.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//收藏页面
public class CollectActivity extends Activity{
	//声明变量
	private ImageButton titleback;
	private ListView showcollect; 
	
	 //重写onCreate方法
	 protected void onCreate(Bundle savedInstanceState) {
		 // The custom-title feature has to be requested before setContentView, and the title
		 // layout is set with setFeatureInt only after the content view.
		 requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		 super.onCreate(savedInstanceState);	
		 setContentView(R.layout.collect);
		 getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.title_collect);
		 //标题的View
		 titleback=(ImageButton)findViewById(R.id.collect_TitleBackBtn);
		 showcollect=(ListView)findViewById(R.id.showcollect);
	}

	 //重写onResume方法
	 protected void onResume() {	
		 // getData is called twice here, once to test for null and once to feed the adapter; each
		 // row maps the key content onto the R.id.content view.
		 if(this.getData()!=null){					
				showcollect.setAdapter(new SimpleAdapter(this,getData(),R.layout.item,new String[]{"content"},new int[]{R.id.content}));
				showcollect.setOnCreateContextMenuListener(new CreateMyManu());
			}
		 Log.e("onResume","....");
		super.onResume();
	}
	//Listview上下文菜单创建的Listener
	public class CreateMyManu implements View.OnCreateContextMenuListener{
		@Override
		public void onCreateContextMenu(ContextMenu conm, View vieww,ContextMenu.ContextMenuInfo cti) {
			conm.setHeaderIcon(null).setHeaderTitle("是否删除？");
			conm.add(Menu.NONE,0,0,"删除");
			conm.add(Menu.NONE,1,1,"返回");
		}	
	}
 
	//重写上下文菜单选择事件
		@Override
	public boolean  onContextItemSelected(MenuItem item){
			AdapterView.AdapterContextMenuInfo info=(AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
			// SimpleAdapter reports a row's position as its id, so this is the zero-based index of
			// the pressed row, and that index is what Tools.deleteCollect receives.
			int temp=(int)info.id;
		if(-1==temp){
			super.onContextItemSelected(item);
		}
		Log.e("itmeid",String.valueOf(temp));
		// Item ids 0 and 1 match the delete and back entries added in CreateMyManu.
		if(item.getItemId()==0){
		 if(Tools.deleteCollect(temp,CollectActivity.this)){
			 if(this.getData()!=null){
				 showcollect.setAdapter(new SimpleAdapter(this,getData(),R.layout.item,new String[]{"content"},new int[]{R.id.content}));
				 showcollect.setOnCreateContextMenuListener(new CreateMyManu());
			 }else{
				 // When the reload fails the list is emptied rather than left showing the row that
				 // was just deleted.
				 showcollect.setAdapter(null);
			 }
			 Toast.makeText(CollectActivity.this,"删除成功！",Toast.LENGTH_SHORT).show();
		 }else{
			 Toast.makeText(CollectActivity.this,"亲，出错了！",Toast.LENGTH_SHORT).show();
		 }
		}else if(item.getItemId()==1){
		 Toast.makeText(CollectActivity.this,"亲，啥都没做！",Toast.LENGTH_SHORT).show();
		}
		return super.onContextItemSelected(item) ;
		 }
	
	//重写关闭上下文菜单的动作
		@Override
	public void closeContextMenu(){
		Log.e("cloese","....");
		super.closeContextMenu();
	}
	
	//标题返回按钮事件，由布局xml中button的android:onClick调用
	public void collectbackMain(View view){
		if(view==titleback){
			finish();
		}else{
			Toast.makeText(CollectActivity.this,"亲，出错了...",Toast.LENGTH_LONG).show();
		}
	}
	
	//获取收藏记录，出错时返回null
	public List<Map<String, Object>> getData()
	{
	  // Each favorite string becomes a one-entry map under the key content, the shape
	  // SimpleAdapter expects; any exception from Tools.getCollects makes the method return null
	  // instead of a list.
	  List<Map<String, Object>> collect=new ArrayList<Map<String, Object>>();
	  Map<String, Object> map;
	  try
	  {
		 String[] collects=Tools.getCollects(this);
		 for(int i=0;i<collects.length;i++)
		 {
			map=new HashMap<String, Object>();
	    	map.put("content",collects[i]);
	    	collect.add(map);
		 }
		return collect ;
	  }
	  catch(Exception ex)
	  {
		ex.printStackTrace();
	  }
	  return null;
	}
}
