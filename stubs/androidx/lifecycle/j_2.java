package androidx.lifecycle;

/**
 * Stand-in for an obfuscated class of the AndroidX lifecycle package (not identifiable from its one use),
 * named only by dead code (CompatUtils.appendObjectTag): bare.
 */
public class j_2 {
}
