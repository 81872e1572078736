/*
 * Collects unrelated static helpers: binary search over sorted arrays, text transforms
 * (alternating letter case, interleaving, upside-down characters, byte-string escaping), object
 * tag formatting, a combined permission and app-op check, and an instant-app check. The
 * instant-app check keeps its answer in the static appContext and cachedInstantApp fields, guarded
 * by the class lock of its synchronized method, and PackageQueryHelper relies on it for same-uid
 * callers. An instance implements several callback interfaces, so one object can act as a
 * Provider, a Gson ObjectConstructor that yields TreeSets, or a Task Continuation that logs failed
 * settings fetches.
 */
package app.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.j_2;

import com.google.android.gms.internal.measurement.i9_2;
import com.google.gson.internal.ObjectConstructor;
import com.google.protobuf.ByteString;

import common.Symbol;

import compat.AppOpsApi23;
import compat.AppOpsApi29;

import config.FlagRegistry;
import config.ValueSupplier;

import factory.Factories;

import inject.Provider;

import java.util.List;
import java.util.TreeSet;

import platform.PlatformVersion;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class CompatUtils implements Provider, Factories.Factory, ObjectConstructor, Continuation, ValueSupplier {

    public static final CompatUtils INSTANCE = new CompatUtils();
    public static final CompatUtils DEFAULT = new CompatUtils();
    public static final Symbol NO_DECISION = new Symbol(8, "NO_DECISION");
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final CompatUtils SHARED = new CompatUtils();
    public static final int[] ATTRS_NAME_ID_TAG = {
        android.R.attr.name, android.R.attr.id, android.R.attr.tag
    };
    public static final int[] ATTRS_NAME_TAG = {android.R.attr.name, android.R.attr.tag};
    public static boolean canFetchRemoteConfig = true;
    /**
     * Application context that the cached instant-app answer belongs to; isInstantApp2 recomputes
     * whenever a different context object arrives.
     */
    public static Context appContext = null;
    /**
     * Null means not computed yet; the boxed type keeps that state distinct from false.
     */
    public static Boolean cachedInstantApp = null;

    @Override
    public Object get() {
        List flags = FlagRegistry.flags;
        return i9_2.l.a().i();
    }

    /**
     * Alternates case letter by letter; non-letters are copied without advancing the count. A
     * letter is uppercased when its count modulo 2 equals start, so 0 begins uppercase, 1 begins
     * lowercase and any other value lowercases every letter. Example: ("ab c", 0) gives A (count
     * 0), b (1), the space copied, C (2), i.e. "Ab C".
     */
    public static String alternateCase(String str, int start) {
        int wordIndex = 0;
        String result = "";
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (Character.isLetter(ch)) {
                if (wordIndex % 2 == start) {
                    result += String.valueOf(Character.toUpperCase(ch));
                } else {
                    result += String.valueOf(Character.toLowerCase(ch));
                }
                wordIndex += 1;
            } else {
                result += String.valueOf(ch);
            }
        }
        return result;
    }

    /**
     * Searches the first size entries, which must be sorted ascending, and returns a matching
     * index or, if there is none, ~insertion point, which is negative. Example: {1, 3, 5}, size 3,
     * value 4: mid 1 holds 3 so low becomes 2, mid 2 holds 5 so high becomes 1, and the result is
     * ~2 = -3. With duplicates any matching index may come back; size 0 gives -1.
     */
    public static int binarySearchInt(int size, int value, int[] array) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Callers recover the insertion point with ~result.
        return ~low;
    }

    /**
     * Same search over longs, but here the array comes first in the argument order, unlike
     * binarySearchInt.
     */
    public static int binarySearchLong(long[] array, int size, long value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /**
     * Appends the class name, an opening brace and the identity hash in hex, e.g. Foo{1b6d3586; a
     * null object writes just "null".
     */
    public static void appendObjectTag(j_2 obj, StringBuilder builder) {
        if (obj == null) {
            builder.append("null");
            return;
        }
        String name = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the full class name is used instead, cut
        // after its last character with code 46 when one exists past the start.
        if (name.length() <= 0) {
            String canonicalName = obj.getClass().getName();
            int lastIndexOf = canonicalName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                name = canonicalName.substring(lastIndexOf + 1);
            } else {
                name = canonicalName;
            }
        }
        builder.append(name);
        builder.append('{');
        // The identity hash ignores any overridden hashCode, so the tag reflects this exact
        // object.
        builder.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
    public static int checkAppPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // A denied manifest permission returns before any app-op lookup is made.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        // Below API 23 op stays null, so a granted permission is reported as granted.
        String op = Build.VERSION.SDK_INT >= 23 ? AppOpsApi23.permissionToOp(permission) : null;
        if (op == null) {
            return 0;
        }
        // Without a package name, the first package sharing this uid is used; a uid with no
        // packages counts as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null) {
                return -1;
            }
            if (packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int mode = 1;
        // uid was read from myUid above, so this branch is taken whenever the context's package
        // name equals the resolved one; it is not taken when that name had to be looked up from
        // the uid.
        if (android.os.Process.myUid() == uid && Objects.equals(context.getPackageName(), packageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager manager = AppOpsApi29.getAppOpsManager(context);
                // On API 29 and later the op is checked for the Binder calling uid first, and only
                // if that gives 0 again for this uid with the context's op package name; any
                // non-zero mode becomes -2.
                mode = AppOpsApi29.checkOp(manager, op, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = AppOpsApi29.checkOp(manager, op, uid, AppOpsApi29.getOpPackageName(context));
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                mode = AppOpsApi23.checkOp(AppOpsApi23.getSystemService(context, AppOpsManager.class), op, packageName);
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            mode = AppOpsApi23.checkOp(AppOpsApi23.getSystemService(context, AppOpsManager.class), op, packageName);
        }

        return mode != 0 ? -2 : 0;
    }

    // Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes.
    public static String escapeBytes(ByteString bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            // Double quote, single quote and backslash each get a backslash prefix.
            if (value == 34) {
                builder.append("\\\"");
            } else if (value == 39) {
                builder.append("\\'");
            } else if (value != 92) {
                switch (value) {
                    case 7:
                        builder.append("\\a");
                        // Nothing follows the if chain in the loop body, so continue here and
                        // break below both move on to the next byte.
                        continue;
                    case 8:
                        builder.append("\\b");
                        continue;
                    case 9:
                        builder.append("\\t");
                        continue;
                    case 10:
                        builder.append("\\n");
                        continue;
                    case 11:
                        builder.append("\\v");
                        continue;
                    case 12:
                        builder.append("\\f");
                        continue;
                    case 13:
                        builder.append("\\r");
                        continue;
                    default:
                        // Java bytes are signed, so bytes 128 to 255 arrive negative and fall
                        // under value < 32; 127 is caught by value > 126.
                        if (value < 32 || value > 126) {
                            builder.append('\\');
                            // Three octal digits from bit groups 7-6, 5-3 and 2-0; masking the top
                            // group with 3 drops the sign-extended bits. Example: byte 0xFF is -1
                            // and gives 3, 7, 7, i.e. \377; byte 127 gives \177.
                            builder.append((char) (((value >>> 6) & 3) + 48));
                            builder.append((char) (((value >>> 3) & 7) + 48));
                            builder.append((char) ((value & 7) + 48));
                            break;
                        } else {
                            builder.append((char) value);
                            break;
                        }
                }
            } else {
                builder.append("\\\\");
            }
        }
        return builder.toString();
    }

    // Maps a character to its upside-down look-alike.
    public static char flipChar(char c) {
        // The nested ifs and switches form one lookup: '!', double quote, '?', brackets, '_' and
        // 'o' are tested first, then the switches cover parentheses, comma, period, 6 and 9,
        // semicolon, braces, the inverted question mark and lowercase letters. Everything else,
        // including uppercase letters, comes back unchanged. Not every pair is mutual: 'g' gives
        // 'b' but 'b' gives 'q', so flipping twice does not always restore the input.
        if (c != '!') {
            if (c == '\"') {
                return ',';
            }
            if (c == '?') {
                return '\u00bf';
            }
            if (c != '[') {
                if (c != ']') {
                    if (c != '_') {
                        if (c == 'o') {
                            return 'o';
                        }
                        switch (c) {
                            case '(':
                                return ')';
                            case ')':
                                return '(';
                            case ',':
                                return '\"';
                            case '.':
                                return '\u02d9';
                            default:
                                switch (c) {
                                    case '9':
                                        return '6';
                                    case ';':
                                        return '\u061b';
                                    default:
                                        switch (c) {
                                            case '{':
                                                return '}';
                                            case '}':
                                                return '{';
                                            case '\u00bf':
                                                return '?';
                                            default:
                                                switch (c) {
                                                    case '6':
                                                        return '9';
                                                    case 'a':
                                                        return '\u0250';
                                                    case 'b':
                                                        return 'q';
                                                    case 'c':
                                                        return '\u0254';
                                                    case 'd':
                                                        return 'p';
                                                    case 'e':
                                                        return '\u01dd';
                                                    case 'f':
                                                        return '\u025f';
                                                    case 'g':
                                                        return 'b';
                                                    case 'h':
                                                        return '\u0265';
                                                    case 'i':
                                                        return '\u0131';
                                                    case 'j':
                                                        return '\u027e';
                                                    case 'k':
                                                        return '\u029e';
                                                    case 'l':
                                                        return '\u05df';
                                                    case 'm':
                                                        return '\u026f';
                                                    case 'n':
                                                        return 'u';
                                                    case 'p':
                                                        return 'd';
                                                    case 'q':
                                                        return 'b';
                                                    case 'r':
                                                        return '\u0279';
                                                    case 's':
                                                        return 's';
                                                    case 't':
                                                        return '\u0287';
                                                    case 'u':
                                                        return 'n';
                                                    case 'v':
                                                        return '\u028c';
                                                    case 'w':
                                                        return '\u028d';
                                                    case 'x':
                                                        return 'x';
                                                    case 'y':
                                                        return '\u028e';
                                                    case 'z':
                                                        return 'z';
                                                    default:
                                                        return c;
                                                }
                                        }
                                }
                        }
                    }
                    // Each return after a closing brace handles the character its enclosing if
                    // excluded: '_' here, then ']', '[' and '!'.
                    return '\u203e';
                }
                return '[';
            }
            return ']';
        }
        return '\u00a1';
    }

    /**
     * Caches the answer per application context object; because the method is static and
     * synchronized, both cache fields are read and written under the class lock.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext == null || cachedInstantApp == null || cachedContext != applicationContext) {
            // Cleared first so that if the lookup below throws, no stale answer is left behind for
            // the new context.
            cachedInstantApp = null;
            // From Android O the package manager answers directly; on earlier releases the
            // instant-app runtime class is loaded, and its presence counts as true.
            if (PlatformVersion.isAtLeastO()) {
                cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedInstantApp = true;
                } catch (ClassNotFoundException unused) {
                    cachedInstantApp = false;
                }
            }
            appContext = applicationContext;
            return cachedInstantApp;
        }
        return cachedInstantApp;
    }

    /**
     * Alternates characters, starting with first, which must be as long as second or one longer;
     * any other length difference throws IllegalArgumentException. Example: ("ace", "bd") gives
     * "abcde", while ("ab", "abc") throws because the difference is -1.
     */
    public static String interleave(String first, String second) {
        int length = first.length() - second.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder builder = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            builder.append(first.charAt(i));
            if (second.length() > i) {
                builder.append(second.charAt(i));
            }
        }
        return builder.toString();
    }

    /**
     * Adds one to each value from 0 to 6 and maps 7, and any other value including negatives, to
     * 0, so repeated calls cycle through 0 to 7.
     */
    public static int nextIndexOrZero(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            return null;
        }
        Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        return null;
    }

    @Override
    public Object construct() {
        return new TreeSet();
    }
}
