/*
 * Lets collections of semantics entries be sorted in ascending order by one shared property key.
 */
package app.core;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders semantics entries by their float sort index, treating a missing value as 0
public final class SemanticsFloatComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      SemanticsEntry firstEntry = (SemanticsEntry) first;
      SemanticsConfig firstConfig = firstEntry.getConfig();
      SemanticsPropertyKey key = SemanticsKeys.sortIndex;
      // A missing index ties with an explicit 0.0, so an entry without one sorts before an entry
      // with 1.5 and after one with -2.0.
      Float firstIndex = firstConfig.contains(key) ? ((Number) firstEntry.getConfig().get(key)).floatValue() : 0.0F;
      SemanticsEntry secondEntry = (SemanticsEntry) second;
      return ComparisonsKt.compareValues(firstIndex,
            secondEntry.getConfig().contains(key) ? ((Number) secondEntry.getConfig().get(key)).floatValue() : 0.0F);
   }
}
