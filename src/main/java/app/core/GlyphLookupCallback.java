package app.core;

/** Told of each glyph span found in text; false stops the scan. */
public interface GlyphLookupCallback {
    boolean filterSpanned(CharSequence text, int start, int end, GlyphEntry entry);

    Object getSelf();
}
