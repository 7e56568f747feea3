// Stand-in for androidx.fragment's FragmentManager (Google's Maven repository is not reachable): the type only.
package androidx.fragment.app;

public abstract class FragmentManager {
}
