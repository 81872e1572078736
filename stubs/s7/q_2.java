package s7;

/** Stand-in for the Firebase messaging RPC (not served), named only by dead code: bare. */
public final class q_2 {
}
