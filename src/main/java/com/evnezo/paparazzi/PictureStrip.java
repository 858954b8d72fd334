package com.evnezo.paparazzi;

/**
 * Moves three sprites and an optional overlay together in steps of 100. Each update adds speed
 * times elapsed seconds to the i() value passed back through a_. Once the running offset passes
 * 100, every sprite snaps to one of four slots and moving turns false.
 */
public class PictureStrip
{
    org.andengine.c.e.c overlay = null;
    float speed = 200f;
    float offset = 0f;
    int index = 0;
    float spacing = 10;
    
    org.andengine.c.e.c filmSquare, goalSprite, grayBoxSprite;
    
    public boolean moving = false;
    
    public PictureStrip(org.andengine.c.e.c filmSquare, org.andengine.c.e.c goalSprite,
    		org.andengine.c.e.c grayBoxSprite, int loadedIndex)
    {
        this.filmSquare = filmSquare;
        this.goalSprite = goalSprite;
        index = loadedIndex;
        this.grayBoxSprite = grayBoxSprite;
    }
    
    public void update(float pSecondsElapsed)
    {
        moving = true;
        filmSquare.a_(filmSquare.h(), filmSquare.i() + (speed*pSecondsElapsed));
        goalSprite.a_(goalSprite.h(), goalSprite.i() + (speed*pSecondsElapsed));
        grayBoxSprite.a_(grayBoxSprite.h(), grayBoxSprite.i() + (speed*pSecondsElapsed));
        
        if (overlay != null)
        {
            overlay.a_(overlay.h(), overlay.i() + (speed*pSecondsElapsed));
        }
        // With speed 200 and 0.125-second frames, each frame adds 25. After four frames the offset
        // is exactly 100, which is not greater than 100, so the snap happens on the fifth frame,
        // at 125.
        offset += (speed*pSecondsElapsed);
        // after a full step, snap the strip to the next of the four positions
        if (offset > 100)
        {
            index = index+1;
            
            if (index >= 4)
            {
                index = 0;
            }
            
            // index cycles from 0 to 3, giving slot values of -100, 0, 100 and 200; the goal, gray
            // box and overlay get spacing (10) added on top.
            float y = (index-1)*100;
            
            filmSquare.a_(filmSquare.h(), y);
            
            goalSprite.a_(goalSprite.h(), y + spacing);
            grayBoxSprite.a_(grayBoxSprite.h(), y + spacing);

            if (overlay != null)
            {
                overlay.a_(overlay.h(), y + spacing);
            }
            
            offset = 0;
            moving = false;
        }
    }
    
    public void setOverlay(org.andengine.c.e.c entity)
    {
        overlay = entity;
    }
}
