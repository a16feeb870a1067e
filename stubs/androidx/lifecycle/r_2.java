// Stand-in for androidx.lifecycle.MutableLiveData under its obfuscated name r_2: i(value) is
// setValue (and setValue goes through i, so a subclass overriding i sees Kotlin's `.value =`);
// d(owner, observer) is observe.
package androidx.lifecycle;

public class r_2<T> extends MutableLiveData<T> {
    public void i(T value) {
        super.setValue(value);
    }

    @Override
    public void setValue(T value) {
        i(value);
    }

    public void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
