/*
 * Scores a release on this sprite against the current selection. A press calls d(0.75f) and shows
 * flashOverlay with a 0.15 second flashDelay that GameUpdateHandler counts down; a move returns
 * false. On release, it measures the distance from the selection to the piece for the current
 * round, updates the target sprites, calls d(1.0f), awards the score and posts NextRoundRunnable
 * with whether the picture is finished.
 */
package com.evnezo.paparazzi;

import android.util.Log;
import android.view.MotionEvent;

import org.andengine.c.a_2;

class TouchActionSprite extends org.andengine.c.e.c {
	final PaparazziTrainerActivity activity;
	private final a_2 scene;
	private final a_2 overlayScene;

	TouchActionSprite(PaparazziTrainerActivity activity, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, a_2 scene,
			a_2 overlayScene) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.activity = activity;
		this.scene = scene;
		this.overlayScene = overlayScene;
	}

	
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
				float distance;
				boolean finish = false;
				// An e() value matching none of the three MotionEvent actions skips the switch and
				// returns true without scoring.
				switch(pSceneTouchEvent.e()) {
					case MotionEvent.ACTION_DOWN:
						try {
							d(0.75f);
						} catch (ClassCastException e) {
							Log.i("LOG","ClassCastException");
						}
						
						try{
						// show the flash overlay; GameUpdateHandler removes it again
						activity.scene.b(activity.flashOverlay);
						activity.flashDelay = 0.15f;
						} catch(Exception e){}
						return true;
					case MotionEvent.ACTION_MOVE:
						return false;
					case MotionEvent.ACTION_UP:
						activity.feedbackText.a_(activity.selectionX+40, activity.selectionY+40);
						// Non-final rounds raise round by one in NextRoundRunnable, so
						// targets go third (1), second (2), first (3); only 3 ends the picture.
						if (activity.round == 3) {
							distance = (activity.distance(activity.selectionX, activity.selectionY, activity.piece1X, activity.piece1Y));
							finish = true;
						} else if (activity.round == 2) {
							distance = (activity.distance(activity.selectionX, activity.selectionY, activity.piece2X, activity.piece2Y));
							// The distance is computed before this try, so a failure in these
							// sprite changes, such as targets holding fewer than four entries, is
							// swallowed and the round is still scored.
							try{
							
							scene.c(activity.targets.get(3).goalSprite);
							// The right side is evaluated before the assignment, so the new
							// goalSprite showing photoPieceTwo takes h() and i() from the old one
							// already passed to scene.c.
							activity.targets.get(3).goalSprite = new org.andengine.c.e.c(
									activity.targets.get(3).goalSprite.h(), activity.targets.get(3).goalSprite.i(), 
									activity.photoPieceTwo, activity.o());
							
							// Target 2 gets a check overlay at its goal sprite's h() and i().
							// Target 3's new goalSprite and target 2's gray box go to the scenes
							// through b, and target 1's gray box goes through c.
							activity.targets.get(2).setOverlay(new org.andengine.c.e.c(
									activity.targets.get(2).goalSprite.h(), activity.targets.get(2).goalSprite.i(), 
									activity.checkTexture, activity.o()));
							scene.b(activity.targets.get(3).goalSprite);
							overlayScene.b(activity.targets.get(2).grayBoxSprite);
							
							overlayScene.c(activity.targets.get(1).grayBoxSprite);
							} catch (Exception x) {}
						} else if (activity.round == 1) {
							distance = (activity.distance(activity.selectionX, activity.selectionY, activity.piece3X, activity.piece3Y));
							try{
							
							// Round 1 gives targets 3 and 0 check overlays. It adds target 0's
							// overlay and target 3's gray box and overlay, and passes target 2's
							// gray box to overlayScene.c.
							activity.targets.get(3).setOverlay(new org.andengine.c.e.c(
									activity.targets.get(3).goalSprite.h(), activity.targets.get(3).goalSprite.i(), 
									activity.checkTexture, activity.o()));

							activity.targets.get(0).setOverlay(new org.andengine.c.e.c(
									activity.targets.get(0).goalSprite.h(), activity.targets.get(0).goalSprite.i(), 
									activity.checkTexture, activity.o()));
							
							overlayScene.b(activity.targets.get(0).overlay);
							
							overlayScene.b(activity.targets.get(3).grayBoxSprite);
							overlayScene.b(activity.targets.get(3).overlay);
							
							overlayScene.c(activity.targets.get(2).grayBoxSprite);
							} catch (Exception x) {}
						} else {
							// Any other round counts as a distance of 100 and ends the picture.
							distance = 100;
							finish = true;
						}
						
						// awardScore always gets a distance: a measured one for rounds 1 to 3, and
						// 100 otherwise. finish is true for round 3 or any unrecognised round.
						d(1.0f);
						activity.awardScore(distance);
						activity.runOnUiThread(new NextRoundRunnable(this, finish));
						break;
				}
				
				return true;
			}
		}
