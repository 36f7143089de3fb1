/*
 * main collects the route table class names from the compiled classes folder given as the first
 * argument. It then rewrites LogisticsCenter.class in place with ASM, so that loadRouterMap
 * registers each of those tables. Every other method, and the constant pool, pass through the
 * ClassVisitor unchanged. The file is rewritten on every run, and a second run rebuilds the same
 * body from the current tables.
 */
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;

/**
 * Build step (Maven's process-classes phase): registers ARouter's generated route tables, as ARouter's
 * register plugin does in a Gradle build. ARouter otherwise finds them by scanning the apk's dex files,
 * which a JVM host has not got. LogisticsCenter.loadRouterMap() gets a body that calls
 * register(className) for every ARouter$$Root$$, ARouter$$Providers$$ and ARouter$$Interceptors$$ class.
 */
public class RegisterRoutes {
    public static void main(String[] args) throws Exception {
        Path classes = Paths.get(args[0]);
        Path routes = classes.resolve("com/alibaba/android/arouter/routes");
        List<String> tables = new ArrayList<>();
        // Without a routes folder, the list stays empty and loadRouterMap is still rewritten, to
        // register nothing.
        if (Files.isDirectory(routes)) {
            try (Stream<Path> s = Files.list(routes)) {
                // Only top-level tables match, since \w excludes $. ARouter$$Root$$app.class
                // becomes com.alibaba.android.arouter.routes.ARouter$$Root$$app, and
                // ARouter$$Group$$app.class is left out. Sorting fixes the order of the register
                // calls.
                s.map(f -> f.getFileName().toString())
                        .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class"))
                        .sorted()
                        .forEach(n -> tables.add("com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6)));
            }
        }
        String owner = "com/alibaba/android/arouter/core/LogisticsCenter";
        Path center = classes.resolve(owner + ".class");
        ClassReader reader = new ClassReader(Files.readAllBytes(center));
        // Passing the reader lets unchanged methods be copied as they are. Flag 0 computes no
        // frames or maxima: the new body has no branches, and visitMaxs gives its sizes.
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
                // Every method named loadRouterMap is replaced, whatever its descriptor.
                if (!name.equals("loadRouterMap")) return mv;
                mv.visitCode();
                // Stores false into registerByPlugin before the register calls.
                mv.visitInsn(Opcodes.ICONST_0);
                mv.visitFieldInsn(Opcodes.PUTSTATIC, owner, "registerByPlugin", "Z");
                for (String table : tables) {
                    mv.visitLdcInsn(table);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, owner, "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                // One stack slot holds each string, or the 0, at a time. Zero locals means
                // loadRouterMap must be static and take no arguments.
                mv.visitMaxs(1, 0);
                mv.visitEnd();
                return null; // the old body is dropped
            }
        }, 0);
        // Overwrites the class in the folder it came from.
        Files.write(center, writer.toByteArray());
        System.out.println("RegisterRoutes: " + tables.size() + " ARouter tables registered");
    }
}
