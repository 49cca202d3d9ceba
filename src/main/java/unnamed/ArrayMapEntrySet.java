package unnamed;

import com.google.common.base.Preconditions;
import java.util.AbstractMap;
import java.util.Objects;

public final class ArrayMapEntrySet extends ImmutableListBase {
   public final RegularImmutableMapEntrySet table;

   public ArrayMapEntrySet(RegularImmutableMapEntrySet table) {
      this.table = table;
   }

   @Override
   public final Object get(int index) {
      // The index is checked against table.size, the entry count, before the array is read.
      Preconditions.checkElementIndex(index, table.size);
      // keys and values are stored alternately in one array
      Object[] entries = table.alternatingKeysAndValues;
      // Entry i uses slots 2i and 2i+1. For example, index 3 reads slots 6 and 7.
      int keyIndex = index * 2;
      Object key = entries[keyIndex];
      // A null key or value in a live slot throws NullPointerException.
      Objects.requireNonNull(key);
      entries = table.alternatingKeysAndValues;
      Object value = entries[keyIndex + 1];
      Objects.requireNonNull(value);
      return new AbstractMap.SimpleImmutableEntry(key, value);
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public final int size() {
      return this.table.size;
   }
}
