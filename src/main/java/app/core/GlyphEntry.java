package app.core;

/** A glyph found in text, with its flags. */
public final class GlyphEntry {
    public int flags;
}
