package i6;

/** Stand-in for a Firebase common static flag (not served): f0 starts false. */
public final class b_2 {
    public static boolean f0;
}
