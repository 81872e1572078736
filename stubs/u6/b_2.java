package u6;

/** Stand-in for a Firebase breadcrumb handler (not served), named only by dead code: bare. */
public interface b_2 {
    void c(a_2 breadcrumb);
}
