/*
 * Names a semantics property and carries a two-argument merge policy; toString prints the name
 * after a fixed label.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class SemanticsPropertyKey {
   public final Function2 mergePolicy;
   public final String name;

   public SemanticsPropertyKey(String name, Function2 mergePolicy) {
      this.name = name;
      this.mergePolicy = mergePolicy;
   }

   @Override
   public final String toString() {
      return "SemanticsPropertyKey: " + this.name;
   }
}
