/*
 * Holds a row's picture, name and info views, so FriendsAdapter can reuse them from the view tag.
 */
package com.evnezo.paparazzi;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder 
{
	final FriendsList friendsList;

	ViewHolder(FriendsList friendsList)
	{
		this.friendsList = friendsList;
	}

	ImageView profilePic; 
	TextView name;
	TextView info;
}
