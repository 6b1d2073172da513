/*
 * Binds a list of Category values to rows inflated from item_category, one row per element in list
 * order. onBindViewHolder copies the title, the count and the tips string into the three TextViews
 * that the holder looks up once, when it is created. The adapter keeps the caller's list reference
 * rather than a copy, so the RecyclerView shows later changes to that list only after the adapter
 * is notified.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import studio.zenroro.sweet.lifehacks.MainActivity;
import studio.zenroro.sweet.lifehacks.R;

/**
 * The main list: a category's title, its number of tips and its "#n" tip.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    public final MainActivity activity;
    public final ArrayList<Category> categories;

    public CategoryAdapter(MainActivity activity, ArrayList<Category> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params apply.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_category, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        Category category = categories.get(position);
        holder.title.setText(category.title);
        // The label is built here: a count of 4 gives "4 tips".
        holder.count.setText(category.count + " tips");
        holder.tip.setText(category.tips);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public final TextView title, count, tip;

        public CategoryHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.category_title);
            count = (TextView) itemView.findViewById(R.id.category_count);
            tip = (TextView) itemView.findViewById(R.id.category_tip);
        }
    }
}
