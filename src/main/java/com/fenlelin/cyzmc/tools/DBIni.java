package com.fenlelin.cyzmc.tools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fenlelin.cyzmc.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBIni {
	private static String dbName = "datadb.db";
	private static SQLiteDatabase db = null;

	/**
	 * Returns true when the database at the Context's database path opens read-only. Any
	 * exception, such as a missing file, yields false. The opened handle is closed again.
	 */
	public static boolean checkIs(Context context) {
		boolean is = true;
		String filepath = context.getDatabasePath(dbName).getPath();
		try {
			db = SQLiteDatabase.openDatabase(filepath, null,
					SQLiteDatabase.OPEN_READONLY);
			if (db == null) {
				is = false;
			} else {
				db.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			is = false;
		}
		return is;
	}

	/**
	 * Copies the bundled raw database to the Context's database path only when checkIs fails, so
	 * an existing database is never overwritten. Returns true when nothing was copied.
	 */
	public static boolean copyDB(Context context) {
		boolean yes = true;
		if (!checkIs(context)) {
			String outFileName = context.getDatabasePath(dbName).getPath();
			File file = context.getDatabasePath(dbName).getParentFile();
			if (!file.exists()) {
				// mkdir creates only the last directory, so the parent app directory must already
				// exist.
				file.mkdir();
			}
			InputStream myInput;
			OutputStream myOutput;
			try {
				myInput = context.getResources().openRawResource(R.raw.datadb);
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			try {
				myOutput = new FileOutputStream(outFileName);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				try {
					myInput.close();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
				return false;
			}
			byte[] buffer = new byte[1024];
			int length;
			try {
				// read returns -1 at end of stream; the loop also stops on a zero-length read.
				while ((length = myInput.read(buffer)) > 0) {
					myOutput.write(buffer, 0, length);
					myOutput.flush();
				}
			} catch (IOException e) {
				e.printStackTrace();
				// Closes both streams and deletes the partly written file before returning.
				try {
					myInput.close();
					myOutput.close();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
				new File(outFileName).delete();
				return false;
			}
			try {
				myInput.close();
				myOutput.close();
			} catch (IOException e) {
				yes = false;
				e.printStackTrace();
			}
		}
		return yes;
	}
}
