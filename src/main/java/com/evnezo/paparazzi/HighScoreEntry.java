package com.evnezo.paparazzi;

/**
 * Difficulty, score and player name. The no-arg form has an empty name, score 0 and a null
 * difficulty.
 */
public class HighScoreEntry {

	public HighScoreEntry() 
	{
		name = "";
	}

	public HighScoreEntry(String difficulty, int score, String name) 
	{
		this.difficulty = difficulty;
		this.score = score;
		this.name = name;
	}
	
	String name;
	String difficulty;
	int score;
}
