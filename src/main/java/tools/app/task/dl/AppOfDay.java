/*
 * Fills the whole screen with one link built from the starting intent's url and description
 * extras. LinkMovementMethod is what makes a tap on the link open its url, and a missing extra is
 * concatenated as the text null.
 */
package tools.app.task.dl;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class AppOfDay extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text=new TextView(this);
		text.setText(Html.fromHtml("<a href='"+getIntent().getStringExtra("url")+"'>"+getIntent().getStringExtra("description")+"</a>"));
		text.setMovementMethod(LinkMovementMethod.getInstance());
		setContentView(text);
	}
}
