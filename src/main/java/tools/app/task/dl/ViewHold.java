/*
 * Makes each list row respond to taps. A tap always requests an interstitial ad, then reads the
 * FBData attached to the row's ViewId. Only completed items open a dialog to view, share or remove
 * their file. Removal is passed to the download service held by the main activity.
 */
package tools.app.task.dl;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

class ViewHold extends RecyclerView.ViewHolder implements View.OnClickListener {

	public ViewHold(View itemView) {
		super(itemView);
		// The holder itself receives clicks on the whole row view.
		itemView.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// The ad is requested on every tap, before the status check, so taps on unfinished items
		// also trigger it.
		MainActivity.instance.showInterstitialAd();
		// The item view must be a ViewId whose data was set before the tap, or the status read
		// below fails.
		final FBData fbData = ((ViewId) itemView).getFBData();
		if(fbData.status==FBData.Status.Completed) {
			AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity.instance);
			// This array order fixes the indices tested below: 0 opens, 1 sends, 2 removes.
			builder.setItems(new CharSequence[] {MainActivity.instance.getString(R.string.open),MainActivity.instance.getString(R.string.send),MainActivity.instance.getString(R.string.remove)},new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if(which==0) {
						Intent openfile=new Intent(Intent.ACTION_VIEW);
						openfile.setDataAndType(Uri.parse("file://"+fbData.filepath), fbData.isvideo?"video/*":"image/*");
						try {
							MainActivity.instance.startActivity(Intent.createChooser(openfile, MainActivity.instance.getString(R.string.openwith)));
						} catch(ActivityNotFoundException e) {
							// Falls back to getMessage when the exception has no localized
							// message.
							Toast.makeText(MainActivity.instance, e.getLocalizedMessage()==null?e.getMessage():e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
						}
					}
					else if(which==1) {
						Intent sendfile=new Intent(Intent.ACTION_SEND);
						sendfile.putExtra(Intent.EXTRA_STREAM,Uri.parse("file://"+fbData.filepath));
						sendfile.setType(fbData.isvideo?"video/*":"image/*");
						try {
							MainActivity.instance.startActivity(Intent.createChooser(sendfile, MainActivity.instance.getString(R.string.sendwith)));
						} catch(ActivityNotFoundException e) {
							Toast.makeText(MainActivity.instance, e.getLocalizedMessage()==null?e.getMessage():e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
						}
					}
					else if(which==2) {
						// Removal is skipped when no download service is available.
						if(MainActivity.instance.getServiceDownload()!=null)
							MainActivity.instance.getServiceDownload().removeItem(fbData);
					}
				}
			});
			builder.setTitle(R.string.database);
			builder.create().show();
		}
	}
}
