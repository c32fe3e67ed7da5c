/*
 * Static helpers that each build a fresh DBManager from the Context and pass one call through to
 * it. The collect helpers walk the list from findAllFa in order, so a position in getCollects
 * matches the same position in getCollectId.
 */
package com.fenlelin.cyzmc.tools;

import android.content.Context;

import com.fenlelin.cyzmc.entity.WordPuzzle;
import com.fenlelin.cyzmc.work_puzzle.DBManager;

import java.util.List;

public class Tools {
	public static WordPuzzle changeWordPuzzleTopic(Context context) {
		DBManager DBM = new DBManager(context);
		return DBM.find();
	}

	public static String changeOrObtain(Context context) {
		DBManager DBM = new DBManager(context);
		return DBM.findIdiom();
	}

	public static boolean judgeIdiom(Context context, String str) {
		DBManager DBM = new DBManager(context);
		return DBM.findAns(str);
	}

	/**
	 * Each entry reads question(answer); any exception returns null instead of an array.
	 */
	public static String[] getCollects(Context context) {
		// 从数据库中获取收藏信息
		try {
			DBManager DBM = new DBManager(context);
			List<WordPuzzle> list = DBM.findAllFa();
			String[] str = new String[list.size()];
			for (int i = 0; i < list.size(); i++) {
				WordPuzzle wp = list.get(i);
				String ss = wp.getWord_question() + "(" + wp.getWord_anwser()
						+ ")";
				str[i] = ss;
			}

			return str;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static boolean addCollect(int id, Context context) {
		DBManager DBM = new DBManager(context);
		return DBM.saveFav(id);
	}

	/**
	 * id is a list position, mapped to the puzzle id at that index; an out-of-range position
	 * throws.
	 */
	public static boolean deleteCollect(int id, Context context) {
		DBManager DBM = new DBManager(context);
		int i = getCollectId(context)[id];
		return DBM.delete(i);
	}

	/**
	 * Ids follow getCollects' order.
	 */
	public static int[] getCollectId(Context context) {
		DBManager DBM = new DBManager(context);
		List<WordPuzzle> list = DBM.findAllFa();
		int[] id = new int[list.size()];
		for (int i = 0; i < list.size(); i++) {
			WordPuzzle wp = list.get(i);
			id[i] = wp.getId();
		}
		return id;
	}
}
