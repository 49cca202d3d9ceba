package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import java.util.List;

/** Compose's SemanticsProperties keys. */
public final class SemanticsKeys {
    public static final SemanticsPropertyKey<List<String>> DESCRIPTION = SemanticsProperties.INSTANCE.getContentDescription();
}
