/*
 * Feeds the main screen's horizontal strip from the shared ImageStore: the item count is the
 * number of URLs, and position p binds the URL at index p. Each bind starts an ImageLoadTask, so a
 * recycled cell is cleared at once and ignores any result meant for the URL it showed before.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import studio.zenroro.sweet.lifehacks.AppData;
import studio.zenroro.sweet.lifehacks.MainActivity;
import studio.zenroro.sweet.lifehacks.R;

/**
 * The main screen's horizontal strip: one image of AppData's image store a cell.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {

    public final MainActivity activity;
    /**
     * This is read when the adapter is built, so AppData.onCreate must have run first, or this
     * line throws NullPointerException.
     */
    public final ImageStore imageStore = AppData.instance.imageStore;

    public ImageAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_image, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        String url = imageStore.urls.get(position);
        // THREAD_POOL_EXECUTOR is used instead of execute so that the strip's downloads run in
        // parallel rather than one after another.
        new ImageLoadTask(holder.image, url).executeOnExecutor(ImageLoadTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public int getItemCount() {
        return imageStore.urls.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image_item);
        }
    }
}
