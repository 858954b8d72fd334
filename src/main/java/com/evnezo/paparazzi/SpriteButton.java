package com.evnezo.paparazzi;

import android.app.Activity;
import android.os.Handler;

/**
 * Login sprite. init() must run before login(), because it sets the client, activity, handler and
 * listeners.
 */
public class SpriteButton extends org.andengine.c.e.c
{

	public SpriteButton(float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pSpriteVertexBufferObject) 
	{
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
	}
	
	public void login()
	{
		// When b() is true, logout listeners are notified first and LogoutCompleteListener gets the
		// result. Otherwise the client's a() runs with the permissions and requestCode and reports
		// through FacebookLoginCallback.
		if (facebookClient.b())
		{
			ListenerRegistry.notifyLogoutBegin();
		
			final com.a.a.a asyncRunner = 
					new com.a.a.a(facebookClient);
			asyncRunner.a(this.activity, 
				new LogoutCompleteListener(this));
		}
	    else
	    {
		    facebookClient.a(activity, permissions, 
						requestCode, new FacebookLoginCallback(this));
	    }
	}

	Activity activity;
	private int requestCode;
	com.a.a.f facebookClient;
	private String[] permissions;
	
	public void init(Activity activity2, int code, com.a.a.f facebookClient2,
			String[] permission)
	{
		activity = activity2;
		requestCode = code;
		facebookClient = facebookClient2;
		permissions = permission;
		
		// A Handler binds to the thread calling init(). LogoutCompleteListener posts to it.
		handler = new Handler();
		
		ListenerRegistry.addSessionListener(sessionSaver);
		ListenerRegistry.addLogoutListener(sessionSaver);
	}
	
    private SessionSaver sessionSaver = new SessionSaver(this);
    
    Handler handler;
}
