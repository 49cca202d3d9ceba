package unnamed;

/** A content item a profile row acts on (ContentItem implements it): its id and type. */
public interface RowItem {
    String id();

    String type();
}
