/*
 * Backs the friends list with rows built from the static FriendsList.friendsData JSON array. Each
 * row shows a picture fetched through the shared Utility.pictureCache, a name and a location line.
 * The JSON field names depend on whether friendsList.method is "graph". Each inflated row keeps
 * its child views in a ViewHolder set as the view tag, so a recycled row skips findViewById.
 */
package com.evnezo.paparazzi;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnezo.paparazzifree.R;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendsAdapter extends BaseAdapter
{
    private LayoutInflater inflater;

	FriendsList activity;

	final FriendsList friendsList;

    public FriendsAdapter(FriendsList friendsList2, FriendsList context)
    {
    	friendsList = friendsList2;
    	activity = context;
    	// One PictureCache is shared across adapters. Binding this adapter clears its pending and
    	// queued loads.
    	if (Utility.pictureCache == null)
    	{
    		Utility.pictureCache = new PictureCache();
    	}
    	Utility.pictureCache.setAdapter(this);
        inflater = LayoutInflater.from(context.getBaseContext());
    }

    @Override
    public int getCount()
    {
        // The row count follows friendsData directly, so that array must be set before the list
        // binds this adapter.
        return FriendsList.friendsData.length();
    }

    /**
     * Positions are not mapped to items or ids; getView reads friendsData by position itself.
     */
    @Override
    public Object getItem(int position) 
    {
      return null;  
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
	    JSONObject entry = null;
	    try 
	    {
			entry = FriendsList.friendsData.getJSONObject(position);
		} 
	    catch (JSONException e1) 
		{
			e1.printStackTrace();
		}
	    
	    if (convertView == null)
	    {
           convertView = inflater.inflate(R.layout.friend_item, null);
           ViewHolder holder = new ViewHolder(friendsList);
           holder.profilePic = (ImageView) convertView.findViewById(R.id.profile_pic);
           holder.name = (TextView) convertView.findViewById(R.id.name);
           holder.info = (TextView) convertView.findViewById(R.id.info);
           convertView.setTag(holder);
	    }
       ViewHolder holder = (ViewHolder) convertView.getTag();
       
       try 
       {
    	   Bitmap bitmap;

    	   if (friendsList.method.equals("graph"))
           {
    		   // Until the download finishes, get returns null, which clears any picture left in a
    		   // recycled row; the cache's notifyDataSetChanged later redraws the row with the
    		   // bitmap.
    		   bitmap = Utility.pictureCache.get(entry.getString("id"), entry.getString("picture"));    		   
    		   holder.profilePic.setImageBitmap(bitmap);
           }
    	   else
    	   {
    		   // Outside the graph method, the key comes from "uid" and the URL from "pic_square".
    		   bitmap = Utility.pictureCache.get(entry.getString("uid"), entry.getString("pic_square"));
    		   
    		   holder.profilePic.setImageBitmap(bitmap);
    	   }
       } 
       catch (JSONException e) 
       {
           holder.name.setText("");
       }
       try 
       {
    	   holder.name.setText(entry.getString("name"));
       } 
       catch (JSONException e) 
       {
           holder.name.setText("");
       }
	       

       try 
       {
    	   if (friendsList.method.equals("graph"))
           {
    		   holder.info.setText(entry.getJSONObject("location").getString("name"));
           }
    	   else
    	   {
    		   // For example, city Springfield and state IL give "Springfield, IL"; if either
    		   // field is missing, the catch below blanks the line.
    		   JSONObject loc = entry.getJSONObject("current_location");
	          			   
    		   holder.info.setText(loc.getString("city") + ", " + loc.getString("state"));
    	   }
       }
       catch (JSONException e) 
       {
           holder.info.setText("");
       }
	   
       return convertView;
    }
    
}
