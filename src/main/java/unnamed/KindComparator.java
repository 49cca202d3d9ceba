package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The kind selects the element types and the order. Passing other types throws ClassCastException.
 */
public final class KindComparator implements Comparator {
    public final int kind;

    public KindComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0: {
                vd2 left = (vd2) first;
                vd2 right = (vd2) second;
                // The arguments are reversed, giving descending order by a.
                return hb1.n(right.a, left.a);
            }
            case 1: {
                cv0 left = (cv0) first;
                cv0 right = (cv0) second;
                return right.i - left.i;
            }
            case 2: {
                cv left = (cv) first;
                cv right = (cv) second;
                return Integer.compare(right.b, left.b);
            }
            case 3: {
                sb1 left = (sb1) first;
                sb1 right = (sb1) second;
                return hb1.n(left.b, right.b);
            }
            case 4: {
                // -1 sorts before every other value
                Integer left = (Integer) first;
                // Two -1 values are equal.
                Integer right = (Integer) second;
                int leftValue = left.intValue();
                int rightValue = right.intValue();
                if (left.intValue() == -1) {
                    return rightValue != -1 ? -1 : 0;
                }
                return rightValue == -1 ? 1 : leftValue - rightValue;
            }
            case 5: {
                List list = (List) first;
                List list2 = (List) second;
                // Only the first elements are compared, so an empty list throws
                // IndexOutOfBoundsException.
                hd0 left = (hd0) list.get(0);
                hd0 right = (hd0) list2.get(0);
                return Integer.compare(left.p, right.p);
            }
            case 6: {
                List list3 = (List) first;
                List list4 = (List) second;
                // Collections.max throws NoSuchElementException for an empty list.
                return ((gd0) Collections.max(list3)).c((gd0) Collections.max(list4));
            }
            case 7: {
                List leftList = (List) first;
                List rightList = (List) second;
                qd0 leftBest = (qd0) Collections.max(leftList, new KindComparator(9));
                qd0 rightBest = (qd0) Collections.max(rightList, new KindComparator(9));
                // Lists are compared by their best element under kind 9, then by size, then by
                // their top element under kind 10.
                vz chain = vz.f(qd0.c(leftBest, rightBest));
                qd0 leftTop = (qd0) Collections.max(leftList, new KindComparator(10));
                qd0 rightTop = (qd0) Collections.max(rightList, new KindComparator(10));
                KindComparator tieBreaker = new KindComparator(10);
                return chain.a(leftList.size(), rightList.size()).b(leftTop, rightTop, tieBreaker).e();
            }
            case 8:
                return ((nd0) ((List) first).get(0)).c((nd0) ((List) second).get(0));
            case 9:
                return qd0.c((qd0) first, (qd0) second);
            case 10: {
                qd0 left = (qd0) first;
                qd0 right = (qd0) second;
                // The order is reversed unless both left.o and left.r are true. The right
                // element's flags are never read.
                a42 order = left.o && left.r ? rd0.j : rd0.j.a();
                xz chain = xz.a;
                // This throws NullPointerException when left.p is null.
                left.p.getClass();
                return chain.b(left.u, right.u, order).b(left.t, right.t, order).e();
            }
            case 11: {
                byte[] leftBytes = (byte[]) first;
                byte[] rightBytes = (byte[]) second;
                // Shorter arrays sort first. Bytes compare as signed values, so (byte) 0x80 (-128)
                // sorts before 0x7F.
                if (leftBytes.length != rightBytes.length) {
                    return leftBytes.length - rightBytes.length;
                }
                for (int i = 0; i < leftBytes.length; i++) {
                    byte leftByte = leftBytes[i];
                    byte rightByte = rightBytes[i];
                    if (leftByte != rightByte) {
                        return leftByte - rightByte;
                    }
                }
                return 0;
            }
            case 12: {
                b52 left = (b52) first;
                b52 right = (b52) second;
                // Ascending by the span l - k.
                return (((Number) left.l).intValue() - ((Number) left.k).intValue()) - (((Number) right.l).intValue() - ((Number) right.k).intValue());
            }
            case 13: {
                yf1 left = (yf1) first;
                yf1 right = (yf1) second;
                float f = left.R.p.N;
                float f2 = right.R.p.N;
                // Ascending by N, with ties broken by v().
                return f == f2 ? hb1.n(left.v(), right.v()) : Float.compare(f, f2);
            }
            case 14: {
                ki1 left = (ki1) first;
                ki1 right = (ki1) second;
                return hb1.n(left.getIndex(), right.getIndex());
            }
            case 15: {
                ex2 left = (ex2) first;
                ex2 right = (ex2) second;
                return left.a - right.a;
            }
            case 16: {
                ex2 left = (ex2) first;
                ex2 right = (ex2) second;
                return Float.compare(left.c, right.c);
            }
            case 17: {
                dz2 left = (dz2) first;
                dz2 right = (dz2) second;
                // Descending by b, then ascending by c, then ascending by d.
                int result = Integer.compare(right.b, left.b);
                if (result == 0) {
                    result = left.c.compareTo(right.c);
                    if (result == 0) {
                        return left.d.compareTo(right.d);
                    }
                }
                return result;
            }
            case 18: {
                dz2 left = (dz2) first;
                dz2 right = (dz2) second;
                // Descending by a, then by c, then by d.
                int result = Integer.compare(right.a, left.a);
                if (result == 0) {
                    result = right.c.compareTo(left.c);
                    if (result == 0) {
                        return right.d.compareTo(left.d);
                    }
                }
                return result;
            }
            case 19: {
                ru3 left = (ru3) first;
                ru3 right = (ru3) second;
                return Integer.compare(left.a.b, right.a.b);
            }
            default: {
                // Every kind from 20 upward compares qu3 by b.
                qu3 left = (qu3) first;
                qu3 right = (qu3) second;
                return Long.compare(left.b, right.b);
            }
        }
    }
}
