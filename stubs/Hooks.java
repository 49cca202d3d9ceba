package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Replaces Compose runtime's internal RememberManager: observers to abandon, remember and forget. */
public class Hooks {
    public final Set<Reference> abandoning = new LinkedHashSet<>();
    public final List<Reference> remembering = new ArrayList<>();
    public final List<Reference> forgotten = new ArrayList<>();

    public void forgetting(Reference reference) {
        forgotten.add(reference);
    }
}
