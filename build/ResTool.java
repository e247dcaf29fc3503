import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, phase generate-sources) as a single-file program:
 *   java build/ResTool.java key=value ...
 * 1. unpacks every AAR named in aarList (ordered, from dependency:build-classpath): classes.jar and
 *    libs/*.jar go into classesDir, res/ is copied with aapt2-only syntax rewritten for aapt v1;
 *    AARs only in testAarList go into testClassesDir;
 * 2. runs a first aapt pass (R.java only) to learn which resources the app + library res define, and
 *    fails if the Java sources (src) use a kept R.<type>.<name> that no res defines;
 * 3. writes public.xml + ids.xml for the kept R names that are defined, so aapt v1 gives each its kept
 *    id (attr is pinned to type 0x01 because aapt v1 insists on it, the type that R.java has at 0x01
 *    is pinned to R.java's attr type id, and both are swapped back afterwards); kept names that no res
 *    defines are not pinned (listed in target/aapt/not-defined.txt);
 * 4. runs aapt package (v1) against framework-res.apk, producing the .ap_ and R.java files, and swaps
 *    the two type ids back in resources.arsc, every binary XML and every generated R.java;
 * 5. checks the kept R files against the table (every pinned int, and for every styleable index
 *    that res defines, the attr it selects in the kept array);
 * 6. leaves the library R.java files (not the kept packages) in genSrcDir and writes
 *    com/android/tools/test_config.properties for Robolectric.
 */
public class ResTool {
    static Map<String, String> opt = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        Path target = Paths.get(opt.get("target")).toAbsolutePath();
        Path work = target.resolve("aapt");
        List<Path> aars = readList(Paths.get(opt.get("aarList")));
        List<Path> testAars = readList(Paths.get(opt.get("testAarList")));
        testAars.removeAll(aars);
        List<Path> appRes = splitPaths(opt.get("res"));
        List<Path> srcDirs = splitPaths(opt.get("src"));
        Path manifest = Paths.get(opt.get("manifest")).toAbsolutePath();
        List<Path> keptR = splitPaths(opt.get("keptR"));
        Path classesDir = Paths.get(opt.get("classesDir")).toAbsolutePath();
        Path testClassesDir = Paths.get(opt.get("testClassesDir")).toAbsolutePath();
        Path genSrc = Paths.get(opt.get("genSrcDir")).toAbsolutePath();
        Path assets = Paths.get(opt.get("assets")).toAbsolutePath();
        String aapt = opt.getOrDefault("aapt", "aapt");
        String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        String appPkg = manifestPackage(manifest);
        Map<String, RClass> kept = new LinkedHashMap<>();
        for (Path r : keptR) kept.put(r.toString(), RClass.parse(Files.readString(r)));
        Path probe = work.resolve("r-probe");
        Path probeR = probe.resolve(appPkg.replace('.', '/')).resolve("R.java");

        // ---- up to date? -------------------------------------------------------------------
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> stampInputs = new ArrayList<>();
        stampInputs.addAll(aars); stampInputs.addAll(testAars); stampInputs.add(manifest);
        stampInputs.addAll(keptR); stampInputs.add(Paths.get(opt.get("self")));
        for (Path r : appRes) if (Files.isDirectory(r)) try (Stream<Path> s = Files.walk(r)) { s.sorted().forEach(stampInputs::add); }
        if (Files.isDirectory(assets)) try (Stream<Path> s = Files.walk(assets)) { s.sorted().forEach(stampInputs::add); }
        for (Path p : stampInputs) {
            md.update(p.toString().getBytes(StandardCharsets.UTF_8));
            if (Files.isRegularFile(p)) md.update((Files.size(p) + ":" + Files.getLastModifiedTime(p).toMillis()).getBytes());
        }
        md.update(String.join(" ", args).getBytes(StandardCharsets.UTF_8));
        String stamp = HexFormat.of().formatHex(md.digest());
        Path stampFile = work.resolve("stamp");
        Path apk = work.resolve("app.ap_");
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(apk) && Files.exists(probeR)
                && Files.isDirectory(genSrc) && Files.isDirectory(classesDir.resolve("androidx"))) {
            log("resources up to date");
            checkReferences(srcDirs, kept.values(), RClass.parse(Files.readString(probeR))); // sources may have changed
            writeTestConfig(testClassesDir, apk, manifest, assets);
            return;
        }
        deleteTree(work);
        deleteTree(genSrc);
        Files.createDirectories(work);

        // ---- 1. AARs -------------------------------------------------------------------------
        List<Path> libRes = new ArrayList<>();
        LinkedHashSet<String> rPackages = new LinkedHashSet<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = work.resolve("aars").resolve(name);
            unzip(aar, dir);
            extractJars(dir, classesDir);
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) rPackages.add(pkg);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path fixed = work.resolve("lib-res").resolve(name);
                copyFixed(res, fixed);
                libRes.add(fixed);
            }
        }
        for (Path aar : testAars) {
            Path dir = work.resolve("test-aars").resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
            unzip(aar, dir);
            extractJars(dir, testClassesDir);
        }

        // ---- 2. which resources do the app + library res define? -----------------------------
        List<Path> resDirs = new ArrayList<>(); // -S order: app res first, then libraries (first match wins)
        for (Path r : appRes) {
            if (!Files.isDirectory(r)) continue;
            Path fixed = work.resolve("app-res-" + resDirs.size());
            copyFixed(r, fixed);
            resDirs.add(fixed);
        }
        resDirs.addAll(libRes);
        List<String> aaptBase = List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
                "--no-crunch", "-M", manifest.toString(), "-I", framework);
        List<String> cmd = new ArrayList<>(aaptBase);
        cmd.add("-J"); cmd.add(Files.createDirectories(probe).toString());
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        runAapt(cmd, work, "probe");
        RClass defined = RClass.parse(Files.readString(probeR));
        checkReferences(srcDirs, kept.values(), defined);

        // ---- 3. public.xml / ids.xml for the kept names that res defines ---------------------
        Map<String, Integer> typeIds = new TreeMap<>();
        for (RClass rc : kept.values())
            for (var e : rc.ints.entrySet()) {
                String type = e.getKey().split("/")[0];
                if (type.equals("styleable")) continue;
                int tid = (e.getValue() >> 16) & 0xff;
                Integer old = typeIds.put(type, tid);
                if (old != null && old != tid) fail("type " + type + " has ids 0x" + hex(old) + " and 0x" + hex(tid) + " in the kept R files");
            }
        int attrType = typeIds.getOrDefault("attr", 1);
        // aapt v1 aborts ("First type is not attr!") unless attr is type 0x01: build with attr at 0x01
        // and the type R.java has at 0x01 at attrType, then swap the two ids in the outputs.
        IntUnaryOperator swap = id -> {
            if ((id >>> 24) != 0x7f || attrType == 1) return id;
            int t = (id >> 16) & 0xff;
            if (t == 1) return (id & 0xff00ffff) | (attrType << 16);
            if (t == attrType) return (id & 0xff00ffff) | (1 << 16);
            return id;
        };
        Map<String, String> xmlNames = xmlNamesOf(resDirs); // R field name -> name used in res (dots)
        Path genRes = work.resolve("gen-res");
        Files.createDirectories(genRes.resolve("values"));
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Map<String, Integer> pins = new TreeMap<>();
        Set<String> notDefined = new TreeSet<>();
        for (RClass rc : kept.values())
            for (var e : rc.ints.entrySet()) {
                if (e.getKey().startsWith("styleable/")) continue;
                if (!defined.ints.containsKey(e.getKey())) { notDefined.add(e.getKey()); continue; }
                Integer old = pins.put(e.getKey(), e.getValue());
                if (old != null && !old.equals(e.getValue())) fail(e.getKey() + " has two ids in the kept R files");
            }
        for (var e : pins.entrySet()) {
            String[] tn = e.getKey().split("/");
            String xmlName = tn[0].equals("style") ? xmlNames.getOrDefault("style/" + tn[1], tn[1]) : tn[1];
            pub.append("    <public type=\"").append(tn[0]).append("\" name=\"").append(xmlName)
               .append("\" id=\"0x").append(hex(swap.applyAsInt(e.getValue()))).append("\" />\n");
            // layout-only ids (@+id) are assigned after public ids are checked: declare them
            if (tn[0].equals("id")) ids.append("    <item type=\"id\" name=\"").append(tn[1]).append("\" />\n");
        }
        Files.writeString(genRes.resolve("values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(genRes.resolve("values/ids.xml"), ids.append("</resources>\n"));
        Files.write(work.resolve("not-defined.txt"), notDefined);

        // ---- 4. aapt package, then swap attr/type-0x01 back -----------------------------------
        for (RClass rc : kept.values()) rPackages.remove(rc.pkg);
        rPackages.remove(appPkg);
        Path rRaw = work.resolve("r-raw");
        cmd = new ArrayList<>(aaptBase);
        cmd.addAll(List.of("-J", Files.createDirectories(rRaw).toString(), "-F", apk.toString(), "-S", genRes.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        if (!rPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", rPackages)); }
        runAapt(cmd, work, "aapt");
        if (attrType != 1) {
            patchApk(apk, swap);
            try (Stream<Path> s = Files.walk(rRaw)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".java")).toList())
                    Files.writeString(f, swapJava(Files.readString(f), swap));
            }
        }

        // ---- 5. check the kept R files against the table -------------------------------------
        RClass table = RClass.parse(Files.readString(rRaw.resolve(appPkg.replace('.', '/')).resolve("R.java")));
        List<String> bad = new ArrayList<>();
        int styleables = 0;
        for (var k : kept.entrySet()) {
            RClass rc = k.getValue();
            for (var e : rc.ints.entrySet()) {
                Integer t = table.ints.get(e.getKey());
                if (!e.getKey().startsWith("styleable/")) {
                    if (pins.containsKey(e.getKey()) && !e.getValue().equals(t))
                        bad.add(k.getKey() + ": " + e.getKey() + " kept 0x" + hex(e.getValue()) + " table " + (t == null ? "missing" : "0x" + hex(t)));
                } else if (t != null) { // styleable index defined by res: must select the same attr
                    String x = owner(rc, e.getKey().substring("styleable/".length()));
                    int[] ka = x == null ? null : rc.arrays.get(x), ta = x == null ? null : table.arrays.get(x);
                    int kAttr = ka != null && e.getValue() < ka.length ? ka[e.getValue()] : -1;
                    int tAttr = ta != null && t < ta.length ? ta[t] : -2;
                    if (kAttr != tAttr) bad.add(k.getKey() + ": " + e.getKey() + " selects attr 0x" + hex(kAttr) + " in the kept array, 0x" + hex(tAttr) + " in the table");
                    styleables++;
                }
            }
        }
        if (!bad.isEmpty()) { bad.forEach(System.err::println); fail(bad.size() + " kept R values differ from the resource table"); }
        log("kept R files match the table: " + pins.size() + " ids pinned, " + styleables + " styleable indices checked, "
                + notDefined.size() + " kept names not defined by res (not pinned); R for " + rPackages.size() + " library packages");

        // ---- 6. library R sources, test config -----------------------------------------------
        Files.createDirectories(genSrc);
        for (String p : rPackages) {
            Path src = rRaw.resolve(p.replace('.', '/')).resolve("R.java");
            Path dst = genSrc.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(dst.getParent());
            Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING);
        }
        writeTestConfig(testClassesDir, apk, manifest, assets);
        Files.writeString(stampFile, stamp);
    }

    static void runAapt(List<String> cmd, Path work, String name) throws IOException, InterruptedException {
        Files.writeString(work.resolve(name + "-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (pr.waitFor() != 0) { System.err.println(out); fail("aapt failed (command in " + work.resolve(name + "-command.txt") + ")"); }
        if (!out.isBlank()) Files.writeString(work.resolve(name + "-output.txt"), out);
    }

    // ---- R names used by the Java sources ----------------------------------------------------
    /** Fails the build if the sources use a kept R.<type>.<name> that no res defines (defined = R of the first aapt pass). */
    static void checkReferences(List<Path> srcDirs, Collection<RClass> kept, RClass defined) throws IOException {
        List<String> bad = new ArrayList<>();
        for (RClass rc : kept)
            for (var ref : referencedNames(srcDirs, rc.pkg).entrySet()) {
                String type = ref.getKey().split("/")[0], name = ref.getKey().split("/")[1];
                String why = null;
                if (type.equals("styleable") && rc.arrays.containsKey(name)) {
                    if (!defined.arrays.containsKey(name)) why = "no <declare-styleable name=\"" + name + "\">";
                } else if (!rc.ints.containsKey(ref.getKey())) {
                    why = "not in the kept " + rc.pkg + ".R";
                } else if (!defined.ints.containsKey(ref.getKey())) {
                    String x = type.equals("styleable") ? owner(rc, name) : null;
                    why = x == null ? "not defined in any res folder"
                            : "<declare-styleable name=\"" + x + "\"> missing or without <attr name=\"" + name.substring(x.length() + 1).replaceFirst("^android_", "android:") + "\">";
                }
                if (why != null) bad.add("R." + type + "." + name + " (used in " + ref.getValue() + "): " + why);
            }
        if (!bad.isEmpty() && "warn".equals(opt.get("missingRes"))) log("WARNING: " + bad.size() + " resource name(s) used by the Java sources are not defined by the app or library res:\n  " + String.join("\n  ", bad));
        else if (!bad.isEmpty()) fail(bad.size() + " resource name(s) used by the Java sources are not defined by the app or library res:\n  " + String.join("\n  ", bad));
    }

    /** "type/name" -> first file using it, for every R.type.name of package pkg's R in the sources. */
    static Map<String, String> referencedNames(List<Path> srcDirs, String pkg) throws IOException {
        Map<String, String> refs = new TreeMap<>();
        Pattern pkgDecl = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
        Pattern rImport = Pattern.compile("^\\s*import\\s+([\\w.]+)\\.R\\s*;", Pattern.MULTILINE);
        Pattern shortRef = Pattern.compile("(?<![\\w.])R\\.([a-z]+)\\.(\\w+)");
        Pattern fullRef = Pattern.compile("(?<![\\w.])" + Pattern.quote(pkg) + "\\s*\\.\\s*R\\.([a-z]+)\\.(\\w+)");
        for (Path dir : srcDirs) {
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(dir)) { files = s.filter(p -> p.toString().endsWith(".java") && !p.endsWith("R.java")).sorted().toList(); }
            for (Path f : files) {
                String src = COMMENTS_AND_LITERALS.matcher(Files.readString(f)).replaceAll(" ");
                Matcher pd = pkgDecl.matcher(src), ri = rImport.matcher(src);
                boolean ownR = ri.find() ? ri.group(1).equals(pkg) : pd.find() && pd.group(1).equals(pkg);
                for (Matcher m : ownR ? List.of(shortRef.matcher(src), fullRef.matcher(src)) : List.of(fullRef.matcher(src)))
                    while (m.find()) refs.putIfAbsent(m.group(1) + "/" + m.group(2), dir.relativize(f).toString());
            }
        }
        return refs;
    }

    static final Pattern COMMENTS_AND_LITERALS = Pattern.compile("//[^\n]*|/\\*[\\s\\S]*?\\*/|\"(?:\\\\.|[^\"\\\\\n])*\"|'(?:\\\\.|[^'\\\\\n])*'");

    /** The styleable array a kept index field X_y belongs to (longest array name X with X_ as prefix). */
    static String owner(RClass rc, String field) {
        return rc.arrays.keySet().stream().filter(a -> field.startsWith(a + "_")).max(Comparator.comparingInt(String::length)).orElse(null);
    }

    // ------------------------------------------------------------------------------------------
    static void writeTestConfig(Path testClassesDir, Path apk, Path manifest, Path assets) throws IOException {
        Path f = testClassesDir.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.createDirectories(assets.getParent());
        Path assetsDir = Files.isDirectory(assets) ? assets : Files.createDirectories(apk.getParent().resolve("empty-assets"));
        Files.writeString(f, "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_merged_assets=" + assetsDir + "\n"
                + "android_custom_package=" + manifestPackage(manifest) + "\n");
    }

    /** aapt2-only syntax in library (and app) resources, rewritten so aapt v1 accepts it. */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

    static String fixXml(String s, boolean values) {
        if (values) {
            s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
            Matcher m = ATTR_TAG.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String tag = m.group();
                if (tag.contains("name=\"android:")) tag = FORMAT.matcher(tag).replaceAll("");
                m.appendReplacement(sb, Matcher.quoteReplacement(tag));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        // aapt v1 resolves @id/x only if x is already declared: declare on first use instead
        return s.replace("\"@id/", "\"@+id/");
    }

    static void copyFixed(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.toList()) {
                Path d = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) { Files.createDirectories(d); continue; }
                if (p.toString().endsWith(".xml")) {
                    boolean values = p.getParent().getFileName().toString().startsWith("values");
                    Files.writeString(d, fixXml(Files.readString(p), values));
                } else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Maps "style/Base_Theme_X" to "Base.Theme.X" for every style defined in the res dirs (first wins). */
    static Map<String, String> xmlNamesOf(List<Path> resDirs) throws IOException {
        Map<String, String> m = new HashMap<>();
        Pattern p = Pattern.compile("<style\\s[^>]*name=\"([^\"]+)\"");
        for (Path r : resDirs) {
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values")).toList()) {
                    Matcher mm = p.matcher(Files.readString(f));
                    while (mm.find()) m.putIfAbsent("style/" + mm.group(1).replaceAll("[.:-]", "_"), mm.group(1));
                }
            }
        }
        return m;
    }

    // ---- binary patching ---------------------------------------------------------------------
    static void patchApk(Path apk, IntUnaryOperator swap) throws IOException {
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile zf = new ZipFile(apk.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                byte[] b = zf.getInputStream(e).readAllBytes();
                ByteBuffer bb = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) patchTable(bb, swap);
                else if (b.length >= 8 && bb.getShort(0) == 0x0003 && bb.getShort(2) == 8) patchXml(bb, swap);
                ZipEntry ne = new ZipEntry(e.getName());
                ne.setMethod(e.getMethod());
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32(); crc.update(b);
                    ne.setSize(b.length); ne.setCompressedSize(b.length); ne.setCrc(crc.getValue());
                }
                zo.putNextEntry(ne); zo.write(b); zo.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void patchValue(ByteBuffer b, int at, IntUnaryOperator swap) { // Res_value at 'at'
        int type = b.get(at + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(at + 4, swap.applyAsInt(b.getInt(at + 4)));
    }

    static void patchTable(ByteBuffer b, IntUnaryOperator swap) {
        int headerSize = b.getShort(2) & 0xffff, size = b.getInt(4);
        for (int c = headerSize; c < size; c += b.getInt(c + 4)) {
            if ((b.getShort(c) & 0xffff) != 0x0200) continue; // package
            int pkgId = b.getInt(c + 8);
            if (pkgId != 0x7f) continue;
            int typeStrings = c + b.getInt(c + 268);
            int attrType = swap.applyAsInt(0x7f010000) >> 16 & 0xff;
            // swap the names of type 1 and type attrType in the type string pool
            int count = b.getInt(typeStrings + 8), hs = b.getShort(typeStrings + 2) & 0xffff;
            if (attrType - 1 < count) {
                int o1 = b.getInt(typeStrings + hs), o2 = b.getInt(typeStrings + hs + 4 * (attrType - 1));
                b.putInt(typeStrings + hs, o2); b.putInt(typeStrings + hs + 4 * (attrType - 1), o1);
            }
            b.putInt(typeStrings + 16, b.getInt(typeStrings + 16) & ~1); // not sorted any more
            int ph = b.getShort(c + 2) & 0xffff, pend = c + b.getInt(c + 4);
            for (int t = c + ph; t < pend; t += b.getInt(t + 4)) {
                int type = b.getShort(t) & 0xffff;
                if (type == 0x0202) { // typeSpec
                    b.put(t + 8, (byte) (swap.applyAsInt(0x7f000000 | ((b.get(t + 8) & 0xff) << 16)) >> 16));
                } else if (type == 0x0201) { // type
                    b.put(t + 8, (byte) (swap.applyAsInt(0x7f000000 | ((b.get(t + 8) & 0xff) << 16)) >> 16));
                    int flags = b.get(t + 9) & 0xff;
                    if (flags != 0) throw new IllegalStateException("sparse/offset16 type chunk not supported");
                    int entryCount = b.getInt(t + 12), entriesStart = t + b.getInt(t + 16), th = b.getShort(t + 2) & 0xffff;
                    for (int i = 0; i < entryCount; i++) {
                        int off = b.getInt(t + th + 4 * i);
                        if (off == -1) continue;
                        int e = entriesStart + off;
                        int esize = b.getShort(e) & 0xffff, eflags = b.getShort(e + 2) & 0xffff;
                        if ((eflags & 0x0001) != 0) { // complex (bag)
                            b.putInt(e + 8, swap.applyAsInt(b.getInt(e + 8))); // parent
                            int mcount = b.getInt(e + 12);
                            for (int m = 0, mp = e + esize; m < mcount; m++, mp += 12) {
                                b.putInt(mp, swap.applyAsInt(b.getInt(mp))); // attr name
                                patchValue(b, mp + 4, swap);
                            }
                        } else patchValue(b, e + esize, swap);
                    }
                }
            }
        }
    }

    static void patchXml(ByteBuffer b, IntUnaryOperator swap) {
        int size = b.getInt(4);
        for (int c = 8; c < size; c += b.getInt(c + 4)) {
            int type = b.getShort(c) & 0xffff, hs = b.getShort(c + 2) & 0xffff, csize = b.getInt(c + 4);
            if (type == 0x0180) { // resource map
                for (int p = c + hs; p < c + csize; p += 4) b.putInt(p, swap.applyAsInt(b.getInt(p)));
            } else if (type == 0x0102) { // start element
                int ext = c + hs;
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, attrCount = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < attrCount; i++) patchValue(b, ext + attrStart + i * attrSize + 12, swap);
            } else if (type == 0x0104) { // cdata
                patchValue(b, c + hs + 4, swap);
            }
        }
    }

    static String swapJava(String s, IntUnaryOperator swap) {
        Matcher m = Pattern.compile("0x7f[0-9a-fA-F]{6}").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, "0x" + hex(swap.applyAsInt((int) Long.parseLong(m.group().substring(2), 16))));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- R.java parsing ----------------------------------------------------------------------
    static class RClass {
        Map<String, Integer> ints = new LinkedHashMap<>();   // "type/name" -> value
        Map<String, int[]> arrays = new LinkedHashMap<>();   // styleable name -> attr ids
        String pkg;

        static String packageOf(String src) {
            Matcher m = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE).matcher(src);
            return m.find() ? m.group(1) : "";
        }

        static RClass parse(String src) {
            src = src.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
            RClass r = new RClass();
            r.pkg = packageOf(src);
            Matcher cls = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)\\s*\\{").matcher(src);
            List<int[]> spans = new ArrayList<>();
            List<String> names = new ArrayList<>();
            while (cls.find()) { names.add(cls.group(1)); spans.add(new int[]{cls.end(), 0}); }
            for (int i = 0; i < spans.size(); i++) spans.get(i)[1] = i + 1 < spans.size() ? spans.get(i + 1)[0] : src.length();
            Pattern intF = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
            Pattern arrF = Pattern.compile("int\\[\\]\\s+(\\w+)\\s*=\\s*(?:new\\s+int\\[\\]\\s*)?\\{([^}]*)\\}");
            for (int i = 0; i < spans.size(); i++) {
                String body = src.substring(spans.get(i)[0], spans.get(i)[1]);
                String type = names.get(i);
                Matcher m = intF.matcher(body);
                while (m.find()) r.ints.put(type + "/" + m.group(1), (int) Long.decode(m.group(2)).longValue());
                Matcher a = arrF.matcher(body);
                while (a.find()) {
                    String list = a.group(2).trim();
                    int[] v = list.isEmpty() ? new int[0] : Arrays.stream(list.split(",")).map(String::trim).filter(x -> !x.isEmpty()).mapToInt(x -> (int) Long.decode(x).longValue()).toArray();
                    r.arrays.put(a.group(1), v);
                }
            }
            return r;
        }
    }

    // ---- small helpers -----------------------------------------------------------------------
    interface IntUnaryOperator { int applyAsInt(int v); }

    static String hex(int v) { return String.format("%08x", v); }
    static void log(String s) { System.out.println("[restool] " + s); }
    static void fail(String s) { System.err.println("[restool] ERROR: " + s); System.exit(1); }

    static List<Path> readList(Path f) throws IOException {
        String s = Files.exists(f) ? Files.readString(f).trim() : "";
        return splitPaths(s);
    }

    static List<Path> splitPaths(String s) {
        List<Path> l = new ArrayList<>();
        if (s == null || s.isBlank()) return l;
        for (String p : s.split(File.pathSeparator + "|,")) if (!p.isBlank()) l.add(Paths.get(p.trim()).toAbsolutePath());
        return l;
    }

    static String manifestPackage(Path m) throws IOException {
        Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
        if (!mm.find()) fail("no package in " + m);
        return mm.group(1);
    }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipInputStream zi = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = zi.getNextEntry()) != null; ) {
                Path d = dir.resolve(e.getName()).normalize();
                if (!d.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(d); continue; }
                Files.createDirectories(d.getParent());
                Files.copy(zi, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractJars(Path aarDir, Path classesDir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        for (Path j : jars) {
            try (ZipInputStream zi = new ZipInputStream(Files.newInputStream(j))) {
                for (ZipEntry e; (e = zi.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory() || n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA") || n.equals("META-INF/MANIFEST.MF"))) continue;
                    Path d = classesDir.resolve(n).normalize();
                    if (!d.startsWith(classesDir)) continue;
                    Files.createDirectories(d.getParent());
                    Files.copy(zi, d, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
