/*
 * Unit tests cover a reversing Ordering, a backwards list view, an entry-set view over a flat
 * key-value array and a list that stores strings and byte strings side by side. NATURAL is a raw
 * Ordering that casts its arguments to Comparable, and the ordering test uses it as the delegate
 * to reverse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Ordering;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class LibraryListsTest {
    private static final Ordering NATURAL = new Ordering() {
        @Override
        public int compare(Object a, Object b) {
            return ((Comparable) a).compareTo(b);
        }
    };

    @Test
    public void reverseOrderingSortsDescendingAndReversesBack() {
        Ordering reversed = new ReverseOrdering(NATURAL);
        List list = new ArrayList(Arrays.asList(2, 3, 1));
        Collections.sort(list, reversed);
        assertEquals(Arrays.asList(3, 2, 1), list);
        // Reversing twice hands back the very same delegate. Two reversals of one delegate are
        // equal, and the hash is the delegate's hash negated.
        assertSame(NATURAL, reversed.reverse());
        assertEquals(new ReverseOrdering(NATURAL), reversed);
        assertEquals(-NATURAL.hashCode(), reversed.hashCode());
    }

    @Test
    public void reversedListReadsAndIteratesBackwards() {
        ReversedList reversed = new ReversedList(Arrays.asList("a", "b", "c"));
        assertEquals("c", reversed.get(0));
        assertEquals(Arrays.asList("c", "b", "a"), new ArrayList(reversed));
        // listIterator(3) starts after the last reversed element. previous therefore returns the
        // original first element "a", and nextIndex is 2.
        java.util.ListIterator it = reversed.listIterator(3);
        assertEquals("a", it.previous());
        assertEquals(2, it.nextIndex());
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> reversed.get(3));
        // An index equal to the size, 3, is out of range, and the message shows the valid range 0
        // to 2.
        assertEquals("Element index 3 must be in range [0..2].", e.getMessage());
    }

    @Test
    public void arrayMapEntrySetPairsAlternatingSlotsAndChecksTheIndex() {
        // Keys and values sit in alternating slots. A size of 2 covers only the first four slots,
        // so the stale pair in slots 4 and 5 is never seen and get(2) throws.
        ArrayMapEntrySet entries = new ArrayMapEntrySet(new RegularImmutableMapEntrySet(new Object[] {"a", 1, "b", 2, "stale", 9}, 2));
        assertEquals(2, entries.size());
        assertEquals(new AbstractMap.SimpleImmutableEntry("b", 2), entries.get(1));
        assertThrows(IndexOutOfBoundsException.class, () -> entries.get(2));
        assertThrows(UnsupportedOperationException.class, () -> entries.add("x"));
    }

    @Test
    public void lazyStringListHoldsChangesAndReturnsStringsAndBytes() {
        LazyStringArrayList list = new LazyStringArrayList(4);
        list.add("uno");
        list.add(new LiteralByteString("dos".getBytes(StandardCharsets.UTF_8)));
        // A byte string stays raw until it is read. After get decodes it, getRaw equals the String
        // "dos", so the decoded String has replaced the bytes in that slot.
        assertTrue(list.getRaw(1) instanceof LiteralByteString);
        assertEquals("dos", list.get(1));
        assertEquals("dos", list.getRaw(1));
        assertEquals("uno", list.set(0, "tres"));
        assertEquals(Arrays.asList("tres", "dos"), new ArrayList(list));
        // The copy starts with the two current items, and adding them again gives four. A capacity
        // of 1, below the current size of 2, is refused.
        LazyStringArrayList copy = (LazyStringArrayList) list.mutableCopyWithCapacity(5);
        copy.addAll(list);
        assertEquals(4, copy.size());
        assertEquals("dos", copy.remove(1));
        assertThrows(IllegalArgumentException.class, () -> list.mutableCopyWithCapacity(1));
        // The view rejects adds while the list itself still takes them. The list stops taking them
        // only after makeImmutable.
        LazyStringList view = list.getUnmodifiableView();
        assertThrows(UnsupportedOperationException.class, () -> view.add("x"));
        list.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> list.add("x"));
    }

    @Test
    public void lazyStringListKeepsInvalidUtf8BytesUncached() {
        LazyStringArrayList list = new LazyStringArrayList(1);
        // A lone byte that is not valid UTF-8 reads back as the replacement character. The slot
        // keeps the raw bytes instead of a cached String.
        list.add(new LiteralByteString(new byte[] {(byte) 0xC3}));
        assertEquals("\uFFFD", list.get(0));
        assertTrue(list.getRaw(0) instanceof LiteralByteString);
    }
}
