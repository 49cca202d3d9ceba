package unnamed;

import java.util.List;

/** ProfileScreenContent's default home rows under the name FetchCoroutine reads. */
public final class FeedDefaults {
    public static final List items = ProfileScreenContent.homeRows;
}
