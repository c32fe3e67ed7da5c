/*
 * Shows a fixed array of strings in a GridView, one cell per element, with the position used both
 * as the array index and as the item id.
 */
package com.fenlelin.cyzmc.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlelin.cyzmc.R;

/**
 * 分享抽屉中GridView的适配器：每一项的文字显示在R.layout.grid的一个格子中
 */
public class MyGridViewAdapter extends BaseAdapter {
	private Context context;
	private String[] items;

	public MyGridViewAdapter(Context context, String[] items) {
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.length;
	}

	public Object getItem(int position) {
		return items[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused and only its mytext label is rewritten. Otherwise a cell is
		// inflated from R.layout.grid with attachToRoot false, so the grid itself adds it.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.grid, parent, false);
		}
		((TextView) convertView.findViewById(R.id.mytext)).setText(items[position]);
		return convertView;
	}
}
