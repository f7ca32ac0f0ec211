/*
 * Shows the logo layout, then after a one-second delay posted through a Handler on the main thread
 * starts AppActivity and closes itself.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zalnodor.jstjd.m4399.R;

public class ActSplashScreen extends Activity{
	/**
	 * Milliseconds, as postDelayed expects.
	 */
	private final int SPLASH_DISPLAY_LENGHT = 1000;   //延迟1秒
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.logoby4399);   
		
		new Handler().postDelayed(new Runnable() {   
			public void run() {          
				//Intent是从ActSplashScreen.this到AppActivity.class.
				Intent intent = new Intent(ActSplashScreen.this,AppActivity.class); 
				ActSplashScreen.this.startActivity(intent);    
				// Finishing removes the splash from the back stack, so Back does not return to it.
				ActSplashScreen.this.finish();  	
			}
		}, SPLASH_DISPLAY_LENGHT);
	}
	
}
