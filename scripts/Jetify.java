/*
 * Rewrites every .class file under the folder given as the first argument in place, replacing
 * support-library type names with AndroidX ones. main walks the folder. For each class, ASM reads
 * the bytes and passes every referenced type name through the anonymous Remapper inside a
 * ClassRemapper. The result is written back over the same file. The Remapper tries whole-class
 * moves first, then the v4 view package, then the package table, and returns any other name
 * unchanged.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Points the classes under a folder from the old support library to AndroidX, as the Android build's
 * jetifier does: SmartRefreshLayout on Maven Central is built against the support library.
 * Run: java -cp asm.jar:asm-commons.jar scripts/Jetify.java FOLDER
 */
public class Jetify {
    private static final Map<String, String> PACKAGES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/app/", "androidx/fragment/app/",
            "android/support/v4/content/", "androidx/core/content/",
            "android/support/v4/widget/", "androidx/core/widget/",
            "android/support/v7/widget/", "androidx/recyclerview/widget/",
            "android/support/design/widget/", "com/google/android/material/appbar/");
    /**
     * Whole-class moves are checked before any prefix. Otherwise CoordinatorLayout would match the
     * design/widget entry and ViewPager would match the v4/view rule.
     */
    private static final Map<String, String> CLASSES = Map.of(
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Nested classes follow their outer class. For
                // android/support/v4/view/ViewPager$OnPageChangeListener the outer part maps to
                // androidx/viewpager/widget/ViewPager, and the $OnPageChangeListener suffix is
                // appended unchanged.
                int dollar = name.indexOf('$');
                String outer = dollar < 0 ? name : name.substring(0, dollar);
                if (CLASSES.containsKey(outer)) {
                    return CLASSES.get(outer) + name.substring(outer.length());
                }
                if (name.startsWith("android/support/v4/view/")) {
                    return "androidx/core/view/" + name.substring("android/support/v4/view/".length());
                }
                // No key is a prefix of another, so at most one entry matches, and the unspecified
                // iteration order of Map.of cannot change the result.
                for (Map.Entry<String, String> e : PACKAGES.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }
        };
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            // The stream is used as an Iterable so that an IOException from reading or writing a
            // file can propagate out of main, which a lambda passed to forEach could not throw.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(file)).accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
