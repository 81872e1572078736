package common;

/** Stand-in for a library's internal marker symbol (not served publicly), named only by dead code: bare. */
public final class Symbol {
    public final String name;

    public Symbol(int id, String name) {
        this.name = name;
    }
}
