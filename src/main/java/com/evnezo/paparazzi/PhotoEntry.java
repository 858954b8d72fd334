package com.evnezo.paparazzi;

/**
 * Album id, picture count and label. The no-arg form has an empty label, count 0 and a null id.
 */
public class PhotoEntry {

	public PhotoEntry() 
	{
		label = "";
	}

	public PhotoEntry(String albumID, int numPictures, String albumName) 
	{
		id = albumID;
		count = numPictures;
		label = albumName;
	}
	
	String label;
	String id;
	int count;
}
