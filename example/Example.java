/*
 * Calls Integer.parseInt and String.concat by name through Reflection, printing 42 and "Hello,
 * world".
 */
import com.galdelia.android.Reflection;

public class Example {
    public static void main(String[] args) throws Exception {
        Class[] text = {String.class};
        System.out.println(Reflection.runStaticMethod("java.lang.Integer", "parseInt", text, "42"));
        System.out.println(Reflection.runInstanceMethod("Hello", "concat", text, ", world"));
        // A missing method prints null instead of throwing.
        System.out.println(Reflection.runInstanceMethod("Hello", "noSuchMethod", text, "x"));
    }
}
