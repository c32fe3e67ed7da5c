/*
 * Holds one puzzle's int id and its question string, set and read through plain accessors.
 */
package com.fenlelin.cyzmc.entity;

public class ItiomPuzzle {
	private int id;
	private String itiom_question;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getItiom_question() {
		return itiom_question;
	}

	public void setItiom_question(String itiom_question) {
		this.itiom_question = itiom_question;
	}

}
