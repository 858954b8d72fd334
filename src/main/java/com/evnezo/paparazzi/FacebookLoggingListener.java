/*
 * Base for request listeners: each of the four overloads shown logs the message of the exception
 * it receives under the tag "Facebook" and prints its stack trace. The response overload a(String,
 * Object) is left to subclasses, and RandomPhotoListener and ProfileRequestListener replace the
 * com.a.a.l handler with an empty one.
 */
package com.evnezo.paparazzi;

import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Base listener class that logs Facebook exceptions.
 */
public abstract class FacebookLoggingListener implements com.a.a.d {


    @Override
    public void a(com.a.a.l error, Object state) {
        Log.e("Facebook", error.getMessage());
        error.printStackTrace();
    }

    @Override
    public void a(FileNotFoundException e, Object state) {
        Log.e("Facebook", e.getMessage());
        e.printStackTrace();
    }

    @Override
    public void a(IOException e, Object state) {
        Log.e("Facebook", e.getMessage());
        e.printStackTrace();
    }

    @Override
    public void a(MalformedURLException e, Object state) {
        Log.e("Facebook", e.getMessage());
        e.printStackTrace();
    }
}
