/*
 * Ties one ImageView to one URL. The constructor tags and clears the view, doInBackground
 * downloads the URL held in the field, and onPostExecute sets the bitmap on the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import studio.zenroro.sweet.lifehacks.PagerImageActivity;

/**
 * Downloads one image off the main thread and shows it, unless the view was bound to another
 * image meanwhile (the view's tag holds the URL it waits for).
 */
public final class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

    public final ImageView imageView;
    public final String url;

    public ImageLoadTask(ImageView imageView, String url) {
        this.imageView = imageView;
        this.url = url;
        // The tag is set before the task starts; a later bind overwrites it, and this task's
        // result is then dropped.
        imageView.setTag(url);
        imageView.setImageDrawable(null);
    }

    @Override
    public Bitmap doInBackground(String... params) {
        return PagerImageActivity.downloadBitmap(url);
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        // A null bitmap, meaning a failed download, leaves the view empty.
        if (bitmap != null && url.equals(imageView.getTag())) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
