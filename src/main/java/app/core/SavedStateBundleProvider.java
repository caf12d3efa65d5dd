/*
 * Builds a Bundle of saved state in one of three ways chosen by kind. Kind 0 returns an empty
 * bundle after calling the owner's getRegistry, kind 1 copies each list from a ListStore under its
 * own key, and any other kind stores the source set under classes_to_restore. The registry
 * constructor sets kind 2 with an empty insertion-ordered set and registers itself under a fixed
 * name, so the registry can call saveState later.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SavedStateBundleProvider implements StateSaver {
   public final int kind;
   public final Object source;

   public SavedStateBundleProvider(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Bundle saveState() {
      switch (kind) {
         case 0: {
            Bundle bundle = new Bundle();
            ((RegistryOwner) source).getRegistry().getClass();
            return bundle;
         }
         case 1: {
            Map entries = ((ListStore) source).getEntries();
            Bundle bundle = new Bundle();
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
               String key = (String) entry.getKey();
               List value = (List) entry.getValue();
               // Lists that are already ArrayLists are stored as they are; others are copied,
               // since the bundle method accepts only an ArrayList.
               bundle.putParcelableArrayList(key,
                     value instanceof ArrayList ? (ArrayList) value : new ArrayList(value));
            }
            return bundle;
         }
         default: {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("classes_to_restore", new ArrayList((Set) source));
            return bundle;
         }
      }
   }

   // Keeps the class names to restore and registers itself with the registry
   public SavedStateBundleProvider(StateRegistry registry) {
      this.kind = 2;
      this.source = new LinkedHashSet<>();
      registry.registerSaver("androidx.savedstate.Restarter", this);
   }
}
