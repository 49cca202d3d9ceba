package unnamed;

/** Replaces RecyclerView.RecycledViewPool.ScrapData (package-private): one view type's scrap entry. */
public final class SparseEntry {
}
