// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator under its obfuscated name c.
package androidx.recyclerview.widget;

public class c extends DefaultItemAnimator {
}
