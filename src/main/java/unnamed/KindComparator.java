/*
 * Implements many unrelated orderings in one Comparator, chosen by the kind fixed at construction.
 * compare casts both arguments to the type that kind expects, so passing other types throws
 * ClassCastException. Several kinds rank track candidates, and kinds 5 to 8 compare whole lists
 * through one representative element. Kind 7 builds kind 9 and kind 10 comparators internally to
 * pick and order those representatives. Kinds 15 and 16 order sliding-percentile samples by index
 * and by value.
 */
package unnamed;

import androidx.media3.common.Format;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KindComparator implements Comparator {
    /**
     * Selects the branch in compare and never changes after construction, so one instance always
     * applies the same ordering.
     */
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0: {
                Kind0Element left = (Kind0Element) first;
                Kind0Element right = (Kind0Element) second;
                // The arguments are reversed, giving descending order by sortKey.
                return Intrinsics.compare(right.sortKey, left.sortKey);
            }
            case 1: {
                Format left = (Format) first;
                Format right = (Format) second;
                // Subtracts left from right, so higher bitrate sorts first: for left 800 and right
                // 300 the result is 300 - 800 = -500, placing 800 before 300.
                return right.bitrate - left.bitrate;
            }
            case 2: {
                Kind2Element left = (Kind2Element) first;
                Kind2Element right = (Kind2Element) second;
                // Descending by sortKey, like kind 0.
                return Integer.compare(right.sortKey, left.sortKey);
            }
            case 3: {
                Kind3Element left = (Kind3Element) first;
                Kind3Element right = (Kind3Element) second;
                // Ascending by sortKey, the opposite of kinds 0 and 2.
                return Intrinsics.compare(left.sortKey, right.sortKey);
            }
            case 4: {
                // -1 sorts before every other value
                Integer left = (Integer) first;
                Integer right = (Integer) second;
                int leftValue = left.intValue();
                int rightValue = right.intValue();
                // For example, sorting 3, -1, 1 yields -1, 1, 3; two NO_VALUE entries compare
                // equal, and any other pair falls to plain subtraction.
                if (left.intValue() == Format.NO_VALUE) {
                    return rightValue != Format.NO_VALUE ? -1 : 0;
                }
                return rightValue == Format.NO_VALUE ? 1 : leftValue - rightValue;
            }
            case 5: {
                List leftList = (List) first;
                List rightList = (List) second;
                // Only the first element of each list is read, so an empty list throws
                // IndexOutOfBoundsException; lists sort ascending by that element's pixelCount.
                ImageTrackInfo left = (ImageTrackInfo) leftList.get(0);
                ImageTrackInfo right = (ImageTrackInfo) rightList.get(0);
                return Integer.compare(left.pixelCount, right.pixelCount);
            }
            case 6: {
                List leftList = (List) first;
                List rightList = (List) second;
                // Each list is represented by its greatest AudioTrackInfo under that class's
                // natural ordering; Collections.max throws NoSuchElementException for an empty
                // list.
                return ((AudioTrackInfo) Collections.max(leftList)).compareTo((AudioTrackInfo) Collections.max(rightList));
            }
            case 7: {
                List leftList = (List) first;
                List rightList = (List) second;
                // The representative for the first step is each list's best element under kind 9,
                // the non-quality preferences.
                VideoTrackInfo leftBest = (VideoTrackInfo) Collections.max(leftList, new KindComparator(9));
                VideoTrackInfo rightBest = (VideoTrackInfo) Collections.max(rightList, new KindComparator(9));
                // Comparing the preference result against 0 makes it the first link of the chain;
                // ComparisonChain stops at the first nonzero link, so size and quality matter only
                // when preferences tie.
                ComparisonChain chain = ComparisonChain.start().compare(VideoTrackInfo.compareNonQualityPreferences(leftBest, rightBest), 0);
                VideoTrackInfo leftTop = (VideoTrackInfo) Collections.max(leftList, new KindComparator(10));
                VideoTrackInfo rightTop = (VideoTrackInfo) Collections.max(rightList, new KindComparator(10));
                KindComparator tieBreaker = new KindComparator(10);
                // After preferences, the list with more tracks ranks higher, and last the kind-10
                // maxima of each list are compared with kind 10 itself.
                return chain.compare(leftList.size(), rightList.size()).compare(leftTop, rightTop, tieBreaker).result();
            }
            case 8:
                // Orders lists by their first TextTrackInfo under its natural ordering; an empty
                // list throws.
                return ((TextTrackInfo) ((List) first).get(0)).compareTo((TextTrackInfo) ((List) second).get(0));
            case 9:
                return VideoTrackInfo.compareNonQualityPreferences((VideoTrackInfo) first, (VideoTrackInfo) second);
            case 10: {
                VideoTrackInfo left = (VideoTrackInfo) first;
                VideoTrackInfo right = (VideoTrackInfo) second;
                // The order is reversed unless both left.isWithinMaxConstraints and left.isWithinRendererCapabilities are true. The right
                // element's flags are never read.
                Ordering order = left.isWithinMaxConstraints && left.isWithinRendererCapabilities ? TrackSelectorOrderings.FORMAT_VALUE_ORDERING : TrackSelectorOrderings.FORMAT_VALUE_ORDERING.reverse();
                ComparisonChain chain = ComparisonChain.start();
                // This throws NullPointerException when left.parameters is null.
                left.parameters.getClass();
                // Pixel count is compared first and bitrate breaks ties, both through the single
                // order chosen from the left element.
                return chain.compare(left.pixelCount, right.pixelCount, order).compare(left.bitrate, right.bitrate, order).result();
            }
            case 11: {
                byte[] leftBytes = (byte[]) first;
                byte[] rightBytes = (byte[]) second;
                // Shorter arrays sort first whatever their content: {9} against {1, 2} gives 1 - 2
                // = -1.
                if (leftBytes.length != rightBytes.length) {
                    return leftBytes.length - rightBytes.length;
                }
                for (int i = 0; i < leftBytes.length; i++) {
                    byte leftByte = leftBytes[i];
                    byte rightByte = rightBytes[i];
                    if (leftByte != rightByte) {
                        // Bytes are signed, so 0x80 counts as -128 and sorts before 0x01; for {1,
                        // 5} against {1, -3} the result is 5 - (-3) = 8.
                        return leftByte - rightByte;
                    }
                }
                return 0;
            }
            case 12: {
                Kind12Span left = (Kind12Span) first;
                Kind12Span right = (Kind12Span) second;
                // Ascending by the span end - start.
                return (((Number) left.end).intValue() - ((Number) left.start).intValue()) - (((Number) right.end).intValue() - ((Number) right.start).intValue());
            }
            case 13: {
                ZOrderNode left = (ZOrderNode) first;
                ZOrderNode right = (ZOrderNode) second;
                float leftZIndex = left.layoutDelegate.measurePassDelegate.zIndex;
                float rightZIndex = right.layoutDelegate.measurePassDelegate.zIndex;
                // Ascending by zIndex, with ties broken by getPlaceOrder().
                return leftZIndex == rightZIndex ? Intrinsics.compare(left.getPlaceOrder(), right.getPlaceOrder()) : Float.compare(leftZIndex, rightZIndex);
            }
            case 14: {
                Kind14Item left = (Kind14Item) first;
                Kind14Item right = (Kind14Item) second;
                return Intrinsics.compare(left.getIndex(), right.getIndex());
            }
            case 15: {
                SlidingPercentileSample left = (SlidingPercentileSample) first;
                SlidingPercentileSample right = (SlidingPercentileSample) second;
                return left.index - right.index;
            }
            case 16: {
                SlidingPercentileSample left = (SlidingPercentileSample) first;
                SlidingPercentileSample right = (SlidingPercentileSample) second;
                // Float.compare places -0.0 before 0.0 and NaN after every other value, so samples
                // holding NaN sort last.
                return Float.compare(left.value, right.value);
            }
            case 17: {
                Kind17Element left = (Kind17Element) first;
                Kind17Element right = (Kind17Element) second;
                // Descending by secondRank, then ascending by firstKey, then ascending by secondKey.
                int result = Integer.compare(right.secondRank, left.secondRank);
                if (result == 0) {
                    result = left.firstKey.compareTo(right.firstKey);
                    if (result == 0) {
                        return left.secondKey.compareTo(right.secondKey);
                    }
                }
                return result;
            }
            case 18: {
                Kind17Element left = (Kind17Element) first;
                Kind17Element right = (Kind17Element) second;
                // Descending by firstRank, then by firstKey, then by secondKey.
                int result = Integer.compare(right.firstRank, left.firstRank);
                if (result == 0) {
                    // Unlike kind 17, both tie-breakers here are descending too, because right is
                    // the receiver of compareTo.
                    result = right.firstKey.compareTo(left.firstKey);
                    if (result == 0) {
                        return right.secondKey.compareTo(left.secondKey);
                    }
                }
                return result;
            }
            case 19: {
                Kind19Element left = (Kind19Element) first;
                Kind19Element right = (Kind19Element) second;
                // Orders wrappers ascending by the sortKey of the element each one holds.
                return Integer.compare(left.element.sortKey, right.element.sortKey);
            }
            // Negative kinds land here as well, since only 0 through 19 have their own cases.
            default: {
                // Every kind from 20 upward compares Kind20Element by sortKey.
                Kind20Element left = (Kind20Element) first;
                Kind20Element right = (Kind20Element) second;
                return Long.compare(left.sortKey, right.sortKey);
            }
        }
    }
}
