/*
 * Creates one ImageView per ViewPager page, only when the pager asks for it, and starts that
 * page's download. Page count and order follow the store's URL list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * One page an image: page p shows image p + 1 of the store.
 */
public class ImagePagerAdapter extends PagerAdapter {

    public final ImageStore imageStore;

    public ImagePagerAdapter(ImageStore imageStore) {
        this.imageStore = imageStore;
    }

    @Override
    public int getCount() {
        return imageStore.urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The view is added to the container here and is returned as the page's key; destroyItem
        // later removes that same object.
        container.addView(imageView);
        new ImageLoadTask(imageView, imageStore.urls.get(position)).executeOnExecutor(ImageLoadTask.THREAD_POOL_EXECUTOR);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key, so an identity comparison is enough.
        return view == object;
    }
}
