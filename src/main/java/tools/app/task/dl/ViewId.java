/*
 * A LinearLayout row that carries the FBData it shows, so click handlers can get the item from the
 * view.
 */
package tools.app.task.dl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ViewId extends LinearLayout{

	/**
	 * Null until setFBData is called.
	 */
	private FBData fbdata;
	
	public ViewId(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ViewId(Context context) {
		super(context);
	}

	public void setFBData(FBData fbdata) {
		this.fbdata=fbdata;
	}

	public FBData getFBData() {
		return fbdata;
	}
}
