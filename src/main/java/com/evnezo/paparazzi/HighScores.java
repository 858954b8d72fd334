/*
 * Shows the online high-score table for one difficulty and lets the player drag it up and down.
 * b() sets up a 720 by 480 fixed-landscape camera, and c() loads the textures and the 48 px font
 * that d() draws with, so c() has to run first. d() builds the scene: a background, a centred
 * title, then a blocking HTTP POST of the difficulty. The JSON reply becomes scoreEntries, with
 * one text row for each entry. Touches reach a(scene, event), which moves the shared camera
 * between 240 and maxScroll.
 */
package com.evnezo.paparazzi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.andengine.b.a.a_2;
import org.andengine.c.f.b_2;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HighScores extends SimpleBaseGameActivity implements org.andengine.c.c.c {
	
	a_2 camera;
	
	private org.andengine.c.c.e scene;
	private org.andengine.opengl.a.a_2 font;
	
	private float scrollOffset = 0;
	private float touchStartY = 0;
	private float touchStartScroll = 0;
	private float touchDeltaY = 0;
	private float maxScroll = 0;
	private ArrayList pendingEntries = new ArrayList();
	private org.andengine.opengl.c.a.a.a_2 scoreBoxTexture;
	private org.andengine.opengl.c.c.b scoreBoxRegion;
	private org.andengine.opengl.c.a.a.a_2 highScoresTexture;
	private org.andengine.opengl.c.c.b highScoresRegion;
	private org.andengine.opengl.c.a.a.a_2 fontTexture;
	private String difficulty = "amateur";
	
	@Override
	public org.andengine.b.c.b b() {

		camera = new a_2(0, 0, 720, 480);
		
		final org.andengine.b.c.b engineOptions = new org.andengine.b.c.b(true, org.andengine.b.c.e.LANDSCAPE_FIXED, new org.andengine.b.c.a.c(720, 480), camera); 
		engineOptions.c().a(50L);

		return engineOptions;
		
	}
	/**
	 * Unknown codes give an empty label, so the title reads " High Scores".
	 */
	private String difficultyLabel(String dif){
		String label = "";
		if(dif.equals("amateur")){
			label = "Amateur";
		}
		else if(dif.equals("pro")){
			label = "Pro";
		}
		else if(dif.equals("allstar")){
			label = "All-Star";
		}
		return label;
	}
	@Override
	protected void c() {
		Intent thisIntent = this.getIntent();
		Bundle bundle = thisIntent.getExtras();
		difficulty = bundle.getString("difficulty");

		org.andengine.opengl.c.a.a.b.a("gfx/");
		scoreBoxTexture = new org.andengine.opengl.c.a.a.a_2(this.p(), 512, 256, org.andengine.opengl.c.f.f);
		scoreBoxRegion = org.andengine.opengl.c.a.a.b.a(scoreBoxTexture, HighScores.this, "highscorebox.png", 0, 76);

		highScoresTexture = new org.andengine.opengl.c.a.a.a_2(this.p(), 1024, 1024, org.andengine.opengl.c.f.i);
		highScoresRegion = org.andengine.opengl.c.a.a.b.a(highScoresTexture, HighScores.this, "highscores.png", 0, 0);

		M.g().a(scoreBoxTexture);
		M.g().a(highScoresTexture);
		fontTexture = new org.andengine.opengl.c.a.a.a_2(this.p(), 512, 512, org.andengine.opengl.c.f.f);
		org.andengine.opengl.a.b.a("font/");
		this.font = org.andengine.opengl.a.b.a(this.q(), this.fontTexture, this.getAssets(), "ELEPHNTI.TTF", 48, true, Color.BLACK);
		M.g().a(this.fontTexture);
		this.q().a(new org.andengine.opengl.a.a_2[]{this.font});
	}

	@Override
	protected org.andengine.c.c.e d() {
		M.a(new org.andengine.c.g.c());
		scene = new org.andengine.c.c.e();
		org.andengine.c.c.a.b prg = new org.andengine.c.c.a.b(0, 0, 0, new org.andengine.c.e.c(0, 0, highScoresRegion, this.o()));
		scene.a(prg);
	
		String dif = difficultyLabel(difficulty);
		
		b_2 titleLabel = new b_2(camera.e() / 2, 25, this.font, dif + " High Scores", o());
		float width = titleLabel.u();
		// Centres the title: it is placed at half the camera width and then shifted left by half
		// its measured width. A 400 px title on the 720 px camera ends up at 360 - 200 = 160.
		titleLabel.a_(titleLabel.h() - width / 2, titleLabel.i());
		scene.b(titleLabel);
				
		InputStream is = null;
		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		nameValuePairs.add(new BasicNameValuePair("difficulty", difficulty));
		// http post
		try{
			HttpClient httpclient = new DefaultHttpClient();
			// The base address comes from the scores.url system property when it is set, and the
			// script path is appended to it.
			HttpPost httppost = new HttpPost(System.getProperty("scores.url", "http://scores.example") + "/phpscript/getPaparazziHighScores.php");
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// The request runs synchronously, so d() returns only after the server answers or the
			// call fails.
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			is = entity.getContent();
		}catch(Exception e){
			Log.e("log_tag", "Error in http connection "+e.toString());
			Toast.makeText(this, "Internet connection limited or unavailable.", Toast.LENGTH_SHORT).show();
		}
		//convert response to string
		String result = "";
		try{
			// Decodes the reply as ISO-8859-1 through an 8-character buffer.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is,"iso-8859-1"),8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
				Log.i("LOG", line);
			}
			if(!is.equals(null))
				is.close();
			result = sb.toString();
		}catch(Exception e){
			Log.e("log_tag", "Error converting result "+e.toString());
		}

		//parse json data
		try{
			// Expects an array of objects with "username" and "score". Entries keep the server's
			// order, which sets the rank numbers. A malformed object stops the loop but keeps the
			// entries added before it.
			JSONArray jArray = new JSONArray(result);
			for(int i=0;i<jArray.length();i++){
				JSONObject json_data = jArray.getJSONObject(i);
				Log.i("log_tag","name: "+json_data.getString("username")+
						", user: "+json_data.getInt("score")
						);
				scoreEntries.add(new HighScoreEntry(difficulty, json_data.getInt("score"), json_data.getString("username")));
			}
		}catch(JSONException e){
			Log.e("log_tag", "Error parsing data "+e.toString());
		}catch(Exception e){
			Log.e("log_tag", "Error closing data "+e.toString());	
		}


		try{
			is.close();
		}catch(IOException e){
			Log.e("log_tag", "Error closing data "+e.toString());
		}catch(Exception e){
			Log.e("log_tag", "Error closing data "+e.toString());	
		}
		// The first row sits at y 100 and each later row 60 px lower.
		float next = 100;
		// This is the largest camera centre y. Rows start at y 100, 60 px apart, less half the 480
		// screen. With 10 entries: 100 + 600 - 240 = 460. With fewer than 7 it stays at the top, 240.
		maxScroll = Math.max(240, 100 + 60*scoreEntries.size() - 240);
		for(int i = 0; i < scoreEntries.size(); i++){
			// Builds "rank.    score    name", strips newlines from the name and cuts the result
			// to 35 characters. Rank 1, score 1200 and name "abc" give "1.    1200    abc", 17
			// characters, kept whole.
			StringBuilder sb = new StringBuilder(Integer.toString(i+1));
			sb.append(".    ");
			sb.append(Integer.toString(scoreEntries.get(i).score));
			sb.append("    ");
			sb.append(scoreEntries.get(i).name.replace("\n",""));
			sb.setLength(Math.min(sb.length(), 35));
			Log.i("LOG",Integer.toString(scoreEntries.get(i).score) + "   " + scoreEntries.get(i).name);
			b_2 textLabel = new b_2(50, next, font, sb.toString(), o());
			scene.b(textLabel);
			next += 60;
		}

		// Hands this activity to the scene; its a(scene, event) override below is the touch
		// handler.
		scene.a(this);

		return scene;
	}
	@Override
	public boolean a(org.andengine.c.c.e touchedScene, org.andengine.input.a.a_2 touchEvent) {

		// A press only records the finger's y, so the next move has a starting point.
		if(touchEvent.e() == MotionEvent.ACTION_DOWN){
			touchStartY = touchEvent.h().getY();
		}
		else if(touchEvent.e() == MotionEvent.ACTION_MOVE){
			float newY = touchEvent.h().getY();
			touchDeltaY = newY - touchStartY;
			// Moves the view opposite to the finger and clamps it to 240..maxScroll. From 300, a
			// 50 px drag downward gives 250. With fewer than 7 rows both bounds are 240, so
			// nothing moves. touchStartY is then reset, so each move applies only its own delta.
			float newCamera = camera.i() - touchDeltaY;
			if(newCamera > maxScroll)
				newCamera = maxScroll;
			else if(newCamera < 240)
				newCamera = 240;
			camera.a(360, newCamera);
			touchStartY = newY;
		}
		return false;
	}
	@Override
	public void a() {
		super.a();
	}
	
	ArrayList<HighScoreEntry> scoreEntries = new ArrayList<HighScoreEntry>();
}
