/*
 * main takes key=value arguments, stages the sources and writes the jetified annotation processor
 * on every run. It then hashes the AARs, the app's resources and the staged sources' R references,
 * and skips the rest when that digest equals target/android/stamp.txt. Otherwise it rebuilds
 * target/android from nothing. Library classes go straight into target/classes through jetify, and
 * library res goes to lib-res through tooNew, fixXml and inlineMacros, so that aapt can read it
 * with the app's res. The R sources aapt writes are then edited, joined by subclass R classes for
 * other packages, and compiled into target/classes; the stamp is written last, so a run that fails
 * is redone in full.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Build step (Maven's initialize phase), run by the JDK's single-file launcher.
 * 1. Stages the sources: src/main/java less the files named in tools/staging.txt, plus stubs/.
 * 2. Unpacks the classes of every AAR in aarList into target/classes, and copies its res/ for aapt,
 *    rewritten where Debian's aapt 1 can't read what aapt2 wrote.
 * 3. Runs aapt over the app's res and the libraries' res, writes the R classes
 *    (the app's, each library's and each package whose R the sources name) and compiles them.
 * 4. Jetifies: ARouter's api and compiler name android.support classes, which AndroidX replaces. Their
 *    classes get the AndroidX names, and the compiler goes to target/jetified-repo for kapt.
 */
public class AndroidPrep {
    static final Path TARGET = Paths.get("target");
    static final Path CLASSES = TARGET.resolve("classes");
    static final Path ANDROID = TARGET.resolve("android");
    /**
     * aapt gets this apk with -I so that android: resources and attributes resolve; its API level
     * is what tooNew guards against.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Each pair is an old name prefix and its AndroidX replacement, applied in this order as plain
     * text to every string constant of a class file. The last pair ends in a slash, so it moves
     * the whole package: android/support/annotation/NonNull becomes androidx/annotation/NonNull.
     */
    static final String[][] JETIFY = {
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    /**
     * Every argument must read key=value and is split at the first '=', so a value may hold more.
     * An argument without '=' throws, and staged, processorJar, processorRepo and aarList must all
     * be given, since a missing one reaches Paths.get as null.
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> opts = new HashMap<>();
        for (String a : args) opts.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        Path staged = Paths.get(opts.get("staged"));
        // These two steps run before the stamp check, so they happen on every build; each one
        // skips its own unchanged output by comparing file times.
        stageSources(staged);
        jetifyProcessor(Paths.get(opts.get("processorJar")), Paths.get(opts.get("processorRepo")));

        List<Path> aars = new ArrayList<>();
        // aarList names a file holding AAR paths joined by the platform path separator; blank
        // pieces are dropped, so an empty file gives no AARs.
        for (String p : Files.readString(Paths.get(opts.get("aarList"))).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) aars.add(Paths.get(p));
        }
        String stamp = stamp(aars, staged);
        Path stampFile = ANDROID.resolve("stamp.txt");
        // The digest covers only what the AAR and R work reads, so an equal stamp means
        // target/classes already holds that work from the last run.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) {
            System.out.println("AndroidPrep: up to date");
            return;
        }
        // Removing target/android also removes the old stamp, and the new one is written only
        // after javac succeeds, so any failure below makes the next build redo all of this.
        // target/classes is not cleared; unpacked files overwrite what is there.
        deleteTree(ANDROID);
        Files.createDirectories(CLASSES);
        Path libRes = ANDROID.resolve("lib-res");
        List<String> resDirs = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        for (Path aar : aars) {
            // The file name without .aar names the library's folder under lib-res, so two AARs
            // with the same file name share one folder.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Library jars are unpacked straight into target/classes, and their class
                    // files are jetified on the way.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unpackJar(zip.getInputStream(e), CLASSES);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The library's package is the first package attribute in its manifest
                        // text; it gets an R class below even when no source names it.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip.getInputStream(e)));
                        if (m.find()) libPackages.add(m.group(1));
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        Path out = libRes.resolve(name).resolve(n);
                        String folder = out.getParent().getFileName().toString();
                        if (tooNew(folder)) continue;
                        Files.createDirectories(out.getParent());
                        if (n.endsWith(".xml")) Files.writeString(out, fixXml(read(zip.getInputStream(e))));
                        else Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            // Only libraries that brought resources become -S folders for aapt.
            if (Files.isDirectory(libRes.resolve(name).resolve("res"))) resDirs.add(libRes.resolve(name).resolve("res").toString());
        }
        // Runs once over all libraries together, so a macro defined in one library's res is
        // inlined where another library uses it.
        inlineMacros(libRes);

        String appPackage = manifestPackage();
        Path rSrc = ANDROID.resolve("r-src");
        Files.createDirectories(rSrc);
        // -m writes R.java under package folders inside the -J folder, which is where appR is
        // looked up below; the app's own res is the first -S, ahead of every library.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        cmd.addAll(List.of("-I", FRAMEWORK, "-J", rSrc.toString(), "-F", ANDROID.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed aapt stops the build before any stamp is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path appR = rSrc.resolve(appPackage.replace('.', '/')).resolve("R.java");
        // Making R and its nested classes non-final lets the R classes written below for other
        // packages extend them.
        String r = Files.readString(appR)
                .replace("public final class R {", "public class R {")
                .replace("public static final class ", "public static class ");
        // fixXml drops the android:lStar declarations. This adds ColorStateListItem_android_lStar
        // with the index aapt gave ColorStateListItem_lStar, so an index of 3 gives both fields 3.
        Matcher lStar = Pattern.compile("public static final int ColorStateListItem_lStar\\s*=\\s*(\\d+);").matcher(r);
        if (lStar.find()) {
            r = r.replace(lStar.group(), lStar.group() + "\n        public static final int ColorStateListItem_android_lStar = " + lStar.group(1) + ";");
        }
        Files.writeString(appR, r);
        // types holds the nested class names of the app's R, such as attr, id or string, read from
        // the edited text.
        List<String> types = new ArrayList<>();
        Matcher t = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (t.find()) types.add(t.group(1));

        // Packages whose R the sources name, besides the libraries'. Sources that import pkg.R$type get a
        // top-level class of that name; the nested class, which would have the same binary name, is left out.
        Set<String> packages = new TreeSet<>(libPackages);
        Set<String> topLevel = new HashSet<>();
        // The package needs at least two lowercase segments, and R must be followed by '.', ';',
        // $Type or the end of the line. "import com.example.lib.R;" gives com.example.lib, and
        // "import com.example.lib.R$id;" also marks com.example.lib.R$id as top-level.
        // android.R.id matches nothing, because android has no dot.
        Pattern ref = Pattern.compile("\\b([a-z][a-z0-9_]*(?:\\.[a-z][a-z0-9_]*)+)\\.R(?:[.;]|\\$(\\w+)|\\s*$)", Pattern.MULTILINE);
        for (Path f : sourceFiles(staged)) {
            Matcher m = ref.matcher(Files.readString(f));
            while (m.find()) {
                packages.add(m.group(1));
                if (m.group(2) != null) topLevel.add(m.group(1) + ".R$" + m.group(2));
            }
        }
        // aapt has already written the app's own R.
        packages.remove(appPackage);
        Path javaSrc = Paths.get("src/main/java");
        for (String pkg : packages) {
            Path dir = javaSrc.resolve(pkg.replace('.', '/'));
            if (Files.exists(dir.resolve("R.java"))) continue; // the first commit holds this R whole
            // Each such R extends the app's R, and each nested type extends the app's nested type.
            // So com.example.lib.R.string.x reaches the app's field through inheritance, and every
            // package shares the app's ids.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic class R extends " + appPackage + ".R {\n");
            for (String type : types) {
                String binary = "R$" + type;
                // a first-commit top-level R$type has that binary name: the inherited nested class serves instead
                if (Files.exists(dir.resolve(binary + ".java"))) continue;
                String body = "public static class " + type + " extends " + appPackage + ".R." + type + " {}\n";
                // A top-level R$id is written as its own file, whose body becomes public class
                // R$id extends <app>.R.id {}, and the nested id is kept out of R.
                if (topLevel.contains(pkg + "." + binary)) {
                    writeSource(rSrc, pkg, binary, "package " + pkg + ";\n\n" + body.replace("static class " + type, "class " + binary));
                } else {
                    sb.append("    ").append(body);
                }
            }
            // The R class is written even when every nested type went elsewhere, which leaves an
            // empty subclass of the app's R.
            writeSource(rSrc, pkg, "R", sb.append("}\n").toString());
        }

        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // Everything in r-src is compiled in one run, the app's R and its subclasses together, so
        // the extends clauses resolve.
        List<String> jargs = new ArrayList<>(List.of("-d", CLASSES.toString(), "-nowarn", "--release", "17"));
        for (Path f : sourceFiles(rSrc)) jargs.add(f.toString());
        if (javac.run(null, null, null, jargs.toArray(new String[0])) != 0) throw new IllegalStateException("javac of R failed");
        Files.writeString(stampFile, stamp);
        // The count adds one, for the app's R, to the other packages.
        System.out.println("AndroidPrep: " + aars.size() + " AARs, " + (packages.size() + 1) + " R classes");
    }

    /** Copies src/main/java less tools/staging.txt, and stubs/, into the staged folder; leaves unchanged files alone. */
    static void stageSources(Path staged) throws IOException {
        // out starts as the excluded paths relative to src/main/java; blank lines and lines
        // starting with # are ignored.
        Set<String> out = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get("tools/staging.txt"))) {
            line = line.strip();
            if (!line.isEmpty() && !line.startsWith("#")) out.add(line);
        }
        Map<Path, Path> wanted = new HashMap<>();
        for (Path root : List.of(Paths.get("src/main/java"), Paths.get("stubs"))) {
            for (Path f : sourceFiles(root)) {
                String rel = root.relativize(f).toString().replace('\\', '/');
                // Path.endsWith compares whole names, so this holds for src/main/java and not for
                // stubs. Each listed file is removed from out when it is met, and whatever remains
                // names nothing.
                if (root.endsWith("java") && out.remove(rel)) continue;
                // stubs come second, so a stub at the same relative path as a source replaces it
                // in the staged folder.
                wanted.put(staged.resolve(rel), f);
            }
        }
        if (!out.isEmpty()) throw new IllegalStateException("tools/staging.txt names files that src/main/java lacks: " + out);
        // Staged .java and .kt files with no source are deleted; empty folders stay.
        for (Path f : sourceFiles(staged)) {
            if (!wanted.containsKey(f)) Files.delete(f);
        }
        for (Map.Entry<Path, Path> e : wanted.entrySet()) {
            Path to = e.getKey();
            // A file counts as unchanged when both its time and its size equal the source's.
            // COPY_ATTRIBUTES below carries the time over, so the next run sees the copy as
            // unchanged.
            if (Files.exists(to) && Files.getLastModifiedTime(to).equals(Files.getLastModifiedTime(e.getValue()))
                    && Files.size(to) == Files.size(e.getValue())) continue;
            Files.createDirectories(to.getParent());
            Files.copy(e.getValue(), to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
    }

    static void writeSource(Path root, String pkg, String name, String text) throws IOException {
        Path out = root.resolve(pkg.replace('.', '/')).resolve(name + ".java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, text);
    }

    static List<Path> sourceFiles(Path root) throws IOException {
        // A missing folder gives no files. Sorting keeps the order stable, and the stamp digest
        // depends on that order.
        if (!Files.isDirectory(root)) return List.of();
        try (Stream<Path> s = Files.walk(root)) {
            return s.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt")).sorted().collect(Collectors.toList());
        }
    }

    static String manifestPackage() throws IOException {
        // Takes the first package="..." in the manifest text, found by pattern rather than by
        // parsing the XML.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(Paths.get("src/main/AndroidManifest.xml")));
        if (!m.find()) throw new IllegalStateException("no package in the manifest");
        return m.group(1);
    }

    /** Folders for API 30 and above: framework-res.apk here is API 29. */
    static boolean tooNew(String folder) {
        // Only the first -v qualifier counts: values-v31 is dropped, while drawable-v21 and
        // values-night stay.
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    /** Rewrites what aapt2 writes and aapt 1 rejects. */
    static String fixXml(String x) {
        // An id declaration, self-closed or empty, becomes <item type="id" name=".."/>.
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // A percentage dimen becomes a fraction item: <dimen name="w">50%</dimen> turns into <item
        // type="dimen" format="fraction" name="w">50%</item>.
        x = x.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // Declarations of android: attributes lose their format, in either attribute order, which
        // leaves <attr name="android:x"/>.
        x = x.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
        x = x.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
        // Every @id/ reference becomes @+id/, which declares the id where it is used.
        x = x.replaceAll("\"@id/", "\"@+id/");
        // Removes android:lStar declarations together with the whitespace before them, so the line
        // goes too.
        x = x.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
        return x;
    }

    /** Replaces every @macro/name with the macro's value, and drops the definitions. */
    static void inlineMacros(Path libRes) throws IOException {
        // Definitions from every XML file under lib-res go into one map; a name defined twice
        // keeps the value from the last file walked.
        Map<String, String> macros = new HashMap<>();
        Pattern def = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(libRes)) {
            xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : xmls) {
            Matcher m = def.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        // With no definitions, the files are left untouched.
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : xmls) {
            String x = Files.readString(f);
            // Files that never mention macro are not rewritten.
            if (!x.contains("macro")) continue;
            x = def.matcher(x).replaceAll("");
            // Up to five passes let a macro whose value uses another macro resolve. An unknown
            // name is put back as it stands, so it survives all five passes. quoteReplacement
            // keeps $ and \ in a value literal.
            for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
                x = use.matcher(x).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
            }
            Files.writeString(f, x);
        }
    }

    static void unpackJar(InputStream in, Path to) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            // && binds tighter than ||, so this skips directories and every META-INF entry except
            // services files and .kotlin_module files.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services/")
                    && !e.getName().endsWith(".kotlin_module")) continue;
            Path out = to.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // readAllBytes reads only to the end of the current entry. A file already in the
            // target folder from an earlier jar is overwritten.
            byte[] bytes = zip.readAllBytes();
            Files.write(out, e.getName().endsWith(".class") ? jetify(bytes) : bytes);
        }
    }

    /** Writes the annotation processor jar, jetified, as version <v>-jetified into a file repository. */
    static void jetifyProcessor(Path jar, Path repo) throws IOException {
        // The pom must sit beside the jar, with the same base name.
        String name = jar.getFileName().toString().replaceAll("\\.jar$", "");
        Path pom = jar.resolveSibling(name + ".pom");
        // Takes the first artifactId directly followed by a version. A version v gives the folder
        // com/alibaba/<artifactId>/v-jetified and the jar <artifactId>-v-jetified.jar.
        Matcher m = Pattern.compile("<artifactId>([^<]+)</artifactId>\\s*<version>([^<]+)</version>").matcher(Files.readString(pom));
        if (!m.find()) throw new IllegalStateException("no version in " + pom);
        String version = m.group(2) + "-jetified";
        Path dir = repo.resolve("com/alibaba").resolve(m.group(1)).resolve(version);
        Path outJar = dir.resolve(m.group(1) + "-" + version + ".jar");
        // Skipped while the written jar is newer than the input jar.
        if (Files.exists(outJar) && Files.getLastModifiedTime(outJar).compareTo(Files.getLastModifiedTime(jar)) > 0) return;
        Files.createDirectories(dir);
        // The pom is copied with only the matched version changed, so the jar resolves under its
        // new version.
        Files.writeString(dir.resolve(m.group(1) + "-" + version + ".pom"), Files.readString(pom).replace(m.group(), m.group().replace(m.group(2), version)));
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(outJar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                // Each entry is rewritten under its name alone, in input order; class files pass
                // through jetify and all other entries are copied byte for byte.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(e.getName().endsWith(".class") ? jetify(bytes) : bytes);
                out.closeEntry();
            }
        }
    }

    /** Renames the support-library classes in JETIFY within a class file's constant pool, in slash and dot form. */
    static byte[] jetify(byte[] c) throws IOException {
        // A quick exit: a class whose bytes never contain "android" cannot hold a JETIFY name.
        if (!new String(c, StandardCharsets.ISO_8859_1).contains("android")) return c;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(c.length);
        DataOutputStream out = new DataOutputStream(buf);
        // The magic number and the minor and major version are copied as they are.
        out.write(in.readNBytes(8));
        // Constant pool entries are numbered from 1 to count-1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    // Reading the bytes as ISO-8859-1 keeps one char per byte, and the JETIFY
                    // names are ASCII, so t.length() is the new byte length.
                    // Landroid/support/v4/app/Fragment; (33 bytes) is written as
                    // Landroidx/fragment/app/Fragment; with length 32.
                    String s = new String(in.readNBytes(in.readUnsignedShort()), StandardCharsets.ISO_8859_1), t = s;
                    for (String[] r : JETIFY) {
                        // The dot form covers names held as plain strings, such as
                        // android.support.annotation.
                        t = t.replace(r[0], r[1]).replace(r[0].replace('/', '.'), r[1].replace('/', '.'));
                    }
                    changed |= !t.equals(s);
                    out.writeShort(t.length());
                    out.write(t.getBytes(StandardCharsets.ISO_8859_1));
                }
                // Integers, floats, member and name-and-type references and dynamic entries take 4
                // bytes each.
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.write(in.readNBytes(4));
                // Long and double take 8 bytes and two pool slots, so the next index is skipped.
                case 5, 6 -> { out.write(in.readNBytes(8)); i++; }
                case 7, 8, 16, 19, 20 -> out.write(in.readNBytes(2));
                // A method handle is a kind byte followed by a 2-byte index.
                case 15 -> out.write(in.readNBytes(3));
                // An unknown tag leaves the entry's length unknown, so the build stops instead of
                // rewriting the class.
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        // Unchanged classes keep their original array.
        if (!changed) return c;
        // Everything after the pool refers to it by index only, so it is copied unchanged.
        out.write(in.readAllBytes());
        return buf.toByteArray();
    }

    static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A digest of everything the AAR and R work reads. */
    static String stamp(List<Path> aars, Path staged) throws Exception {
        // Each input adds its path and then its bytes to one SHA-256 digest.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> inputs = new ArrayList<>(aars);
        inputs.add(Paths.get("src/main/AndroidManifest.xml"));
        // The tool's own source is an input, so editing it redoes the work.
        inputs.add(Paths.get("tools/AndroidPrep.java"));
        for (String dir : List.of("src/main/res", "src/main/assets")) {
            if (!Files.isDirectory(Paths.get(dir))) continue;
            try (Stream<Path> s = Files.walk(Paths.get(dir))) {
                // Sorted, so the digest depends on the files' content and not on walk order.
                s.filter(Files::isRegularFile).sorted().forEach(inputs::add);
            }
        }
        for (Path f : inputs) {
            md.update(f.toString().getBytes(StandardCharsets.UTF_8));
            md.update(Files.readAllBytes(f));
        }
        // the packages whose R the staged sources name
        for (Path f : sourceFiles(staged)) {
            // Only R references count, such as com.example.lib.R from an import, so edits to other
            // source text leave the stamp unchanged.
            Matcher m = Pattern.compile("[a-z0-9_.]+\\.R\\b").matcher(Files.readString(f));
            while (m.find()) md.update(m.group().getBytes(StandardCharsets.UTF_8));
        }
        // The digest is written as 64 hex digits.
        return HexFormat.of().formatHex(md.digest());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each entry's children before it, so every folder is empty when it
            // is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
