package shader;

public final class AttributeNames {
    private AttributeNames() {
    }

    /** The name of one of a numbered set of attributes, e.g. a_texCoord0. */
    public static String indexed(String name, int index) {
        return name + index;
    }
}
