package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * Elements are stored as String, pr or byte[] and come back as Strings when read.
 */
public final class LazyStringArrayList extends o1 implements wj1, RandomAccess {
   public final ArrayList list;

   static {
      new LazyStringArrayList(10).k = false;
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
      // Every mutator calls a() before touching the list. Structural changes also bump modCount.
      this.a();
      this.list.add(index, value);
      ++this.modCount;
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      this.a();
      Collection source = collection;
      // From another wj1 the raw elements are copied, so byte-form entries stay undecoded until
      // they are read.
      if (collection instanceof wj1) {
         source = ((wj1)collection).k();
      }

      boolean changed = this.list.addAll(index, source);
      ++this.modCount;
      return changed;
   }

   @Override
   public final void c(pr bytes) {
      this.a();
      this.list.add(bytes);
      ++this.modCount;
   }

   @Override
   public final void clear() {
      this.a();
      this.list.clear();
      ++this.modCount;
   }

   @Override
   public final wa1 e(int capacity) {
      // The copy keeps every element and only grows capacity. A capacity below the current size
      // goes to dg2.d() and yields null.
      if (capacity >= this.list.size()) {
         ArrayList copy = new ArrayList(capacity);
         copy.addAll(this.list);
         return new LazyStringArrayList(copy);
      } else {
         dg2.d();
         return null;
      }
   }

   @Override
   public final wj1 g() {
      return (wj1)(this.k ? new vp3(this) : this);
   }

   @Override
   public final Object get(int index) {
      ArrayList list = this.list;
      Object raw = list.get(index);
      // A decoded String replaces the stored bytes only when qq3.a.u accepts them. Otherwise every
      // get decodes again.
      if (raw instanceof String) {
         return (String)raw;
      } else if (raw instanceof pr) {
         pr bytes = (pr)raw;
         Charset charset = xa1.a;
         String text;
         // An empty pr reads as "" without touching its backing array.
         if (bytes.size() == 0) {
            text = "";
         } else {
            nr literal = (nr)bytes;
            text = new String(literal.n, literal.l(), bytes.size(), charset);
         }

         nr literal = (nr)bytes;
         int end = literal.l();
         byte[] data = literal.n;
         end += bytes.size();
         if (qq3.a.u(data, literal.l(), end)) {
            list.set(index, text);
         }

         return text;
      } else {
         byte[] data = (byte[])raw;
         String text = new String(data, xa1.a);
         if (qq3.a.u(data, 0, data.length)) {
            list.set(index, text);
         }

         return text;
      }
   }

   @Override
   public final Object j(int index) {
      // Returns the stored form without decoding or caching.
      return this.list.get(index);
   }

   @Override
   public final List k() {
      return Collections.unmodifiableList(this.list);
   }

   @Override
   public final Object remove(int index) {
      this.a();
      Object removed = this.list.remove(index);
      ++this.modCount;
      // The removed element is decoded for the return value only.
      if (removed instanceof String) {
         return (String)removed;
      } else if (removed instanceof pr) {
         pr bytes = (pr)removed;
         Charset charset = xa1.a;
         if (bytes.size() == 0) {
            return "";
         } else {
            nr literal = (nr)bytes;
            return new String(literal.n, literal.l(), bytes.size(), charset);
         }
      } else {
         byte[] data = (byte[])removed;
         return new String(data, xa1.a);
      }
   }

   @Override
   public final Object set(int index, Object element) {
      String value = (String)element;
      this.a();
      Object previous = this.list.set(index, value);
      if (previous instanceof String) {
         return (String)previous;
      } else if (previous instanceof pr) {
         pr bytes = (pr)previous;
         Charset charset = xa1.a;
         if (bytes.size() == 0) {
            return "";
         } else {
            nr literal = (nr)bytes;
            return new String(literal.n, literal.l(), bytes.size(), charset);
         }
      } else {
         byte[] data = (byte[])previous;
         return new String(data, xa1.a);
      }
   }

   @Override
   public final int size() {
      return this.list.size();
   }

   @Override
   public final boolean addAll(Collection collection) {
      // Appends at the end through the indexed overload, so wj1 sources get the same raw-element
      // handling.
      return this.addAll(this.list.size(), collection);
   }
}
