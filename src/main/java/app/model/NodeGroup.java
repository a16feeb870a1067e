/*
 * Labelled k2.a_2 of Timelines, created empty along with each group.
 */
package app.model;

public final class NodeGroup {
    public String label;
    public k2.a_2<Timeline> children = new k2.a_2<>();
}
