/*
 * Turns single taps on a RecyclerView into onItemClick calls that carry the adapter position of
 * the row under the finger. Every event passed to onInterceptTouchEvent also goes to the
 * GestureDetector, which returns true only when a single tap ends.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap on a row of the list with that row's adapter position.
 */
public class ItemTouchHandler implements RecyclerView.OnItemTouchListener {

    public final OnItemClickListener listener;
    public final GestureDetector gestureDetector;

    public ItemTouchHandler(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here is what makes onTouchEvent report true for the tap's up
                // event.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // child is checked first so taps on empty space are ignored; getChildAdapterPosition
        // returns NO_POSITION (-1) if the row is being changed.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(recyclerView.getChildAdapterPosition(child));
        }
        // Never intercepting leaves scrolling and the rows' own touch handling to the list.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
