/*
 * Sorts home rows ascending by their position field; the stored kind is never read by compare.
 */
package unnamed;

import java.util.Comparator;

/** Orders home rows by their position (kind 22). */
public final class HomeRowOrder implements Comparator<HomeRowConfig> {
    public final int kind;

    public HomeRowOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(HomeRowConfig first, HomeRowConfig second) {
        // Integer.compare cannot overflow the way subtracting two positions could.
        return Integer.compare(first.position, second.position);
    }
}
