/*
 * Holds a word puzzle's id, question and answer; Tools joins question and answer into collect
 * entries and uses the id to delete them.
 */
package com.fenlelin.cyzmc.entity;

public class WordPuzzle {
	private int id;
	private String word_question;
	private String word_anwser;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getWord_question() {
		return word_question;
	}

	public void setWord_question(String word_question) {
		this.word_question = word_question;
	}

	public String getWord_anwser() {
		return word_anwser;
	}

	public void setWord_anwser(String word_anwser) {
		this.word_anwser = word_anwser;
	}

}
