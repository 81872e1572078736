package config;

/** Stand-in for a Google measurement value supplier (not served), named only by dead code: bare. */
public interface ValueSupplier {
    Object get();
}
