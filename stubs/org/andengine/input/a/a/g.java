/*
 * Stand-in for AndEngine's MultiTouchController: the engine keeps it; the stand-in hands every
 * touch on anyway.
 */
package org.andengine.input.a.a;

public class g {
}
