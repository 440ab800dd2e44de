/*
 * Handles Parse push broadcasts using the JSON payload in the com.parse.Data extra. A payload
 * whose store is "1" opens its market URI at once. A payload whose appday is "1" sets a flag so
 * that opening the notification starts AppOfDay with its description and url. Every path also
 * hands the push to the standard Parse handling, and invalid JSON falls back to that handling
 * alone.
 */
package tools.app.task.dl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.parse.ParsePushBroadcastReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class brcast extends ParsePushBroadcastReceiver {
	boolean appday;
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// Cleared on each broadcast so only the current payload can set it.
			appday=false;
			Bundle extras = intent.getExtras();
		    if(extras!=null) {
		    	String data=extras.getString("com.parse.Data");
		    	JSONObject json=new JSONObject(data);
		    	// A present store key takes precedence, and appday is only read when store is
		    	// absent or null.
		    	if(!json.isNull("store")){
		    		if("1".equals(json.getString("store")))
		    		{
		    			String market=json.getString("market");
		    			Intent load=new Intent(Intent.ACTION_VIEW);
		    			load.setData(Uri.parse(market));
		    			load.addCategory(Intent.CATEGORY_BROWSABLE);
		    			// The new-task flag is required to start an activity from a receiver's
		    			// context.
		    			load.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    			context.startActivity(load); 
		    		}
		    		super.onReceive(context, intent);
		    	}
		    	else if("1".equals(json.getString("appday")))
		    	{
		    		appday=true;
		    		super.onReceive(context, intent);
		    	}
		    	else
		    		super.onReceive(context, intent);
		    }
		    else
		    	super.onReceive(context, intent);
	    } catch (JSONException e) {
	    	super.onReceive(context, intent);
	    }
	}

	@Override
	public void onPushOpen(Context context, Intent intent) {
		// This flag is set by onReceive for an appday payload.
		if(appday)
		{
			Bundle extras = intent.getExtras();
			if(extras!=null) {
				String data=extras.getString("com.parse.Data");
				Intent i=new Intent();    
				i.setClass(context, AppOfDay.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// If description or url is missing, nothing is started and the default open
				// handling is also skipped.
				try {
					JSONObject json=new JSONObject(data);
					i.putExtra("description", json.getString("description"));
					i.putExtra("url", json.getString("url"));
					context.startActivity(i);
					
				} catch (JSONException e) {}
			}
		}
		else
			super.onPushOpen(context, intent);
	}

}
