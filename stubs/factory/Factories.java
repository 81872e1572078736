package factory;

/** Stand-in for a library factory holder (not served), named only by dead code: bare. */
public final class Factories {

    /** A factory. */
    public interface Factory {
    }
}
