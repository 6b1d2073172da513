/*
 * Receives the adapter position of a tapped row, as ItemTouchHandler reports it.
 */
package unnamed;

public interface OnItemClickListener {

    void onItemClick(int position);
}
