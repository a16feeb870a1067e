// Stand-in for androidx.lifecycle.MediatorLiveData under its obfuscated name q_2: i(value) is
// setValue.
package androidx.lifecycle;

public class q_2<T> extends MediatorLiveData<T> {
    public void i(T value) {
        setValue(value);
    }
}
