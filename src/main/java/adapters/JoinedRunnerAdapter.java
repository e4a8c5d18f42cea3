/*
 * Shows each entry of photoPaths as a round 40 dp image that Glide loads from the media host, and
 * every image forwards its tap to the same listener. The screen fills photoPaths and sets listener
 * as public fields. The tap reads listener when it happens, and getItemCount follows the list's
 * current size.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ServiceUrls;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of joined runners' photos on the race and registered details screens; tapping one
 * asks the listener to open the participant list.
 */
public final class JoinedRunnerAdapter extends RecyclerView.Adapter<JoinedRunnerAdapter.PhotoHolder> {
    public List photoPaths = new ArrayList();
    public RefreshListener listener;

    public static final class PhotoHolder extends RecyclerView.ViewHolder {
        public final ImageView photo;

        public PhotoHolder(ImageView photo) {
            super(photo);
            this.photo = photo;
        }
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 40 dp to pixels and truncates the result: density 2.0 gives 80, and density
        // 2.625 gives 105.
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        CircleImageView photo = new CircleImageView(parent.getContext());
        photo.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new PhotoHolder(photo);
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        // The stored path is appended to the media host to form the image URL, so the list holds
        // paths relative to that host.
        Glide.with(holder.photo).load(ServiceUrls.getMediaHost() + photoPaths.get(position)).into(holder.photo);
        holder.photo.setOnClickListener(view -> listener.onRefresh());
    }

    @Override
    public int getItemCount() {
        return photoPaths.size();
    }
}
