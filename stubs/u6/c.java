package u6;

/** Stand-in for a Firebase breadcrumb handler that drops them (not served), named only by dead code: bare. */
public final class c implements b_2 {
    @Override
    public void c(a_2 breadcrumb) {
    }
}
