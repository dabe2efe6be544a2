import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * A minimal jetifier: in every class of a jar, rewrites pre-AndroidX support-library class names to their
 * AndroidX names, as the Android Gradle plugin's jetifier does for a library built before AndroidX
 * (here arouter-api 1.5.2, which calls android.support.v4.app.ActivityCompat to start every activity).
 * Only CONSTANT_Utf8 entries of the constant pool change (class names, descriptors, signatures, strings),
 * so no offset in the class file moves. Fails if a support-library name without a mapping is left.
 * usage: java tools/Jetify.java JAR...   (rewrites each jar in place; JDK only)
 */
public class Jetify {
    static final Map<String, String> MAP = Map.ofEntries(
            Map.entry("android.support.v4.app.ActivityCompat", "androidx.core.app.ActivityCompat"),
            Map.entry("android.support.v4.app.ActivityOptionsCompat", "androidx.core.app.ActivityOptionsCompat"),
            Map.entry("android.support.v4.app.Fragment", "androidx.fragment.app.Fragment"),
            Map.entry("android.support.annotation.NonNull", "androidx.annotation.NonNull"),
            Map.entry("android.support.annotation.Nullable", "androidx.annotation.Nullable"),
            Map.entry("android.support.annotation.RequiresApi", "androidx.annotation.RequiresApi"),
            // swipelayout 1.2.0
            Map.entry("android.support.v4.view.GravityCompat", "androidx.core.view.GravityCompat"),
            Map.entry("android.support.v4.view.ViewCompat", "androidx.core.view.ViewCompat"),
            Map.entry("android.support.v4.widget.CursorAdapter", "androidx.cursoradapter.widget.CursorAdapter"),
            Map.entry("android.support.v4.widget.SimpleCursorAdapter", "androidx.cursoradapter.widget.SimpleCursorAdapter"),
            Map.entry("android.support.v4.widget.ViewDragHelper", "androidx.customview.widget.ViewDragHelper"),
            Map.entry("android.support.v7.widget.RecyclerView", "androidx.recyclerview.widget.RecyclerView"));
    // a support-library class name, in internal (a/b/C) or source (a.b.C) form
    static final Pattern NAME = Pattern.compile("android([/.])support\\1[A-Za-z0-9_$]+(?:\\1[A-Za-z0-9_$]+)*");

    public static void main(String[] args) throws IOException {
        for (String jar : args) {
            Path path = Paths.get(jar);
            int[] changed = {0};
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(path));
                 ZipOutputStream zout = new ZipOutputStream(out)) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    byte[] data = zin.readAllBytes();
                    if (e.getName().endsWith(".class")) {
                        byte[] rewritten = rewriteClass(data, e.getName());
                        if (rewritten != data) changed[0]++;
                        data = rewritten;
                    }
                    // A fresh entry is used so that sizes recorded for the input entry are not
                    // carried over to rewritten data.
                    zout.putNextEntry(new ZipEntry(e.getName()));
                    zout.write(data);
                    zout.closeEntry();
                }
            }
            // The jar is rewritten only after every entry has been read and closed. An unmapped
            // name throws before this, so that jar keeps its old contents.
            Files.write(path, out.toByteArray());
            System.out.println("jetify: " + path.getFileName() + ": " + changed[0] + " classes rewritten");
        }
    }

    static byte[] rewriteClass(byte[] data, String entry) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(data.length + 64);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());          // magic
        out.writeInt(in.readInt());          // minor, major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // Pool indexes start at 1, so count is one more than the number of index slots.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: { // Utf8
                    // readUTF and writeUTF use the same two-byte length and modified UTF-8 as
                    // CONSTANT_Utf8. A result over 65535 encoded bytes makes writeUTF throw.
                    String s = in.readUTF();
                    String t = rewrite(s, entry);
                    changed |= !t.equals(s);
                    out.writeUTF(t);
                    break;
                }
                case 3: case 4: copy(in, out, 4); break;                 // Integer, Float
                // A Long or Double takes two pool indexes, and the second one has no entry of its
                // own, so it is skipped.
                case 5: case 6: copy(in, out, 8); i++; break;            // Long, Double take two slots
                case 7: case 8: case 16: case 19: case 20: copy(in, out, 2); break;
                case 9: case 10: case 11: case 12: case 17: case 18: copy(in, out, 4); break;
                case 15: copy(in, out, 3); break;                        // MethodHandle
                default: throw new IOException(entry + ": unknown constant pool tag " + tag);
            }
        }
        if (!changed) return data;
        // Nothing after the constant pool points at byte offsets inside the pool, so longer or
        // shorter Utf8 entries leave the rest valid as-is.
        copy(in, out, in.available());       // the rest of the class file is unchanged
        out.flush();
        return bytes.toByteArray();
    }

    static String rewrite(String s, String entry) throws IOException {
        // This is a cheap filter that spares the regex on most strings.
        if (!s.contains("android") || !s.contains("support")) return s;
        Matcher m = NAME.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String sep = m.group(1);
            String dotted = m.group().replace(sep, ".");
            // An inner class maps through its outer class. For example, RecyclerView$Adapter looks
            // up RecyclerView and keeps "$Adapter".
            String target = MAP.get(dotted.replaceAll("\\$.*", ""));   // inner classes follow their outer class
            if (target == null) throw new IOException(entry + ": no AndroidX mapping for " + dotted);
            String mapped = target + dotted.substring(dotted.replaceAll("\\$.*", "").length());
            // quoteReplacement stops the "$" of an inner-class name from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(mapped.replace(".", sep)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void copy(DataInputStream in, DataOutputStream out, int n) throws IOException {
        byte[] b = new byte[n];
        in.readFully(b);
        out.write(b);
    }
}
