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
                ImageTrackInfo left = (ImageTrackInfo) list.get(0);
                ImageTrackInfo right = (ImageTrackInfo) list2.get(0);
                return Integer.compare(left.pixelCount, right.pixelCount);
            }
            case 6: {
                List list3 = (List) first;
                List list4 = (List) second;
                // Collections.max throws NoSuchElementException for an empty list.
                return ((AudioTrackInfo) Collections.max(list3)).compareTo((AudioTrackInfo) Collections.max(list4));
            }
            case 7: {
                List leftList = (List) first;
                List rightList = (List) second;
                VideoTrackInfo leftBest = (VideoTrackInfo) Collections.max(leftList, new KindComparator(9));
                VideoTrackInfo rightBest = (VideoTrackInfo) Collections.max(rightList, new KindComparator(9));
                // Lists are compared by their best element under kind 9, then by size, then by
                // their top element under kind 10.
                vz chain = vz.f(VideoTrackInfo.compareNonQualityPreferences(leftBest, rightBest));
                VideoTrackInfo leftTop = (VideoTrackInfo) Collections.max(leftList, new KindComparator(10));
                VideoTrackInfo rightTop = (VideoTrackInfo) Collections.max(rightList, new KindComparator(10));
                KindComparator tieBreaker = new KindComparator(10);
                return chain.a(leftList.size(), rightList.size()).b(leftTop, rightTop, tieBreaker).e();
            }
            case 8:
                return ((TextTrackInfo) ((List) first).get(0)).compareTo((TextTrackInfo) ((List) second).get(0));
            case 9:
                return VideoTrackInfo.compareNonQualityPreferences((VideoTrackInfo) first, (VideoTrackInfo) second);
            case 10: {
                VideoTrackInfo left = (VideoTrackInfo) first;
                VideoTrackInfo right = (VideoTrackInfo) second;
                // The order is reversed unless both left.isWithinMaxConstraints and left.isWithinRendererCapabilities are true. The right
                // element's flags are never read.
                a42 order = left.isWithinMaxConstraints && left.isWithinRendererCapabilities ? TrackSelectorOrderings.FORMAT_VALUE_ORDERING : TrackSelectorOrderings.FORMAT_VALUE_ORDERING.a();
                xz chain = xz.a;
                // This throws NullPointerException when left.parameters is null.
                left.parameters.getClass();
                return chain.b(left.pixelCount, right.pixelCount, order).b(left.bitrate, right.bitrate, order).e();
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
                ZOrderNode left = (ZOrderNode) first;
                ZOrderNode right = (ZOrderNode) second;
                float f = left.layoutDelegate.measurePassDelegate.zIndex;
                float f2 = right.layoutDelegate.measurePassDelegate.zIndex;
                // Ascending by zIndex, with ties broken by getPlaceOrder().
                return f == f2 ? hb1.n(left.getPlaceOrder(), right.getPlaceOrder()) : Float.compare(f, f2);
            }
            case 14: {
                ki1 left = (ki1) first;
                ki1 right = (ki1) second;
                return hb1.n(left.getIndex(), right.getIndex());
            }
            case 15: {
                SlidingPercentileSample left = (SlidingPercentileSample) first;
                SlidingPercentileSample right = (SlidingPercentileSample) second;
                return left.index - right.index;
            }
            case 16: {
                SlidingPercentileSample left = (SlidingPercentileSample) first;
                SlidingPercentileSample right = (SlidingPercentileSample) second;
                return Float.compare(left.value, right.value);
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
