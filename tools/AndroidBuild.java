/*
 * The build's own Android step, run by the pom (exec-maven-plugin) as a single-file Java program:
 *   java tools/AndroidBuild.java <repo> <target> <android-all.jar> <framework-res.apk> <aapt>
 *
 * 1. Copies the sources (001_com, 002_plugin, stubs) into target/src, minus the files that
 *    left-out.txt names (globs relative to the repository, '#' starts a comment).
 * 2. Unpacks the AARs that Maven copied to target/aars/{main,test}: their classes go to
 *    target/classes (test-only AARs to target/test-classes), their res is rewritten so that
 *    Debian's aapt v1 (API 29 framework) links it.
 * 3. Builds a small "android" package with the newer framework attrs and colours that the AARs
 *    use (names and real ids read from android-all), links the app's manifest, res and assets with
 *    every AAR's res into target/resources.ap_, and writes the R classes: the app's own
 *    (com.jz.xydj) in full, one per AAR package with that AAR's symbols, and one for each other R
 *    package that the sources import, holding the symbols those sources use.
 * 4. Writes com/android/tools/test_config.properties for Robolectric.
 */

import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Made absolute in main from the first two arguments before any step runs; every step below
     * resolves its paths against them.
     */
    static Path repo, target;

    /**
     * Takes five positional arguments without checking them, so fewer throws
     * ArrayIndexOutOfBoundsException before anything is written. The steps must run in this order:
     * link uses the AAR list from unpackAars and, through scanRUses, the sources that copySources
     * put under target/src.
     */
    public static void main(String[] args) throws Exception {
        repo = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        Path androidAll = Paths.get(args[2]);
        Path frameworkRes = Paths.get(args[3]);
        String aapt = args[4];
        long t0 = System.currentTimeMillis();
        copySources();
        List<Aar> aars = unpackAars();
        link(aars, androidAll, frameworkRes, aapt);
        System.out.println("[android-build] done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---------------------------------------------------------------- sources

    static final String[] ROOTS = {"001_com/src/main/java", "002_plugin/src/main/java", "stubs"};

    /**
     * Rebuilds target/src from ROOTS. Each regular file is tested against every left-out glob, and
     * only .kt and .java files that no glob matches are copied, keeping their repository-relative
     * path.
     */
    static void copySources() throws IOException {
        List<String> patterns = new ArrayList<>();
        for (String line : Files.readAllLines(repo.resolve("left-out.txt"))) {
            int hash = line.indexOf('#');
            String p = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (!p.isEmpty()) patterns.add(p);
        }
        List<PathMatcher> matchers = new ArrayList<>();
        // Globs are matched against repository-relative paths with '/' separators, so '*' stays
        // inside one folder while '**' crosses folders.
        for (String p : patterns) matchers.add(FileSystems.getDefault().getPathMatcher("glob:" + p));
        // Hit count per pattern, kept in the same order as patterns and used only for the warning
        // at the end.
        int[] used = new int[patterns.size()];
        Path out = target.resolve("src");
        // Wiped first so that a file deleted from the repository, or newly left out, does not
        // survive from an earlier run.
        deleteTree(out);
        int copied = 0, left = 0;
        for (String root : ROOTS) {
            Path dir = repo.resolve(root);
            Files.createDirectories(out.resolve(root));
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(dir)) {
                files = s.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path f : files) {
                // Backslashes become '/' so the same globs also match when the build runs on
                // Windows.
                String rel = repo.relativize(f).toString().replace('\\', '/');
                boolean skip = false;
                for (int i = 0; i < matchers.size(); i++) {
                    // Every matcher is tried rather than stopping at the first, so each pattern
                    // that matches the file is counted.
                    if (matchers.get(i).matches(Paths.get(rel))) { used[i]++; skip = true; }
                }
                // The match is counted before this filter, so a glob that hits only non-source
                // files is not reported as matching nothing; such files are neither copied nor
                // counted as left out.
                if (!(rel.endsWith(".kt") || rel.endsWith(".java"))) continue;
                if (skip) { left++; continue; }
                Path dst = out.resolve(rel);
                Files.createDirectories(dst.getParent());
                Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
                copied++;
            }
        }
        for (int i = 0; i < patterns.size(); i++)
            if (used[i] == 0) System.out.println("[android-build] WARNING: left-out.txt line matches nothing: " + patterns.get(i));
        System.out.println("[android-build] sources: " + copied + " compiled, " + left + " left out");
    }

    // ---------------------------------------------------------------- AARs

    static class Aar {
        /**
         * name is the AAR file name without ".aar". pkg comes from the AAR's manifest and stays
         * null without one. res and rtxt stay null when there is no usable res folder or no R.txt.
         */
        String name, pkg;
        Path dir, res, rtxt;
        boolean testOnly;
    }

    /**
     * Main AARs come first, then test-only ones, each set in sorted file-name order; this order
     * later decides which macro wins and the -S order of the link.
     */
    static List<Aar> unpackAars() throws IOException {
        Path mainDir = target.resolve("aars/main"), testDir = target.resolve("aars/test");
        Set<String> mainNames = new TreeSet<>();
        if (Files.isDirectory(mainDir)) try (Stream<Path> s = Files.list(mainDir)) {
            s.forEach(p -> mainNames.add(p.getFileName().toString()));
        }
        Set<String> testNames = new TreeSet<>();
        if (Files.isDirectory(testDir)) try (Stream<Path> s = Files.list(testDir)) {
            s.forEach(p -> testNames.add(p.getFileName().toString()));
        }
        // An AAR file that is in both folders counts as main only, so its classes land in
        // target/classes and its res is linked.
        testNames.removeAll(mainNames);
        List<Aar> aars = new ArrayList<>();
        Path unpacked = target.resolve("aar");
        deleteTree(unpacked);
        for (String n : mainNames) aars.add(unpackAar(mainDir.resolve(n), unpacked, target.resolve("classes"), false));
        for (String n : testNames) aars.add(unpackAar(testDir.resolve(n), unpacked, target.resolve("test-classes"), true));
        System.out.println("[android-build] AARs: " + mainNames.size() + " main, " + testNames.size() + " test-only");
        return aars;
    }

    static Aar unpackAar(Path file, Path unpacked, Path classesOut, boolean testOnly) throws IOException {
        Aar a = new Aar();
        a.name = file.getFileName().toString().replaceAll("\\.aar$", "");
        a.dir = unpacked.resolve(a.name);
        a.testOnly = testOnly;
        // The archive is unpacked with no filter, so every entry is kept and nothing is rewritten;
        // only the jars inside are filtered and jetified below.
        unzip(file, a.dir, null);
        Files.createDirectories(classesOut);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
        Path libs = a.dir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
        }
        // The jars of all AARs extract into one classes folder, so a class present in two of them
        // is overwritten by whichever is extracted later.
        for (Path jar : jars) unzip(jar, classesOut, AndroidBuild::keepClassEntry);
        Path manifest = a.dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            // The first package attribute in the manifest text is used; without one, pkg stays
            // null and link writes no R class from this AAR.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
            if (m.find()) a.pkg = m.group(1);
        }
        Path res = a.dir.resolve("res");
        // A res folder that holds only empty subfolders counts as absent.
        if (Files.isDirectory(res) && !isEmptyDir(res)) a.res = res;
        Path rtxt = a.dir.resolve("R.txt");
        if (Files.exists(rtxt)) a.rtxt = rtxt;
        return a;
    }

    /**
     * Keeps every entry outside META-INF except module-info.class; inside META-INF it keeps only
     * Kotlin module files and service registrations. For example, "META-INF/MANIFEST.MF" is
     * dropped, while "META-INF/services/x.Y" and "a/B.class" are kept.
     */
    static boolean keepClassEntry(String name) {
        if (name.endsWith("module-info.class")) return false;
        if (name.startsWith("META-INF/")) return name.endsWith(".kotlin_module") || name.startsWith("META-INF/services/");
        return true;
    }

    // ---------------------------------------------------------------- resources

    static void link(List<Aar> aars, Path androidAll, Path frameworkRes, String aapt) throws Exception {
        Path manifest = repo.resolve("001_com/src/main/AndroidManifest.xml");
        Path appRes = repo.resolve("001_com/src/main/res");
        Path assets = repo.resolve("001_com/src/main/assets");
        Path fixed = target.resolve("aar-res");
        deleteTree(fixed);
        // macros (material 1.11+) are inlined everywhere
        Map<String, String> macros = new HashMap<>();
        // Only macros with a plain-text body are collected. They come from the values folders of
        // every AAR, test-only ones included, and for a name defined twice the AAR later in the
        // list wins.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Aar a : aars) if (a.res != null) for (Path f : walk(a.res)) if (f.getParent().getFileName().toString().startsWith("values")) {
            Matcher m = macro.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        List<Path> resDirs = new ArrayList<>();
        for (Aar a : aars) {
            // Test-only AARs still supply macros, but none of their res reaches the link.
            if (a.res == null || a.testOnly) continue;
            Path out = fixed.resolve(a.name);
            for (Path f : walk(a.res)) {
                Path dst = out.resolve(a.res.relativize(f).toString());
                Files.createDirectories(dst.getParent());
                // XML in a folder whose name starts with "values" gets the values rewrites, any
                // other XML gets the reference rewrite, and non-XML files such as images are
                // copied unchanged.
                if (f.toString().endsWith(".xml")) write(dst, fixXml(read(f), f.getParent().getFileName().toString().startsWith("values"), macros));
                else Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
            }
            resDirs.add(out);
        }
        // Scans the rewritten copies together with the app's res, so each framework name they use
        // that API 29 lacks gets its id before the main link.
        Path extraApk = buildExtraFramework(resDirs, appRes, androidAll, frameworkRes, aapt);

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("r-txt");
        Files.createDirectories(symbols);
        Path apk = target.resolve("resources.ap_");
        // With aapt v1 the first -S folder wins a conflict, so the app's res, added first,
        // overrides AAR res. --auto-add-overlay lets the later folders add resources the earlier
        // ones lack. The second -I supplies the newer framework symbols.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes.toString(), "-I", extraApk.toString()));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // -m with -J writes the app's R.java under its package folders in gen;
        // --output-text-symbols writes the full symbol table as R.txt into the symbols folder,
        // which is read next.
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
        run(cmd);
        // Must equal the manifest's package. aapt has already written this package's full R into
        // gen, so it is marked done below and never rewritten.
        String appPkg = "com.jz.xydj";
        Map<String, String> values = new HashMap<>();    // "type name" -> value
        Map<String, List<String>> styleables = new HashMap<>();
        List<String> all = Files.readAllLines(symbols.resolve("R.txt"));
        for (String line : all) {
            // Each line is "kind type name value", and the split keeps at most four parts so that
            // a styleable array stays whole. For example, "int[] styleable Foo { 0x7f010000,
            // 0x7f010001 }" maps key "styleable Foo" to "{ 0x7f010000, 0x7f010001 }", and "int
            // attr color 0x7f010000" maps "attr color" to "0x7f010000".
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            values.put(p[1] + " " + p[2], p[3]);
        }
        // one R per AAR package, with that AAR's symbols
        Set<String> done = new HashSet<>(Set.of(appPkg));
        // Sorted by package. AARs that share a package merge their names into one set, so each
        // package gets one R class.
        Map<String, Set<String>> perPkg = new TreeMap<>();
        for (Aar a : aars) {
            // Test-only AARs, and AARs without a package or an R.txt, get no R class here; their
            // package can still get one from scanRUses if the sources use it.
            if (a.testOnly || a.pkg == null || a.rtxt == null) continue;
            Set<String> keys = perPkg.computeIfAbsent(a.pkg, k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(a.rtxt)) {
                String[] p = line.split(" ", 4);
                // The AAR's R.txt supplies only names. Every value comes from the link's R.txt, so
                // the ids match resources.ap_, and writeR drops any name the link does not define.
                if (p.length >= 3) keys.add(p[1] + " " + p[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : perPkg.entrySet()) {
            // add returns false for a package that is already done, which leaves the app's own R
            // as aapt wrote it.
            if (done.add(e.getKey())) writeR(gen, e.getKey(), e.getValue(), values);
        }
        // the project's other R packages: the symbols that their sources use
        Map<String, Set<String>> used = scanRUses(appPkg, values);
        for (Map.Entry<String, Set<String>> e : used.entrySet()) {
            if (done.contains(e.getKey())) continue;
            done.add(e.getKey());
            writeR(gen, e.getKey(), e.getValue(), values);
        }
        // Robolectric's configuration
        Path cfg = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Both paths are absolute, because repo and target were made absolute in main.
        write(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + appPkg + "\n");
    }

    /**
     * Applies text rewrites only. The values flag selects the values-folder rewrites, and the
     * macro expansion at the end runs for both kinds of file.
     */
    static String fixXml(String s, boolean values, Map<String, String> macros) {
        if (values) {
            // Macro definitions are removed here; each use is replaced at the end from the
            // collected map.
            s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            // Both <id name="x"/> and <id name="x"></id> become <item type="id" name="x"/>.
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // Drops the format from a redeclared android: attr in either attribute order: <attr
            // format="color" name="android:textColor" and <attr name="android:textColor"
            // format="color" both become <attr name="android:textColor".
            s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            // A dimen whose value ends in '%' becomes a generic item, so <dimen
            // name="a">50%</dimen> turns into <item type="dimen" name="a">50%</item>.
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        } else {
            // A value "@id/x" becomes "@+id/x", so an id referenced in a layout is created even if
            // nothing else declares it. The leading quote limits this to references that start an
            // attribute value.
            s = s.replace("\"@id/", "\"@+id/");
        }
        if (s.contains("@macro/")) {
            // Every "@macro/name" is replaced by its collected value, or by "@null" for a name
            // that no AAR defines, and quoteReplacement keeps '$' and '\' in a value literal. For
            // example, with a macro m_a of "?attr/colorPrimary", "@macro/m_a" becomes
            // "?attr/colorPrimary".
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    /** An "android" package with the framework attrs and colours newer than API 29, at their real ids. */
    static Path buildExtraFramework(List<Path> resDirs, Path appRes, Path androidAll, Path frameworkRes, String aapt) throws Exception {
        Set<String> known = new HashSet<>();
        // Collects, as "type/name", every resource the API 29 framework already defines. For
        // example, a dump line "spec resource 0x01010001 android:attr/foo: flags=..." adds
        // "attr/foo".
        Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+?):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) known.add(m.group(1) + "/" + m.group(2));
            }
        }
        // Waits only after the output has been read to the end, so a full pipe cannot stall aapt.
        p.waitFor();
        Set<String> wanted = new TreeSet<>();
        // Catches android names written as name="android:x" in styles and styleables, as
        // ?android:attr/x or ?android:x, and as an attribute preceded by a space, so "
        // android:layout_width=" gives "layout_width".
        Pattern attrUse = Pattern.compile("(?:name=\"android:|\\?android:attr/|\\?android:| android:)([A-Za-z0-9_]+)");
        Pattern colorUse = Pattern.compile("@android:color/([A-Za-z0-9_]+)");
        List<Path> dirs = new ArrayList<>(resDirs);
        if (Files.isDirectory(appRes)) dirs.add(appRes);
        // Only .xml files are scanned, and a name is wanted only when the API 29 dump lacks it.
        for (Path d : dirs) for (Path f : walk(d)) if (f.toString().endsWith(".xml")) {
            String s = read(f);
            Matcher m = attrUse.matcher(s);
            while (m.find()) if (!known.contains("attr/" + m.group(1))) wanted.add("attr/" + m.group(1));
            m = colorUse.matcher(s);
            while (m.find()) if (!known.contains("color/" + m.group(1))) wanted.add("color/" + m.group(1));
        }
        StringBuilder valuesXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder publicXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // A null parent leaves the system class loader out, so android.R is loaded from the
        // android-all jar rather than from this program's class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String w : wanted) {
                String type = w.substring(0, w.indexOf('/')), name = w.substring(w.indexOf('/') + 1);
                Integer id = null;
                try {
                    // The field's int is the id that android-all gives the name. A name with no
                    // public static field there is skipped and gets no entry.
                    Field f = cl.loadClass("android.R$" + type).getField(name);
                    if (Modifier.isStatic(f.getModifiers())) id = f.getInt(null);
                } catch (ReflectiveOperationException | LinkageError e) { /* not a framework symbol */ }
                if (id == null) continue;
                // Each attr accepts every value format, so any use in the XML links. Each colour
                // gets a fixed grey value.
                if (type.equals("attr"))
                    valuesXml.append("  <attr name=\"").append(name).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
                else valuesXml.append("  <color name=\"").append(name).append("\">#ff808080</color>\n");
                // public.xml pins the entry to its android-all id, written as eight hex digits, so
                // references compiled into resources.ap_ carry that same id.
                publicXml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
            }
        }
        valuesXml.append("</resources>\n");
        publicXml.append("</resources>\n");
        Path dir = target.resolve("extra-framework");
        deleteTree(dir);
        write(dir.resolve("res/values/values.xml"), valuesXml.toString());
        write(dir.resolve("res/values/public.xml"), publicXml.toString());
        // The package name "android" lets these entries resolve as android: references when the
        // result is passed to the app link as the second -I.
        write(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("extra.apk");
        // -x has aapt create extending, non-application ids, as for a framework package, instead
        // of app ids.
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-I", frameworkRes.toString(), "-F", apk.toString()));
        return apk;
    }

    /** R packages imported by the sources (other than the app's) with the "type name" keys they use. */
    static Map<String, Set<String>> scanRUses(String appPkg, Map<String, String> values) throws IOException {
        Map<String, Set<String>> out = new TreeMap<>();
        Pattern pkgDecl = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);
        // Matches Java or Kotlin imports of an R class, with or without a type. "import com.a.R;"
        // gives package com.a and no type, while "import com.a.R.string" gives com.a and type
        // string.
        Pattern importR = Pattern.compile("^\\s*import\\s+([\\w.]+)\\.R(?:\\.(\\w+))?\\s*;?\\s*$", Pattern.MULTILINE);
        // Matches R.type.name only where R is preceded by neither a word character nor a dot, so
        // "com.a.R.id.x" and "MyR.id.x" are not counted.
        Pattern ref = Pattern.compile("(?<![\\w.])R\\.(\\w+)\\.(\\w+)");
        for (String root : ROOTS) {
            // Scans the copied tree, so left-out sources add no symbols.
            Path dir = target.resolve("src").resolve(root);
            if (!Files.isDirectory(dir)) continue;
            for (Path f : walk(dir)) {
                String s = read(f);
                Matcher m = importR.matcher(s);
                String rPkg = null, typeOnly = null;
                // Only the first R import in a file counts.
                if (m.find()) { rPkg = m.group(1); typeOnly = m.group(2); }
                else if (s.contains("R.")) {
                    Matcher pm = pkgDecl.matcher(s);
                    if (pm.find()) rPkg = pm.group(1);
                }
                // The app's package is skipped because its full R already exists. So is every
                // package starting with "android", which covers both android and androidx
                // packages.
                if (rPkg == null || rPkg.equals(appPkg) || rPkg.startsWith("android")) continue;
                Set<String> keys = out.computeIfAbsent(rPkg, k -> new LinkedHashSet<>());
                Matcher r = ref.matcher(s);
                while (r.find()) keys.add(r.group(1) + " " + r.group(2));
                // After "import com.a.R.string", bare uses count too, so "string.app_name" adds
                // "string app_name".
                if (typeOnly != null) {
                    Matcher t = Pattern.compile("\\b" + typeOnly + "\\.(\\w+)").matcher(s);
                    while (t.find()) keys.add(typeOnly + " " + t.group(1));
                }
            }
        }
        // a styleable brings its index fields
        for (Set<String> keys : out.values()) {
            List<String> styleables = keys.stream().filter(k -> k.startsWith("styleable ")).collect(Collectors.toList());
            for (String k : styleables) {
                String prefix = k + "_";
                for (String v : values.keySet()) if (v.startsWith(prefix)) keys.add(v);
            }
        }
        // A package none of whose keys the link defines gets no R class.
        out.entrySet().removeIf(e -> e.getValue().stream().noneMatch(values::containsKey));
        return out;
    }

    /**
     * Groups the keys by type into nested classes, in sorted type order. A key the link lacks is
     * skipped, and values are copied as text.
     */
    static void writeR(Path gen, String pkg, Set<String> keys, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String k : keys) {
            String v = values.get(k);
            if (v == null) continue;
            String type = k.substring(0, k.indexOf(' ')), name = k.substring(k.indexOf(' ') + 1);
            StringBuilder sb = types.computeIfAbsent(type, t -> new StringBuilder());
            // A value starting with '{' is a styleable array, so "{ 0x7f010000, 0x7f010001 }"
            // becomes the initializer of an int[] field; any other value becomes a plain int.
            if (v.startsWith("{")) sb.append("    public static final int[] ").append(name).append(" = ").append(v).append(";\n");
            else sb.append("    public static final int ").append(name).append(" = ").append(v).append(";\n");
        }
        StringBuilder java = new StringBuilder("/* Generated by tools/AndroidBuild.java from the aapt link. */\npackage " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            java.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        java.append("}\n");
        write(gen.resolve(pkg.replace('.', '/')).resolve("R.java"), java.toString());
    }

    // ---------------------------------------------------------------- helpers

    interface EntryFilter { boolean keep(String name); }

    /**
     * Extracts each non-directory entry that the filter keeps, or every entry when filter is null,
     * and overwrites existing files.
     */
    static void unzip(Path zip, Path out, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (filter != null && !filter.keep(e.getName()))) continue;
                // An entry whose normalized path leaves out, such as "../a.txt", is skipped.
                Path dst = out.resolve(e.getName()).normalize();
                if (!dst.startsWith(out)) continue;
                Files.createDirectories(dst.getParent());
                // Class files are jetified only when a filter is given, which happens for the jar
                // extraction in unpackAar; the AAR archive itself is copied as it is.
                if (filter != null && e.getName().endsWith(".class")) Files.write(dst, jetify(in.readAllBytes()));
                else Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // Old support-library names in AAR classes (SmartRefreshLayout 2.x is published unjetified) to AndroidX.
    static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /**
     * Rewrites only the UTF-8 entries of a class file's constant pool, which hold class names and
     * descriptors, and copies every other byte unchanged. The rest of the class file refers to
     * pool entries by index, not by byte offset, so a changed string length shifts nothing it
     * needs.
     */
    static byte[] jetify(byte[] b) {
        // Reading the bytes as ISO-8859-1 maps each byte to one char, so a class that never
        // mentions android/support/ is returned untouched.
        if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(b.length + 256);
        out.write(b, 0, 10);
        // Bytes 0 to 9 hold the magic number, the two versions and the big-endian pool count. Pool
        // entries are numbered 1 to count-1, hence i starts at 1.
        int n = ((b[8] & 0xff) << 8) | (b[9] & 0xff), p = 10;
        for (int i = 1; i < n; i++) {
            int tag = b[p] & 0xff, len;
            if (tag == 1) {
                // Tag 1 is a UTF-8 entry: a two-byte big-endian length, then that many bytes.
                int l = ((b[p + 1] & 0xff) << 8) | (b[p + 2] & 0xff);
                String u = new String(b, p + 3, l, StandardCharsets.ISO_8859_1);
                // Table order matters. The ViewPager entry runs before the
                // "android/support/v4/view/" prefix, so ViewPager moves to androidx/viewpager
                // while other view classes go to androidx/core/view. For example,
                // "Landroid/support/v4/view/ViewCompat;" (36 bytes) becomes
                // "Landroidx/core/view/ViewCompat;" (31 bytes).
                for (String[] m : JETIFY) u = u.replace(m[0], m[1]);
                byte[] nu = u.getBytes(StandardCharsets.ISO_8859_1);
                // The length is taken from the rewritten bytes and written big-endian, since the
                // replacement can change it.
                out.write(1); out.write(nu.length >> 8); out.write(nu.length & 0xff); out.write(nu, 0, nu.length);
                p += 3 + l;
                continue;
            }
            switch (tag) {
                // Class, string, method type, module and package entries take 3 bytes with the
                // tag. A method handle takes 4. A long or a double takes 9 and uses two pool
                // slots, hence i++. Every other tag (integer, float, member refs, name-and-type,
                // dynamic, invoke dynamic) takes 5.
                case 7: case 8: case 16: case 19: case 20: len = 3; break;
                case 15: len = 4; break;
                case 5: case 6: len = 9; i++; break;
                default: len = 5;
            }
            out.write(b, p, len);
            p += len;
        }
        // Everything after the pool is copied verbatim.
        out.write(b, p, b.length - p);
        return out.toByteArray();
    }

    /**
     * Runs the command with stderr merged into stdout and prints the output only on a non-zero
     * exit. It then throws with the first three words of the command, e.g. "aapt package -f".
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.out.println(out);
            throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, Math.min(3, cmd.size()))));
        }
    }

    /**
     * Returns regular files only, sorted by path, so the scans and the macro map see files in the
     * same order on every run.
     */
    static List<Path> walk(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    /**
     * True when no regular file lies anywhere below, so a tree of empty folders counts as empty.
     */
    static boolean isEmptyDir(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.noneMatch(Files::isRegularFile); }
    }

    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

    static void write(Path p, String s) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, s.getBytes(StandardCharsets.UTF_8));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order lists children before their parent folder, so each folder is
            // already empty when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
