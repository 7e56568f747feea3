// Stand-in for androidx.fragment's Fragment (Google's Maven repository is not reachable): the type only.
package androidx.fragment.app;

public class Fragment {
}
