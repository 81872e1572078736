package z5;

/** Stand-in for a Material Components internal (the end-icon delegate that TouchHandler's and ScreenClickListener's dead branches touch): only those members. */
public class l {
    public boolean m;
    public long o;

    public void u() {
    }
}
