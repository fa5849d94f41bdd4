/*
 * Callback that reports a chosen item's position together with the current search text.
 */
package app.salon.model;

public interface SelectionListener {
    void onItemSelected(int position, String searchText);
}
