package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Replaces Compose runtime's internal RememberManager: observers to abandon, remember and forget. */
public class RememberManager {
    public final Set<RememberObserverHolder> abandoning = new LinkedHashSet<>();
    public final List<RememberObserverHolder> remembering = new ArrayList<>();
    public final List<RememberObserverHolder> forgotten = new ArrayList<>();

    public void forgetting(RememberObserverHolder reference) {
        forgotten.add(reference);
    }
}
