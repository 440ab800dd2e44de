/*
 * Adapter that lists a folder's files, one text row per file showing its path. The folder is read
 * once in the constructor, so files added later don't appear. removeItem drops both the entry and
 * the file on disk, then redraws the list.
 */
package tools.app.task.dl;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class ServiceDownload extends RecyclerView.Adapter<ViewHold> {
	ArrayList<FBData> items=new ArrayList<>();

	public ServiceDownload(File folder) {
		for(File file:folder.listFiles()) {
			FBData fbData=new FBData();
			fbData.filepath=file.getPath();
			// Only a lowercase .mp4 ending counts, so a.MP4 is not treated as a video.
			fbData.isvideo=file.getName().endsWith(".mp4");
			items.add(fbData);
		}
	}

	@Override
	public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewId row=new ViewId(parent.getContext());
		row.addView(new TextView(parent.getContext()));
		return new ViewHold(row);
	}

	@Override
	public void onBindViewHolder(ViewHold holder, int position) {
		ViewId row=(ViewId) holder.itemView;
		row.setFBData(items.get(position));
		((TextView) row.getChildAt(0)).setText(row.getFBData().filepath);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public void removeItem(FBData fbData) {
		// FBData does not override equals, so this removes that exact object, matched by identity.
		items.remove(fbData);
		new File(fbData.filepath).delete();
		notifyDataSetChanged();
	}
}
