/*
 * Opens or creates datadb.db at version 2 through SQLiteOpenHelper. onCreate runs only when no
 * database file exists yet, and it builds three tables: riddles (miyu), idioms (chengyubiao) and
 * favorites, which holds riddle ids.
 */
package com.fenlelin.cyzmc.work_puzzle;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 类名称：DBHelper
 * 功能：操作数据库的封装类
 */
public class DBHelper extends SQLiteOpenHelper {
	//数据库名称
	private static final String DATABASE_NAME = "datadb.db";
	//数据库版本号
	private static final int DATABASE_VERSION = 2;
	
	//构造函数
	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	//数据库创建时建表
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table miyu " + 
				   "(id autoinc(11) primary key ," +
				   "title varchar(768),"+
				   "answer varchar(192))" );
		db.execSQL("create table chengyubiao" +
				   "(id autoinc(11) primary key," +
				   "name varchar(48))");
		// favorites stores only riddle_id, and DBManager.findAllFa matches it against miyu ids.
		db.execSQL("create table favorites" +
				   "(id autoinc(11) primary key ,"+
				   "riddle_id int(11))");
	}
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
