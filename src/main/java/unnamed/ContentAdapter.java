/*
 * Shows a list of ContentItem values, one row per tip carrying only its text; the bookmark flag is
 * not drawn. Rows are inflated from item_content, and each holder keeps the row itself as its
 * TextView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import studio.zenroro.sweet.lifehacks.R;

/**
 * A list of tips: each row the tip's text.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentHolder> {

    public final Context context;
    public final ArrayList<ContentItem> items;

    public ContentAdapter(Context context, ArrayList<ContentItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_content, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(ContentHolder holder, int position) {
        holder.text.setText(items.get(position).text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ContentHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ContentHolder(View itemView) {
            super(itemView);
            // The row's root view is cast directly, so item_content's root must be a TextView or
            // holder creation throws ClassCastException.
            text = (TextView) itemView;
        }
    }
}
