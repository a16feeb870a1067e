/*
 * Plain holder for a named array of short values with a count.
 */
package app.model;

public final class BufferData {
    public String name;
    public short[] data;
    public int count;
}
