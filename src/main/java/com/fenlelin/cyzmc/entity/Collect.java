/*
 * Holds two ints, a row id and wp_id, read and written through accessors.
 */
package com.fenlelin.cyzmc.entity;

public class Collect {
	private int id;
	private int wp_id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getWp_id() {
		return wp_id;
	}

	public void setWp_id(int wp_id) {
		this.wp_id = wp_id;
	}

}
