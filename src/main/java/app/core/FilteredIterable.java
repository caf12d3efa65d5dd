/*
 * Filtered view of a source sequence. The constructor fixes DefaultFilter.INSTANCE with
 * keepMatching false, and each iterator call creates a fresh FilteredIterator over these fields.
 */
package app.core;

import java.util.Iterator;

public final class FilteredIterable implements ElementSequence {
   public final ElementSequence sequence;
   public final ElementFilter predicate;
   public final boolean keepMatching;
   
   public FilteredIterable(SourceSequence source) {
      DefaultFilter filter = DefaultFilter.INSTANCE;
      this.sequence = source;
      this.keepMatching = false;
      this.predicate = filter;
   }

   @Override
   public final Iterator iterator() {
      return new FilteredIterator(this);
   }
}
