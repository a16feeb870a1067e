// Stand-in for the FlexBatch RenderContextAccumulator under the name sprites.RenderContext: an alias
// of s2.d whose pending state is the Flags object flags.
package sprites;

public class RenderContext extends s2.d {
    public final Flags flags;

    public RenderContext() {
        this(new Flags());
    }

    private RenderContext(Flags flags) {
        super(flags);
        this.flags = flags;
    }

    public static class Flags extends s2.d.a_2 {
        public boolean dirty;
    }
}
