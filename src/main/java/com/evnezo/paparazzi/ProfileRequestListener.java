package com.evnezo.paparazzi;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileRequestListener extends FacebookLoggingListener {

    final OpeningMenu menu; 
    
    public ProfileRequestListener(OpeningMenu menu) {
        this.menu = menu;
    }
	
    /**
     * Empty override, so this error kind is dropped instead of being logged by the base class.
     */
    @Override
    public void a(com.a.a.l e, final Object state) {
    }
    
    @Override
    public void a(String response, final Object state) {
        JSONObject jsonObject;
        try {
            // All three fields are required, and a missing one throws JSONException so nothing is
            // posted. Since "id" is read last, Utility.userId changes only when "picture" and
            // "name" exist.
            jsonObject = new JSONObject(response);
            final String picURL = jsonObject.getString("picture");
            final String name = jsonObject.getString("name");
            Utility.userId = jsonObject.getString("id");
            
            // The picture is downloaded here, on the request's thread, not on the UI thread.
            menu.handler.post(new ProfileWelcomeRunnable(this, name, Utility.loadBitmapFromUrl(picURL)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
