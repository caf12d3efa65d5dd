package app.core;

import java.io.Serializable;

/**
 * A mutable holder for a boolean.
 */
public final class BooleanHolder implements Serializable {
   public boolean value;

   @Override
   public final String toString() {
      // Prints just true or false, with no wrapper text.
      return String.valueOf(this.value);
   }
}
