package app.core;

/**
 * Without an equals override, keys compare by identity. toString shows the name only.
 */
public final class SemanticsPropertyKey {
   public final BinaryFunction mergePolicy;
   public final String name;

   public SemanticsPropertyKey(String name, BinaryFunction mergePolicy) {
      this.name = name;
      this.mergePolicy = mergePolicy;
   }

   @Override
   public final String toString() {
      return "SemanticsPropertyKey: " + this.name;
   }
}
