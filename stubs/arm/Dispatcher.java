package arm;

/**
 * Stand-in for the packer's runtime, which is not part of these sources. The real one looks up
 * hidden members and values by number; this one holds no table and decodes nothing: every call
 * answers its type's empty value (null, 0, false) and does nothing else. Calls that answer an int
 * array get a one-element zero array, so that the callers' element reads stay in bounds.
 */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static int getInt(int id, Object... args) { return 0; }
    public static int getIntFrom(int id, Object... args) { return 0; }

    public static long getLongFrom(int id, Object... args) { return 0L; }

    public static boolean getBooleanFrom(int id, Object... args) { return false; }

    public static int[] getIntArrayFrom(int id, Object... args) { return new int[1]; }

    public static Object applyInt(int id, Object... args) { return null; }
    public static Object applyObject(int id, Object... args) { return null; }
    public static Object applyWithTwo(int id, Object... args) { return null; }
    public static Object convertFloat(int id, Object... args) { return null; }
    public static Object convertLong(int id, Object... args) { return null; }
    public static Object convertObject(int id, Object... args) { return null; }
    public static Object getObject(int id, Object... args) { return null; }
    public static Object getObjectForInt(int id, Object... args) { return null; }
    public static Object getObjectFrom(int id, Object... args) { return null; }
    public static Object getObjectWith(int id, Object... args) { return null; }
    public static Object getValue(int id, Object... args) { return null; }
    public static Object invoke(int id, Object... args) { return null; }
    public static Object invokeWithArg(int id, Object... args) { return null; }
    public static Object invokeWithFlag(int id, Object... args) { return null; }
    public static Object invokeWithInt(int id, Object... args) { return null; }
    public static Object invokeWithLong(int id, Object... args) { return null; }
    public static Object invokeWithObject(int id, Object... args) { return null; }
    public static Object invokeWithText(int id, Object... args) { return null; }
    public static Object invokeWithTwo(int id, Object... args) { return null; }
    public static Object invokeWithValue(int id, Object... args) { return null; }
}
