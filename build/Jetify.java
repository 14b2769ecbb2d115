/*
 * Copies a jar entry by entry into a new jar, rewriting the class names inside each .class entry
 * through a prefix table and passing every other entry through byte for byte. The first argument
 * is the input jar and the second the output. ASM's ClassRemapper asks the remapper for every
 * internal name and descriptor the class refers to.
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Points a jar built against the old support library at AndroidX, as the Android build's Jetifier does:
 * usage: java -cp asm.jar:asm-commons.jar build/Jetify.java IN.jar OUT.jar
 */
public class Jetify {
    /**
     * Prefix pairs are tried top to bottom and the first match wins, so a full class name must
     * come before the package prefix that also covers it: android/support/v4/view/ViewPager
     * reaches its own row before the android/support/v4/view/ row.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    // Keeps whatever follows the prefix: android/support/v4/view/ViewCompat
                    // becomes androidx/core/view/ViewCompat.
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    // Flags 0 copy the input's stack frames and maximum sizes instead of
                    // recomputing them.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // A fresh entry that carries only the name, so no other field of the input entry
                // is copied over.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
