package r6;

import java.util.List;

/** Stand-in for a Firebase analytics connector internal (not served), named only by dead code: bare. */
public final class a_2 {
    public t6.a_2 a;
    public u6.b_2 b;
    public List<u6.a_2> c;
}
