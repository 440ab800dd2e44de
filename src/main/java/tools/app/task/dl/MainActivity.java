/*
 * Shows the files in the app's external files folder as a vertical list backed by a
 * ServiceDownload adapter. onCreate stores the activity in the static instance and keeps the
 * adapter, so other code can reach both through instance and getServiceDownload. Both stay unset
 * until onCreate has run.
 */
package tools.app.task.dl;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
	static MainActivity instance;
	ServiceDownload serviceDownload;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance=this;
		RecyclerView list=new RecyclerView(this);
		list.setLayoutManager(new LinearLayoutManager(this));
		list.setAdapter(serviceDownload=new ServiceDownload(getExternalFilesDir(null)));
		setContentView(list);
	}

	public ServiceDownload getServiceDownload() {
		return serviceDownload;
	}

	public void showInterstitialAd() {
		new InterstitialAd(this).show();
	}
}
