/*
 * Runs every SQL read and write for riddles, idioms and favorites on one writable connection
 * opened in the constructor. The single-value lookups close that connection when they finish, so
 * callers here build a fresh DBManager for each call. saveFav, delete and findAllFa leave the
 * connection open and wrap their work in a transaction that is ended in a finally block. Results
 * come back as WordPuzzle objects, strings, ints or booleans, with empty or zero values when no
 * row matches.
 */
package com.fenlelin.cyzmc.work_puzzle;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenlelin.cyzmc.entity.Collect;
import com.fenlelin.cyzmc.entity.WordPuzzle;

import java.util.ArrayList;
import java.util.List;

public class DBManager {
	private DBHelper dbHelper;
	private SQLiteDatabase db;
	
	//构造函数
	public DBManager(Context context){
		this.dbHelper=new DBHelper(context);
		this.db=dbHelper.getWritableDatabase();
	}
	
	//find miyu db by wp_id
	public WordPuzzle find(int wp_id){
		// With no matching row the loop never runs and an empty WordPuzzle comes back.
		String sql="select * from  "+" miyu where id=?";
		Cursor cursor=db.rawQuery(sql,new String[]{String.valueOf(wp_id)});
		WordPuzzle wp=new WordPuzzle();
		while(cursor.moveToNext()){
			wp.setId(cursor.getInt(cursor.getColumnIndex("id")));
			wp.setWord_question(cursor.getString(cursor.getColumnIndex("title")));
			wp.setWord_anwser(cursor.getString(cursor.getColumnIndex("answer")));
		}
		cursor.close();
		db.close();
		return wp;		
	}
	
	//find miyu db by random 
	public WordPuzzle find(){
		try{
			// Ordering by SQLite's random() with limit 1 picks one riddle per call; the finally
			// block closes the database even if the query throws.
			String sql="select * from miyu order by random() limit 1";
			Cursor cursor=db.rawQuery(sql,null);
			WordPuzzle wp=new WordPuzzle();
			while(cursor.moveToNext()){
				wp.setId(cursor.getInt(cursor.getColumnIndex("id")));
				wp.setWord_question(cursor.getString(cursor.getColumnIndex("title")));
				wp.setWord_anwser(cursor.getString(cursor.getColumnIndex("answer")));
			}
			cursor.close();
			return wp;
		}finally{
			db.close();
		}		
	}
	
	//find miyu db Max Id
	public int findMaxId(){
		String sql="select id from miyu";
		Cursor cursor=db.rawQuery(sql,null);
		int result=0;
		// The value is the id of the final row the cursor holds; an empty table leaves 0.
		if(cursor.moveToLast()){
			result=cursor.getInt(cursor.getColumnIndex("id"));
		}
		cursor.close();
		db.close();
		return result;		
	}
	
	//from idiom db find by id
	public String findIdiom(int id){
		String  sql="select name from chengyubiao where id=?";
		Cursor cursor=db.rawQuery(sql,new String[]{String.valueOf(id)});
		// An unknown id leaves the empty string as the result.
		String result="";
		if(cursor.moveToLast()){
			result=cursor.getString(cursor.getColumnIndex("name"));
		}
		cursor.close();
		db.close();
		return result;
	}
	
	//from idiom db find by random
	public String findIdiom(){
		String  sql="select name from chengyubiao order by random() limit 1";
		Cursor cursor=db.rawQuery(sql,null);
		String result="";
		if(cursor.moveToLast()){
			result=cursor.getString(cursor.getColumnIndex("name"));
		}
		cursor.close();
		db.close();
		return result;
	}
	
	//judge is a idiom?
	public boolean findAns(String name){
		String  sql="select id from chengyubiao where name=?";
		Cursor cursor=db.rawQuery(sql,new String[]{name});
		int temp=0;
		if(cursor.moveToFirst()){
			temp=cursor.getInt(cursor.getColumnIndex("id"));
		}
		cursor.close();
		db.close();
		// A name counts as an idiom when its first matching row has an id above 0; no match leaves
		// temp at 0 and gives false.
		return temp>0?true:false;
	}
	
	//find idioms Max Id
	public int findIdiomMaxId(){
		String sql="select id from chengyubiao";
		Cursor cursor=db.rawQuery(sql,null);
		int result=0;
		if(cursor.moveToLast()){
			result=cursor.getInt(cursor.getColumnIndex("id"));
		}
		cursor.close();
		db.close();
		return result;
		
	}
	
	//add a riddle_id to favorites db
	public boolean saveFav(int wp_id){
		boolean result=true;
		// The same number is written as both id and riddle_id. Saving one riddle twice therefore
		// breaks the primary key under DBHelper's schema; the exception is caught and false is
		// returned.
		String sql="insert into favorites(id,riddle_id) values(?,?)";
		try{
		db.beginTransaction();
		db.execSQL(sql,new Object[]{String.valueOf(wp_id),String.valueOf(wp_id)});
		db.setTransactionSuccessful();
		}catch(Exception e){
			e.printStackTrace();
			result=false;
		}finally{
			db.endTransaction();
		}
		return result;
	}
	
	//delete a collect by riddle_id
	public boolean delete(int wp_id){
		boolean result=true;
		// Removes every favorites row with this riddle_id; zero matches still return true, because
		// only an exception gives false.
		String sql="delete from favorites where riddle_id=?";
		try{
			db.beginTransaction();
			db.execSQL(sql,new Object[]{String.valueOf(wp_id)});
			db.setTransactionSuccessful();
		}catch(Exception e){
			e.printStackTrace();
			result=false;
		}finally{
			db.endTransaction();
		}
		return result;
	}
	
	
	//find wp(s) from table "favorites"
	public List<WordPuzzle> findAllFa(){
		String sql01="select * from favorites";
		try{
			List<Collect> collects=new ArrayList<Collect>();
			db.beginTransaction();
			Cursor cursor=db.rawQuery(sql01,null);
			 while(cursor.moveToNext()){
					Collect collect=new Collect();
					collect.setId(cursor.getInt(cursor.getColumnIndex("id")));
					collect.setWp_id(cursor.getInt(cursor.getColumnIndex("riddle_id")));
			        collects.add(collect);
			 }
			 // Riddle ids are joined with commas and the trailing comma is trimmed, so favorites
			 // holding 3 and 9 give in(3,9); the values are concatenated ints.
			 StringBuffer strs=new StringBuffer();
			 for(int i=0;i<collects.size();i++){
				Collect collect=collects.get(i);
				strs.append(collect.getWp_id()+",");
			 }
			if(strs.length()>0){
				strs.delete(strs.length()-1,strs.length());
			}
			 String sql02="select * from miyu where id in("+strs.toString()+")";
			 cursor.close();
			 cursor=db.rawQuery(sql02,null);
			 List<WordPuzzle> wps=new ArrayList<WordPuzzle>();
			 while(cursor.moveToNext()){
				 WordPuzzle wp=new WordPuzzle();
				 wp.setId(cursor.getInt(cursor.getColumnIndex("id")));
				 wp.setWord_anwser(cursor.getString(cursor.getColumnIndex("answer")));
				 wp.setWord_question(cursor.getString(cursor.getColumnIndex("title")));
				 wps.add(wp);
			 }
			 cursor.close();
			db.setTransactionSuccessful();
			return wps;
		}catch(Exception e){
			e.printStackTrace();
		 }finally{
			db.endTransaction();
		}
		// Reached only after an exception, so callers get null rather than an empty list on
		// failure.
		return null;
	}
	
	//close db
	public void closeDB(){
		db.close();
	}
	
}
