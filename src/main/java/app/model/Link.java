/*
 * Named pair of f2.i_2 endpoints, from and to, with an index.
 */
package app.model;

public final class Link {
    public String name;
    public f2.i_2 from;
    public f2.i_2 to;
    public int index;
}
