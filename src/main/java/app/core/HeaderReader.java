package app.core;

import java.io.IOException;

/** Reads image header bytes from a stream. */
public interface HeaderReader {
    int readUnsignedShort() throws IOException;

    short readShort() throws IOException;

    long skipBytes(long count) throws IOException;

    int readFully(byte[] buffer, int length) throws IOException;
}
