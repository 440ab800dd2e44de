/*
 * Sets up the Parse client with an app id and client key when the process starts.
 */
package tools.app.task.dl;

import android.app.Application;

import com.parse.Parse;

public class App extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Parse.initialize(this, "appId", "clientKey");
	}
}
