package e6;

/** Stand-in for Play in-app update InstallState (not served): c() is installStatus. */
public abstract class a_2 {
    public abstract int c();
}
