package p6;

import java.util.Set;

/** Stand-in for a Firebase components lazy set (not served), named only by dead code: bare. */
public final class p_2 {
    public Set<m7.b_2> a;
    public Set<Object> b;
}
