/*
 * Background service that reminds the user to log food on a repeating schedule. onStart posts
 * remindRunner to a Handler, and each run calls remind. remind reads the "notification" switch and
 * "period_hours" from the shared prefs that setting writes, posts a notification when the switch
 * is "true", and schedules the next run. The chain lives only in the handler queue, so removing
 * the pending run in onDestroy ends it. Tapping the notification opens add_food.
 */
package com.dorlera.nutrition;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.dorlera.database.DBHelper;

import java.io.IOException;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class localservice1 extends Service {

      private Timer timer;
      /**
       * Holds the text of the most recent notification sent.
       */
      CharSequence contentText = null;


        
       /*
        * Private timer TimerTask to execute
        */
       private TimerTask updateTask = new TimerTask() {

              @Override
              public void run() {
                     Log.i("msg", "Timer task doing work!");
              }

       };
       
    
    

	/**
	 * Created with the service on the main thread, so remindRunner and remind() run there too.
	 */
	private final Handler handler = new Handler();

		 

      @Override
      public IBinder onBind(Intent arg0) {
             return null;
       }

      @Override
      public void onCreate() {
             Log.i("Service created..", "yes");
      }

      @Override
      public void onDestroy() {
    	  
    	  Log.i("Service stop..", "yes");
    	 
    	  // Without this, the next delayed run would still fire on the handler after the service
    	  // is gone.
    	  handler.removeCallbacks(remindRunner);
             
       }

      @Override
      public void onStart(Intent intent, int startid) {
    	  Log.i("Service strat..", "yes");

    	     Log.i("msg", "Background Service creating"); 
   
    	   
              // Starts the chain. Each remind() schedules the next one. A start while running drops
              // the pending run first, so only one chain goes on.
              handler.removeCallbacks(remindRunner);
              handler.post(remindRunner);

      }
      
      /*
       * Private Runnable that runs the periodic check
       */
    
      private final Runnable remindRunner = new Runnable() {
    	  
    	
              @Override  
              public void run() {
            	  
            	  remind();
          
                    
              }
      };
  
      
      /**
       * Settings are read again on each run, so a changed period applies from the next scheduling
       * on; the run already pending keeps the delay it was posted with.
       */
      public void remind() {
    	  
    	  DBHelper  db = new DBHelper(getApplicationContext());
     	 try 
          {    db.createDataBase(); 
          	 db.openDataBase();
          }
     	catch (IOException ex) 
     	{
     	    ex.printStackTrace();
          }
     	
     	// reading settings 
     	
     		SharedPreferences prefs;
     		
     		prefs = getSharedPreferences("com.dorlera.nutrition", MODE_PRIVATE);
     		
		    // Stored as the string "true" or "false"; a missing value counts as on.
		    String notification =prefs.getString("notification","true");
		    
		    // The delay is 3600000 ms per hour, so 8 gives 28,800,000 ms; the picker range of 1 to
		    // 24 keeps the int product at most 86,400,000, while 597 or more would exceed int
		    // range.
		    int period_hours = prefs.getInt("period_hours",8); //8 hours by default
		    
		    Log.e("notification period_hours---is notification",period_hours+"---"+notification);
     		
     		// The reschedule below runs even when notifications are off, so switching them back on
     		// takes effect at the next run without restarting the service.
     		if("true".equals(notification))
             {
     			 Calendar c = Calendar.getInstance(); 
     			 // Hour and minute are only logged; sending does not depend on the time of day.
     			 int timeOfDay = c.get(Calendar.HOUR_OF_DAY); 
     			 int min = c.get(Calendar.MINUTE); 
     			 
     			 Log.e("time notification :",timeOfDay+"---"+min);
     	    
     	    		 sendNotification("Please Enter Today Food");
             }
     		
     		// run again after period_hours hours
     		handler.postDelayed(remindRunner, 3600000 * period_hours);
             
     }
       
      // Shows a notification that opens the add food screen.
      
     public void sendNotification(CharSequence message) {

               

                   String ns = Context.NOTIFICATION_SERVICE;

                   NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

                   int icon = R.drawable.ic_launcher;

                   CharSequence tickerText = message;

                   long when = System.currentTimeMillis();

                   Notification notification = new Notification(icon, tickerText, when);

                   Context context = getApplicationContext();

                   CharSequence contentTitle = "Nutrition Tracker ";
                   
                   contentText= message;


                   Intent notificationIntent = new Intent(this, add_food.class);

                   // Id 1 is both the PendingIntent request code and the notify id, so each
                   // reminder replaces the previous one instead of stacking.
                   final int HELLO_ID = 1;

                   // FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and updates it
                   // rather than creating another.
                   PendingIntent contentIntent = PendingIntent.getActivity(this, HELLO_ID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                   notification.defaults|= Notification.DEFAULT_SOUND;
                   
                   notification.defaults |= Notification.DEFAULT_VIBRATE;

                 // Auto-cancel removes the notification once it is tapped; only-alert-once keeps
                 // sound and vibration from repeating when the same id is notified again while
                 // still shown.
                 notification.flags |= Notification.FLAG_AUTO_CANCEL;

                  notification.flags|= Notification.FLAG_ONLY_ALERT_ONCE;

                   notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);

                   mNotificationManager.notify(HELLO_ID, notification);

     }
      
}
