/*
 * Instrumented tests that each build a DBManager on the test context, call one query or update,
 * and log the result under an error tag instead of asserting. DBManager's single-value lookups
 * close the database when they finish, so every test opens its own instance.
 */
package com.fenlelin.cyzmc.work_puzzle;

import android.test.AndroidTestCase;
import android.util.Log;

import com.fenlelin.cyzmc.entity.WordPuzzle;

import java.util.List;

import org.junit.Test;

/**
 *类名称：DBTest
 *功能：对sqlitedb进行测试
 */
public class DBTest extends AndroidTestCase {
	
	@Test
	public void testFindIdiom(){ 
		DBManager db=new DBManager(getContext());
		String temp=db.findIdiom();
		Log.e("temp",temp);
	}
	@Test
	public void testFindAns(){
		DBManager db=new DBManager(getContext());
		boolean flag=db.findAns("一不做，三不休");
		String temp="失败";
		if(flag){temp="成功";}
		Log.e("temp",temp);
	}
	@Test
	public void testFindIdiomMaxId(){
		DBManager db=new DBManager(getContext());
		Log.e("temp",String.valueOf(db.findIdiomMaxId()));
	}
	@Test
	public void testSaveFav(){
		DBManager db=new DBManager(getContext());
		// saveFav(9) inserts 9 as both id and riddle_id, so under DBHelper's schema a second run
		// breaks the primary key and logs false.
		Boolean flag=db.saveFav(9);
		if(flag){
			Log.e("flag","true");
		}else{
			Log.e("flag","false");
		}
	}
	@Test
	public void testDelete(){
		DBManager db=new DBManager(getContext());
		// delete(8) logs true even when no row matched, because only an exception makes delete
		// return false.
		Boolean flag=db.delete(8);
		if(flag){
			Log.e("flag","true");
		}else{
			Log.e("flag","false");
		}		
	}
	@Test
	public void testFindAllFa(){
		DBManager db=new DBManager(getContext());
		List<WordPuzzle> wps=db.findAllFa();
		for(int i=0;i<wps.size();i++){
			WordPuzzle wp=wps.get(i);
			Log.e("wp",String.valueOf(wp.getId())+wp.getWord_question()+"-->"+wp.getWord_anwser());
		}
	}
}
