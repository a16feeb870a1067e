// Stand-in for androidx.fragment.app.BackStackRecord (obfuscated name a_2; the real one is
// package-private and final): wraps the manager's own transaction. e(id, fragment, tag, op) adds
// (op 1, the only one used), f replaces, c commits.
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager fm) {
        transaction = fm.beginTransaction();
    }

    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        transaction.add(containerViewId, fragment, tag);
    }

    public void f(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }

    public int c() {
        return transaction.commit();
    }

    public void setTransition(int transit) {
        transaction.setTransition(transit);
    }

    public boolean isAddToBackStackAllowed() {
        return transaction.isAddToBackStackAllowed();
    }

    public void addToBackStack(String name) {
        transaction.addToBackStack(name);
    }
}
