// Stand-in for the libGDX AssetDescriptor (obfuscated name k1.a_2): file name, type and loading
// parameters of one asset.
package k1;

public class a_2<T> {
    public final String fileName;
    public final Class<T> type;
    public final Object params;

    public a_2(String fileName, Class<T> type, Object params) {
        this.fileName = fileName;
        this.type = type;
        this.params = params;
    }
}
