/*
 * Full-screen splash that restarts the reminder service, waits three seconds on a background
 * thread, then opens MainActivity and closes itself.
 */
package com.dorlera.nutrition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class splash_activity extends Activity {
    
    Thread splashThread;
    int time=3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
	 super.onCreate(savedInstanceState);
	 requestWindowFeature(Window.FEATURE_NO_TITLE);
	 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
	 setContentView(R.layout.splash_activity_layout);
	 
	 // Stopping first tears down a running service, so the new one starts its reminder chain from
	 // the beginning.
	 stopService(new Intent(this,localservice1.class));
     startService(new Intent(this,localservice1.class));
	    
	    splashThread = new Thread(){

	      @Override
	      public void run(){
	        try{
	          synchronized (this) {
	            wait(time);
	          }
	        }catch(InterruptedException ex){
	        	// The finally block still runs after this return, so an interrupt ends the wait
	        	// early but does not skip opening the main screen.
	        	return;
	        }
	        finally{
	          // Back during the wait finishes the splash, and then the main screen stays closed.
	          if(!isFinishing())
	            checkfirstrun();
	          finish();
	        }
	      }


			};
			splashThread.start();
	}
	
	
	private void checkfirstrun() {
		
			Intent i = new Intent(this, MainActivity.class);
			startActivity(i);
			finish();	
	}
}
