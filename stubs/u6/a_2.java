package u6;

/** Stand-in for a Firebase breadcrumb (not served), named only by dead code: bare. */
public final class a_2 {
}
