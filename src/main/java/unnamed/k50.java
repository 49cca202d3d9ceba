package unnamed;

/** A content item a profile row acts on (ContentItem implements it): its id and type. */
public interface k50 {
    String id();

    String type();
}
