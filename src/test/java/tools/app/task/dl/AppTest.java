/*
 * Robolectric tests that drive the app through a file row's menu and through Parse push messages
 * that become notifications and started activities. The helpers run pending main-thread work and
 * then read the next activity intent the app started.
 */
package tools.app.task.dl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	Application app=RuntimeEnvironment.getApplication();

	Intent started() {
		// Queued main-thread work runs first, so intents started from posted tasks are seen.
		ShadowLooper.idleMainLooper();
		return shadowOf(app).getNextStartedActivity();
	}

	Intent tap(RecyclerView list, int which) {
		// Always clicks the first row, then picks menu item which from the latest dialog.
		list.getChildAt(0).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, 0);
		return started();
	}

	Intent push(String data) {
		// Sends the Parse push broadcast with JSON in single quotes; data adds fields after alert.
		app.sendBroadcast(new Intent("com.parse.push.intent.RECEIVE").putExtra("com.parse.Data", "{'alert':'a',"+data+"}"));
		return started();
	}

	/**
	 * A plain Application keeps App's Parse setup out of this test.
	 */
	@Test
	@Config(application=Application.class)
	public void rowOpensSendsAndRemovesItsFile() throws Exception {
		File file=new File(app.getExternalFilesDir(null), "a.mp4");
		file.createNewFile();
		RecyclerView list=(RecyclerView) shadowOf(Robolectric.setupActivity(MainActivity.class)).getContentView();
		assertEquals(file.getPath(), ((TextView) ((ViewId) list.getChildAt(0)).getChildAt(0)).getText());
		// Items 0, 1 and 2 are expected to open the file as video, share the same file uri, and
		// delete the file.
		Intent open=tap(list, 0).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("file://"+file+" video/*", open.getData()+" "+open.getType());
		assertEquals(open.getData(), ((Intent) tap(list, 1).getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
		tap(list, 2);
		assertFalse(file.exists());
		assertEquals(0, list.getChildCount());
	}

	@Test
	public void pushes() throws Exception {
		ShadowNotificationManager n=shadowOf(app.getSystemService(NotificationManager.class));
		push("'appday':'1','description':'Pick','url':'http://x'");
		n.getAllNotifications().get(0).contentIntent.send();
		TextView text=(TextView) shadowOf(Robolectric.buildActivity(AppOfDay.class, started()).setup().get()).getContentView();
		assertEquals("Pick", ""+text.getText());
		text.getUrls()[0].onClick(text);
		assertEquals("http://x", started().getDataString());
		assertEquals("market://x", push("'store':'1','market':'market://x'").getDataString());
		// A store push without a market link still counts toward the three expected notifications.
		push("'store':0");
		assertEquals(3, n.size());
		// Malformed JSON must not throw out of the receiver.
		push("{");
	}
}
