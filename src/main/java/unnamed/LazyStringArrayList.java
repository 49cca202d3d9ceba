package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * Elements are stored as String, ByteString or byte[] and come back as Strings when read.
 */
public final class LazyStringArrayList extends AbstractProtobufList implements LazyStringList, RandomAccess {
   public final ArrayList list;

   static {
      new LazyStringArrayList(10).isMutable = false;
   }

   public LazyStringArrayList(int capacity) {
      this(new ArrayList(capacity));
   }

   public LazyStringArrayList(ArrayList list) {
      this.list = list;
   }

   @Override
   public final void add(int index, Object element) {
      String value = (String)element;
      // Every mutator calls ensureIsMutable() before touching the list. Structural changes also bump modCount.
      this.ensureIsMutable();
      this.list.add(index, value);
      ++this.modCount;
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      this.ensureIsMutable();
      Collection source = collection;
      // From another LazyStringList the raw elements are copied, so byte-form entries stay undecoded until
      // they are read.
      if (collection instanceof LazyStringList) {
         source = ((LazyStringList)collection).getUnderlyingElements();
      }

      boolean changed = this.list.addAll(index, source);
      ++this.modCount;
      return changed;
   }

   @Override
   public final void add(ByteString bytes) {
      this.ensureIsMutable();
      this.list.add(bytes);
      ++this.modCount;
   }

   @Override
   public final void clear() {
      this.ensureIsMutable();
      this.list.clear();
      ++this.modCount;
   }

   @Override
   public final ProtobufList mutableCopyWithCapacity(int capacity) {
      // The copy keeps every element and only grows capacity. A capacity below the current size
      // goes to KindSingleton.throwIllegalArgument(), which throws.
      if (capacity >= this.list.size()) {
         ArrayList copy = new ArrayList(capacity);
         copy.addAll(this.list);
         return new LazyStringArrayList(copy);
      } else {
         KindSingleton.throwIllegalArgument();
         return null;
      }
   }

   @Override
   public final LazyStringList getUnmodifiableView() {
      return this.isMutable ? new UnmodifiableLazyStringList(this) : this;
   }

   @Override
   public final Object get(int index) {
      Object raw = list.get(index);
      // A decoded String replaces the stored bytes only when Utf8.processor.isValidUtf8 accepts them. Otherwise every
      // get decodes again.
      if (raw instanceof String) {
         return raw;
      } else if (raw instanceof ByteString) {
         ByteString bytes = (ByteString)raw;
         Charset charset = ProtobufInternal.UTF_8;
         String text;
         // An empty ByteString reads as "" without touching its backing array.
         if (bytes.size() == 0) {
            text = "";
         } else {
            LiteralByteString literal = (LiteralByteString)bytes;
            text = new String(literal.bytes, literal.getOffsetIntoBytes(), bytes.size(), charset);
         }

         LiteralByteString literal = (LiteralByteString)bytes;
         int end = literal.getOffsetIntoBytes();
         byte[] data = literal.bytes;
         end += bytes.size();
         if (Utf8.processor.isValidUtf8(data, literal.getOffsetIntoBytes(), end)) {
            list.set(index, text);
         }

         return text;
      } else {
         byte[] data = (byte[])raw;
         String text = new String(data, ProtobufInternal.UTF_8);
         if (Utf8.processor.isValidUtf8(data, 0, data.length)) {
            list.set(index, text);
         }

         return text;
      }
   }

   @Override
   public final Object getRaw(int index) {
      // Returns the stored form without decoding or caching.
      return this.list.get(index);
   }

   @Override
   public final List getUnderlyingElements() {
      return Collections.unmodifiableList(this.list);
   }

   @Override
   public final Object remove(int index) {
      this.ensureIsMutable();
      Object removed = this.list.remove(index);
      ++this.modCount;
      // The removed element is decoded for the return value only.
      if (removed instanceof String) {
         return removed;
      } else if (removed instanceof ByteString) {
         ByteString bytes = (ByteString)removed;
         Charset charset = ProtobufInternal.UTF_8;
         if (bytes.size() == 0) {
            return "";
         } else {
            LiteralByteString literal = (LiteralByteString)bytes;
            return new String(literal.bytes, literal.getOffsetIntoBytes(), bytes.size(), charset);
         }
      } else {
         byte[] data = (byte[])removed;
         return new String(data, ProtobufInternal.UTF_8);
      }
   }

   @Override
   public final Object set(int index, Object element) {
      String value = (String)element;
      this.ensureIsMutable();
      Object previous = this.list.set(index, value);
      if (previous instanceof String) {
         return previous;
      } else if (previous instanceof ByteString) {
         ByteString bytes = (ByteString)previous;
         Charset charset = ProtobufInternal.UTF_8;
         if (bytes.size() == 0) {
            return "";
         } else {
            LiteralByteString literal = (LiteralByteString)bytes;
            return new String(literal.bytes, literal.getOffsetIntoBytes(), bytes.size(), charset);
         }
      } else {
         byte[] data = (byte[])previous;
         return new String(data, ProtobufInternal.UTF_8);
      }
   }

   @Override
   public final int size() {
      return this.list.size();
   }

   @Override
   public final boolean addAll(Collection collection) {
      // Appends at the end through the indexed overload, so LazyStringList sources get the same raw-element
      // handling.
      return this.addAll(this.list.size(), collection);
   }
}
