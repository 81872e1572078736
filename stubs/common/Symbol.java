package common;

/** Stand-in for a library's internal marker symbol (not served publicly), named only by dead code: bare. */
public final class Symbol {
    public Symbol(int id, String name) {
    }
}
