package unnamed;

import com.google.common.collect.ComparisonChain;

/** Guava ComparisonChain under its other name; a = start(). */
public class xz extends vz {
    public static final xz a = new xz();

    public xz() {
        super(ComparisonChain.start());
    }
}
