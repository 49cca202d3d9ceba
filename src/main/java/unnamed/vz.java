package unnamed;

import com.google.common.collect.ComparisonChain;
import java.util.Comparator;

/** Guava ComparisonChain (private constructor), held: a/b = compare, e = result, f = the chain after a compare result. */
public class vz {
    public final ComparisonChain chain;

    public vz(ComparisonChain chain) {
        this.chain = chain;
    }

    public static vz f(int result) {
        return new vz(ComparisonChain.start().compare(result, 0));
    }

    public vz a(int left, int right) {
        return new vz(chain.compare(left, right));
    }

    public vz b(Object left, Object right, Comparator comparator) {
        return new vz(chain.compare(left, right, comparator));
    }

    public int e() {
        return chain.result();
    }
}
