/*
 * The Android part of the Maven build (no Gradle, no Android SDK), run by exec-maven-plugin with the
 * JDK's single-file launcher: java tools/AndroidBuild.java key=value ...
 *
 * 1. Sources: copies the .kt/.java files of src/main/java and of every stubs/<library>/ folder (not
 *    stubs/backend) into sources=, and those of src/test/java into testSources=, less the files that
 *    build-excludes.txt names (excludes=).
 * 2. AARs (aars=, Maven's resolution order): classes.jar and libs/*.jar are unzipped into classesOut=;
 *    res/ is copied to work=/res/<aar> and rewritten for Debian's aapt (v1, framework API 29); assets
 *    are merged. Test-only AARs (testAars=) only get their classes unzipped into testClassesOut=.
 * 3. aapt package: the app's src/main/res first (a rewritten copy), then each AAR's res as overlays,
 *    against framework=; writes R.java for package= and extraPackages= into sources=, the resource APK
 *    into apk= and the symbol table into work=/R.txt.
 * 4. An R class for every AAR package, from the AAR's own R.txt with the values of the final table.
 * 5. com/android/tools/test_config.properties (testClassesOut=): what Robolectric reads to find the
 *    manifest and the resource APK.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * All state is static: arg holds the parsed key=value arguments for the whole run, and rewriteRes
 * fills frameworkNames on first use. The order in main matters: sources are copied before
 * applicationThatCompiles looks there for the Application class, and aapt must write work=/R.txt
 * before the library R classes are built from it.
 */
public class AndroidBuild {
    /**
     * Filled by main before anything else runs; a key read through need() that is absent ends the
     * run.
     */
    static final Map<String, String> arg = new HashMap<>();
    /**
     * Entries look like "attr/textColor"; null until the first rewriteRes call, after which every
     * later call and known() reuse the same set.
     */
    static Set<String> frameworkNames;

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so a value may itself hold '='. An argument with no '=' makes
        // substring(0, -1) throw, and a repeated key keeps its last value.
        for (String a : args) { int i = a.indexOf('='); arg.put(a.substring(0, i), a.substring(i + 1)); }
        Path base = Paths.get(need("base"));
        Path sources = Paths.get(need("sources"));
        Path work = Paths.get(need("work"));
        Path classesOut = Paths.get(need("classesOut"));
        Path testClassesOut = Paths.get(need("testClassesOut"));
        String framework = need("framework");
        // Checked before anything is deleted or copied, so a machine without the framework file
        // stops with the install hint and exit status 1.
        if (!Files.isRegularFile(Paths.get(framework)))
            fail(framework + " is missing: apt-get install aapt android-framework-res");

        // Entries are compared with each file's path relative to base, as Path.toString writes it,
        // e.g. src/main/java/com/x/A.java; the same set filters both main and test sources.
        Set<String> excludes = readExcludes(Paths.get(need("excludes")));
        copySources(base, sources, excludes, mainRoots(base));
        copySources(base, Paths.get(need("testSources")), excludes, List.of(base.resolve("src/test/java")));

        // AARs: unpacked into work= again only when the resolved list changes; their classes are then
        // copied into emptied class folders, so that no class of a file now left out stays behind
        List<Path> aars = pathList(arg.get("aars")), testAars = pathList(arg.get("testAars"));
        Path stamp = work.resolve("aars-unpacked.txt"), libsFile = work.resolve("libs.txt");
        // The stamp lists both AAR lists in order; any change to either list, or to the fixed
        // first line, no longer equals the stored stamp and forces a full unpack.
        String stampText = "jetified 3\n" + aars + "\n" + testAars + "\n";
        Path resRoot = work.resolve("res"), assetsOut = work.resolve("assets");
        Path aarClasses = work.resolve("classes"), aarTestClasses = work.resolve("test-classes");
        // libs.txt must exist too, because everything after this block reads it instead of the
        // AARs.
        if (!(Files.exists(stamp) && Files.readString(stamp).equals(stampText) && Files.exists(libsFile))) {
            // All four trees are cleared so that resources, assets or classes of an AAR dropped
            // from the list can't linger.
            deleteTree(aarClasses); deleteTree(aarTestClasses); deleteTree(resRoot); deleteTree(assetsOut);
            StringBuilder libs = new StringBuilder();
            Set<String> seen = new HashSet<>();
            for (Path aar : aars) {
                // An AAR whose file name, less .aar, was already seen is skipped, so the first one
                // in Maven's order wins.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                if (!seen.add(name)) continue;
                Path dir = resRoot.resolve(name);
                // unpack returns the package= of the AAR's manifest, or null when there is none;
                // null is stored as "-".
                String pkg = unpack(aar, aarClasses, dir, assetsOut);
                boolean hasRes = Files.isDirectory(dir.resolve("res"));
                if (hasRes) rewriteRes(dir.resolve("res"));
                // One tab-separated line per AAR, e.g. "foo-1.0\tcom.foo\ttrue", read back below
                // as l[0] name, l[1] package and l[2] whether res/ exists.
                libs.append(name).append('\t').append(pkg == null ? "-" : pkg).append('\t').append(hasRes).append('\n');
            }
            // Created even when testAars is empty, because copyTree below walks this folder and
            // Files.walk throws on a missing path.
            Files.createDirectories(aarTestClasses);
            for (Path aar : testAars) unpack(aar, aarTestClasses, null, null);
            Files.writeString(libsFile, libs.toString());
            Files.writeString(stamp, stampText);
        }
        deleteTree(classesOut); deleteTree(testClassesOut);
        copyTree(aarClasses, classesOut);
        copyTree(aarTestClasses, testClassesOut);
        List<String[]> libs = new ArrayList<>();
        // Blank lines are skipped; each kept line splits into the three fields written above.
        for (String l : Files.readAllLines(libsFile)) if (!l.isBlank()) libs.add(l.split("\t"));

        // aapt
        Path manifest = applicationThatCompiles(base.resolve("src/main/AndroidManifest.xml"), sources, work);
        Path apk = Paths.get(need("apk"));
        Files.createDirectories(apk.getParent());
        // -f overwrites the APK, -m puts each R.java in its package's folders under -J, and
        // --auto-add-overlay lets an overlay add resources the base set lacks; R.txt lands in
        // work=.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-J", sources.toString(),
                "--output-text-symbols", work.toString(), "-F", apk.toString()));
        // aapt takes a colon-separated list here; the same string is split on ':' below to know
        // which packages already have an R class.
        String extra = arg.getOrDefault("extraPackages", "");
        if (!extra.isBlank()) { cmd.add("--extra-packages"); cmd.add(extra); }
        // The app's res is rewritten in a copy so src/main/res itself is never changed; the folder
        // is passed as the first -S even when the app has no res.
        Path appRes = work.resolve("app-res");
        deleteTree(appRes);
        Files.createDirectories(appRes);
        Path res = base.resolve("src/main/res");
        if (Files.isDirectory(res)) {
            copyTree(res, appRes);
            rewriteRes(appRes);
            declarePinnedIds(appRes);
        }
        cmd.add("-S"); cmd.add(appRes.toString());
        // Only AARs with a res/ folder, in Maven's order; aapt takes the first match from left to
        // right, so the app's resources win over an AAR's and earlier AARs over later ones.
        for (String[] l : libs) if (l[2].equals("true")) { cmd.add("-S"); cmd.add(resRoot.resolve(l[0]).resolve("res").toString()); }
        Path assets = base.resolve("src/main/assets");
        // The app's own assets and the merged AAR assets are each added when present.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        if (Files.isDirectory(assetsOut)) { cmd.add("-A"); cmd.add(assetsOut.toString()); }
        run(cmd);

        // R classes of the libraries
        Symbols table = Symbols.read(work.resolve("R.txt"));
        // Packages whose R.java aapt already wrote: the app's and the extra packages. Adding each
        // library package as it is written also keeps two AARs with one package from writing it
        // twice.
        Set<String> own = new HashSet<>(Arrays.asList(extra.split(":")));
        own.add(need("package"));
        for (String[] l : libs) {
            Path rTxt = resRoot.resolve(l[0]).resolve("R.txt");
            // AARs with no package, or with a missing or empty R.txt, get no R class.
            if (l[1].equals("-") || own.contains(l[1]) || !Files.exists(rTxt) || Files.size(rTxt) == 0) continue;
            own.add(l[1]);
            writeLibraryR(l[1], Symbols.read(rTxt), table, sources);
        }

        // Robolectric's build-system configuration
        Path config = testClassesOut.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + need("package") + "\n");
    }

    // ------------------------------------------------------------------ sources
    static Set<String> readExcludes(Path f) throws IOException {
        Set<String> out = new HashSet<>();
        if (!Files.exists(f)) return out;
        for (String l : Files.readAllLines(f)) {
            // '#' starts a comment to the end of the line and blank results are dropped; a missing
            // file gives no excludes.
            String p = l.replaceAll("#.*", "").trim();
            if (!p.isEmpty()) out.add(p);
        }
        return out;
    }

    static List<Path> mainRoots(Path base) throws IOException {
        // src/main/java comes first, then each stubs/ folder except backend, sorted by name.
        // copySources copies without REPLACE_EXISTING, so the same relative path in two roots
        // stops the build with FileAlreadyExistsException unless one of them is excluded.
        List<Path> roots = new ArrayList<>(List.of(base.resolve("src/main/java")));
        Path stubs = base.resolve("stubs");
        if (Files.isDirectory(stubs)) try (var s = Files.list(stubs)) {
            s.filter(Files::isDirectory).filter(p -> !p.getFileName().toString().equals("backend")).sorted().forEach(roots::add);
        }
        return roots;
    }

    static void copySources(Path base, Path sources, Set<String> excludes, List<Path> roots) throws IOException {
        // The target is emptied first, so a file removed or newly excluded leaves no copy behind.
        deleteTree(sources);
        for (Path root : roots) {
            if (!Files.isDirectory(root)) continue;
            try (var s = Files.walk(root)) {
                for (Path p : (Iterable<Path>) s::iterator) {
                    String name = p.getFileName().toString();
                    if (!(name.endsWith(".kt") || name.endsWith(".java"))) continue;
                    if (excludes.contains(base.relativize(p).toString())) continue;
                    // Keeps the path below its root: stubs/xpopup/com/lxj/X.java becomes
                    // sources/com/lxj/X.java.
                    Path t = sources.resolve(root.relativize(p).toString());
                    Files.createDirectories(t.getParent());
                    Files.copy(p, t);
                }
            }
        }
    }

    /**
     * The manifest, or while its Application class is still left out of the compile, a copy of it in
     * work= that names the class it builds on (baseApplication=) instead, so that the rest can run.
     */
    static Path applicationThatCompiles(Path manifest, Path sources, Path work) throws IOException {
        String m = Files.readString(manifest);
        // Finds android:name in the first <application> tag; group 1 keeps the tag up to just
        // before that attribute, whether or not other attributes come first.
        Matcher app = Pattern.compile("(<application\\b[^>]*?)\\s+android:name=\"([^\"]+)\"").matcher(m);
        if (!app.find()) return manifest;
        // A leading dot takes the package= argument: ".App" with package com.x gives com.x.App,
        // looked for as sources/com/x/App.java or App.kt.
        String cls = app.group(2).startsWith(".") ? need("package") + app.group(2) : app.group(2);
        String path = cls.replace('.', '/');
        if (Files.exists(sources.resolve(path + ".java")) || Files.exists(sources.resolve(path + ".kt"))) return manifest;
        // baseApplication= is needed only when the class is absent from sources, e.g. because
        // build-excludes.txt names it.
        String base = need("baseApplication");
        System.out.println("[AndroidBuild] " + cls + " does not compile yet: the manifest names " + base + " for now");
        Path copy = work.resolve("AndroidManifest.xml");
        Files.createDirectories(work);
        // Only that attribute's value changes; the text before and after the match is kept as it
        // was.
        Files.writeString(copy, m.substring(0, app.start()) + app.group(1) + " android:name=\"" + base + "\"" + m.substring(app.end()));
        return copy;
    }

    // ------------------------------------------------------------------ AARs
    static String unpack(Path aar, Path classesOut, Path resDir, Path assetsOut) throws IOException {
        // Stays null when the manifest has no package= attribute.
        String pkg = null;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Jar entries are unpacked for every AAR, test ones included; all other entries
                // are skipped when resDir is null.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = z.getInputStream(e)) { unzip(in, classesOut); }
                } else if (resDir == null) {
                    continue;
                } else if (n.startsWith("res/") || n.equals("R.txt")) {
                    // res/ entries and R.txt keep their path, landing at resDir/res and
                    // resDir/R.txt, where main looks for them.
                    copyEntry(z, e, resDir.resolve(n));
                } else if (n.startsWith("assets/")) {
                    // Strips "assets/" (7 characters); all AARs share assetsOut, so a later AAR's
                    // file overwrites an earlier one with the same path.
                    copyEntry(z, e, assetsOut.resolve(n.substring(7)));
                } else if (n.equals("AndroidManifest.xml")) {
                    // The first package= match in the AAR's manifest text is taken.
                    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"")
                            .matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        return pkg;
    }

    static void unzip(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Every jar lands in one folder, so their manifests and signature files would
            // overwrite one another; they and module-info.class are not copied.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
            // An entry whose normalized path leaves the out folder, such as one naming ../x, is
            // dropped.
            Path t = out.resolve(n).normalize();
            if (!t.startsWith(out)) continue;
            Files.createDirectories(t.getParent());
            byte[] bytes = zin.readAllBytes();
            // ISO_8859_1 maps each byte to one char, so the search runs on the raw bytes; only
            // classes naming the support library are rewritten.
            if (n.endsWith(".class") && new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) bytes = jetify(bytes);
            // Java 7 class files with no stack map frames (written for Android's verifier, e.g. the WeChat
            // SDK) are marked Java 6, whose verifier works the frames out itself
            if (n.endsWith(".class") && bytes.length > 8 && bytes[6] == 0 && bytes[7] == 51
                    && !new String(bytes, StandardCharsets.ISO_8859_1).contains("StackMapTable")) bytes[7] = 50;
            // Files.write replaces an existing file, so a class found in two jars keeps the copy
            // written last.
            Files.write(t, bytes);
        }
    }

    /** Names of the old support library that AndroidX took over (what Jetifier does for a Gradle build). */
    static final String[][] SUPPORT_TO_ANDROIDX = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** Rewrites the support-library names in a class file's constant pool. */
    static byte[] jetify(byte[] cls) throws IOException {
        // Copies the magic and version (two ints) and the pool count unchanged, rewrites only Utf8
        // entries, then copies the rest byte for byte; this works because fields, methods and
        // attributes refer to the pool by index, not by offset.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indices run from 1 to count-1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // readUTF and writeUTF use the two-byte length and modified UTF-8 of class
                    // files, so the new length is written with the new text.
                    String u = in.readUTF();
                    // Replacements run in table order, so android/support/v4/view/ViewPager is
                    // mapped by its own entry before the general android/support/v4/view/ prefix
                    // could turn it into androidx/core/view/ViewPager; descriptors such as
                    // Landroid/support/v4/view/ViewPager; change too.
                    for (String[] m : SUPPORT_TO_ANDROIDX) u = u.replace(m[0], m[1]);
                    out.writeUTF(u);
                    break;
                // Long and double entries take two pool slots, hence the extra i++.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // Integer, float, field, method and interface-method refs, name-and-type and the
                // dynamic entries are four bytes each.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Method handle: one kind byte and a two-byte index.
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // Class, string, method type, module and package entries hold one two-byte index.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // Any other tag ends the unpack with an IOException, which main does not catch.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        in.transferTo(out);
        return buf.toByteArray();
    }

    static void copyEntry(ZipFile z, ZipEntry e, Path t) throws IOException {
        Files.createDirectories(t.getParent());
        // REPLACE_EXISTING lets a later entry with the same target path overwrite an earlier one.
        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
    }

    // ------------------------------------------------------------------ resources for aapt v1 / API 29
    static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_USE = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * The short <id name="x"/> form becomes <item type="id" name="x"/>.
     */
    static final Pattern SHORT_ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * A percent dimen such as <dimen name="w">50%p</dimen> becomes <item format="fraction"
     * name="w" type="dimen">50%p</item>.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    /**
     * An android: attr inside a styleable is cut to a bare reference when the framework knows it,
     * dropping its format and values, and removed otherwise.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s+([^>]*?)name=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>", Pattern.DOTALL);
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
    static final Pattern FRAMEWORK_REF = Pattern.compile("@android:([a-z]+)/([A-Za-z0-9_.]+)");
    /**
     * A whole <item> whose value is a framework theme reference (?android:x or ?android:attr/x);
     * XML_THEME_REF matches the same as an XML attribute.
     */
    static final Pattern ITEM_THEME_REF = Pattern.compile("\\s*<item\\s+name=\"[^\"]+\"[^>]*>\\s*\\?android:(?:attr/)?([A-Za-z0-9_.]+)\\s*</item>");
    static final Pattern XML_THEME_REF = Pattern.compile("\\s+[A-Za-z0-9_]+:[A-Za-z0-9_]+\\s*=\\s*\"\\?android:(?:attr/)?([A-Za-z0-9_.]+)\"");

    /** Rewrites what aapt v1 with the API 29 framework can't read: aapt2-only forms, newer framework names. */
    static void rewriteRes(Path res) throws Exception {
        // Loaded once per run through aapt dump; every later res folder reuses the set.
        if (frameworkNames == null) frameworkNames = frameworkPublicNames(need("framework"));
        List<Path> files = new ArrayList<>();
        try (var s = Files.walk(res)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add); }
        Map<String, String> macros = new HashMap<>();
        // Macros are gathered from all values* files of this tree before any file is rewritten, so
        // a use in one file finds a definition in another.
        for (Path f : files) if (isValues(f)) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String t = Files.readString(f), before = t;
            boolean values = isValues(f);
            if (t.contains("<macro") || t.contains("@macro/")) {
                t = MACRO.matcher(t).replaceAll("");
                // Up to five passes, so a macro whose text uses another macro expands up to five
                // levels deep; an unknown name is left as it is.
                for (int i = 0; i < 5 && t.contains("@macro/"); i++)
                    t = MACRO_USE.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            }
            if (values) {
                t = SHORT_ID.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = PERCENT_DIMEN.matcher(t).replaceAll("<item format=\"fraction\" name=\"$1\" type=\"dimen\">$2</item>");
                // <attr name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>, while an attr API 29 lacks, such as android:lStar,
                // is removed.
                t = ANDROID_ATTR.matcher(t).replaceAll(m -> known("attr", m.group(2)) ? "<attr name=\"android:" + m.group(2) + "\"/>" : "");
                t = ANDROID_ITEM.matcher(t).replaceAll(m -> known("attr", m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            } else {
                // Outside values every @id reference becomes @+id, so a referenced id is created
                // even where no file declares it.
                t = t.replace("\"@id/", "\"@+id/");
                // Unknown android: attributes are dropped from tags, e.g. android:lStar="0.5".
                t = ANDROID_XML_ATTR.matcher(t).replaceAll(m -> known("attr", m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            }
            // An unknown framework reference takes a neutral value of its type: grey for color,
            // 0dp, 0, false, a transparent color for drawable; other types are left as they are,
            // so aapt may still reject them.
            t = FRAMEWORK_REF.matcher(t).replaceAll(m -> {
                if (known(m.group(1), m.group(2))) return Matcher.quoteReplacement(m.group());
                switch (m.group(1)) {
                    case "color": return "#ff808080";
                    case "dimen": return "0dp";
                    case "integer": return "0";
                    case "bool": return "false";
                    case "drawable": return "@android:color/transparent";
                    default: return Matcher.quoteReplacement(m.group());
                }
            });
            // A theme reference to an unknown framework attr removes the whole <item> in values
            // and the whole XML attribute elsewhere.
            t = (values ? ITEM_THEME_REF : XML_THEME_REF).matcher(t)
                    .replaceAll(m -> known("attr", m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            // Only changed files are written back.
            if (!t.equals(before)) Files.writeString(f, t);
        }
    }

    /**
     * Needs frameworkNames already loaded, which rewriteRes does before its first call.
     */
    static boolean known(String type, String name) { return frameworkNames.contains(type + "/" + name); }

    /**
     * Covers qualified folders too, such as values-v21 or values-night.
     */
    static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

    /** aapt v1 refuses a pinned id that only a layout's @+id creates: declare each such id in values. */
    static void declarePinnedIds(Path res) throws IOException {
        // Only res/values is scanned, not qualified values folders; main runs this after
        // rewriteRes, so short <id name=.../> forms already read as <item type="id">.
        Path values = res.resolve("values");
        if (!Files.isDirectory(values)) return;
        Set<String> pinned = new TreeSet<>(), declared = new HashSet<>();
        Pattern pub = Pattern.compile("<public\\s[^>]*>"), item = Pattern.compile("<item\\s[^>]*>");
        Pattern name = Pattern.compile("name=\"([^\"]+)\""), typeId = Pattern.compile("type=\"id\"");
        try (var s = Files.list(values)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String x = Files.readString(f);
                for (Pattern p : List.of(pub, item)) {
                    Matcher m = p.matcher(x);
                    while (m.find()) {
                        // A tag counts only with type="id"; <public> names go to pinned and <item>
                        // names to declared.
                        if (!typeId.matcher(m.group()).find()) continue;
                        Matcher n = name.matcher(m.group());
                        if (n.find()) (p == pub ? pinned : declared).add(n.group(1));
                    }
                }
            }
        }
        // Pinned ids that a values file already declares need nothing; the TreeSet keeps the
        // generated entries sorted.
        pinned.removeAll(declared);
        if (pinned.isEmpty()) return;
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : pinned) b.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(values.resolve("zz_pinned_ids.xml"), b.append("</resources>\n").toString());
    }

    static Set<String> frameworkPublicNames(String framework) throws Exception {
        // stderr is merged into stdout, which is read to its end before waitFor, as a process may
        // otherwise wait on a full pipe.
        Process p = start(List.of("aapt", "dump", "resources", framework));
        Set<String> names = new HashSet<>();
        // Only spec lines with exactly this flags value are kept, stored as "type/name".
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+)/([A-Za-z0-9_.]+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) names.add(m.group(1) + "/" + m.group(2)); }
        }
        // A non-zero exit or fewer than 1000 names counts as a failed dump.
        if (p.waitFor() != 0 || names.size() < 1000) fail("aapt dump resources " + framework + " failed");
        return names;
    }

    // ------------------------------------------------------------------ R.txt and library R classes
    static final class Symbols {
        /**
         * Values stay as R.txt writes them, e.g. 0x7f040001, sorted by type and name.
         */
        final Map<String, Map<String, String>> ints = new TreeMap<>();      // type -> name -> value
        /**
         * Attr ids of each styleable in file order.
         */
        final Map<String, List<String>> arrays = new LinkedHashMap<>();     // styleable -> attr ids
        /**
         * Index of each attr within its styleable, keyed by the part after "Name_".
         */
        final Map<String, Map<String, Integer>> indices = new HashMap<>();  // styleable -> attr -> index

        static Symbols read(Path f) throws IOException {
            Symbols s = new Symbols();
            String current = null;
            for (String l : Files.readAllLines(f)) {
                l = l.trim();
                if (l.isEmpty()) continue;
                // Lines look like "int color accent 0x7f050000", "int[] styleable Foo {
                // 0x7f040001, 0x7f040002 }" or "int styleable Foo_bar 1"; splitting into at most
                // four fields keeps an array's braces in w[3].
                String[] w = l.split("\\s+", 4);
                if (w[0].equals("int[]")) {
                    // Index lines normally follow their array, so the last array read is tried
                    // first.
                    current = w[2];
                    List<String> ids = new ArrayList<>();
                    for (String v : l.substring(l.indexOf('{') + 1, l.lastIndexOf('}')).split(",")) if (!v.isBlank()) ids.add(v.trim());
                    s.arrays.put(current, ids);
                    s.indices.put(current, new LinkedHashMap<>());
                } else if (w[1].equals("styleable")) {
                    // Otherwise the longest array name that prefixes the line wins: with arrays
                    // Foo and Foo_Bar, Foo_Bar_size belongs to Foo_Bar as attr size. A line with
                    // no owner is dropped.
                    String owner = current != null && w[2].startsWith(current + "_") ? current : null;
                    if (owner == null)
                        for (String a : s.arrays.keySet())
                            if (w[2].startsWith(a + "_") && (owner == null || a.length() > owner.length())) owner = a;
                    // Integer.decode accepts both decimal and 0x forms.
                    if (owner != null) s.indices.get(owner).put(w[2].substring(owner.length() + 1), Integer.decode(w[3]));
                } else {
                    // Every other line, attrs included, goes by type into ints.
                    s.ints.computeIfAbsent(w[1], k -> new TreeMap<>()).put(w[2], w[3]);
                }
            }
            return s;
        }
    }

    /**
     * Each name the library's R.txt lists is written with the final table's value, never the
     * library's own; names the table lacks are left out, and a type with none left gets no class.
     */
    static void writeLibraryR(String pkg, Symbols lib, Symbols table, Path out) throws IOException {
        StringBuilder b = new StringBuilder("/* Generated by tools/AndroidBuild.java. */\npackage ").append(pkg)
                .append(";\n\npublic final class R {\n  private R() {}\n");
        for (var type : lib.ints.entrySet()) {
            Map<String, String> values = table.ints.getOrDefault(type.getKey(), Map.of());
            StringBuilder c = new StringBuilder();
            for (String name : type.getValue().keySet()) {
                String v = values.get(name);
                if (v != null) c.append("    public static final int ").append(name).append(" = ").append(v).append(";\n");
            }
            if (c.length() > 0) b.append("  public static final class ").append(type.getKey()).append(" {\n").append(c).append("  }\n");
        }
        StringBuilder c = new StringBuilder();
        for (String s : lib.arrays.keySet()) {
            // A styleable that aapt did not produce is left out.
            List<String> tableIds = table.arrays.get(s);
            if (tableIds == null) continue;
            Map<String, Integer> tableIndex = table.indices.get(s);
            List<String> libIds = lib.arrays.get(s);
            // Attrs are ordered by id and each index constant is its position in that order, so
            // array and indices agree: a at 0x7f040002 and b at 0x7f040001 give { 0x7f040001,
            // 0x7f040002 } with Foo_b = 0 and Foo_a = 1. Two attrs with one id keep only the later
            // name.
            TreeMap<Long, String> byId = new TreeMap<>();
            for (var a : lib.indices.get(s).entrySet()) {
                Integer ti = tableIndex.get(a.getKey());
                long id;
                if (ti != null) id = Long.decode(tableIds.get(ti));
                else {   // a framework attr newer than API 29 (android:lStar): the id the AAR recorded
                    // The library's own id at its own index; an index past its array gives 0, and
                    // then the attr is dropped, as is any attr missing from the table whose name
                    // does not start with android_.
                    long libId = a.getValue() < libIds.size() ? Long.decode(libIds.get(a.getValue())) : 0;
                    if (!a.getKey().startsWith("android_") || libId == 0) continue;
                    id = libId;
                }
                byId.put(id, a.getKey());
            }
            c.append("    public static final int[] ").append(s).append(" = {");
            int i = 0;
            for (long id : byId.keySet()) c.append(i++ == 0 ? " " : ", ").append(String.format("0x%08x", id));
            c.append(" };\n");
            i = 0;
            for (String a : byId.values()) c.append("    public static final int ").append(s).append('_').append(a).append(" = ").append(i++).append(";\n");
        }
        if (c.length() > 0) b.append("  public static final class styleable {\n").append(c).append("  }\n");
        // Written under sources= beside the R.java files aapt made, so it compiles with the app.
        Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b.append("}\n").toString());
    }

    // ------------------------------------------------------------------ helpers
    static List<Path> pathList(String file) throws IOException {
        List<Path> out = new ArrayList<>();
        // No argument or no file gives an empty list.
        if (file == null || !Files.exists(Paths.get(file))) return out;
        // The file holds one path-separator list; only entries ending in .aar are kept, so plain
        // jars are dropped.
        for (String p : Files.readString(Paths.get(file)).trim().split(File.pathSeparator))
            if (p.trim().endsWith(".aar")) out.add(Paths.get(p.trim()));
        return out;
    }

    static Process start(List<String> cmd) {
        try {
            // stderr joins stdout so callers read a single stream.
            return new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            // fail exits the JVM, so this null is never returned.
            fail("cannot run " + cmd.get(0) + ": apt-get install aapt android-framework-res");
            return null;
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = start(cmd);
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The output is read in full before waitFor; error text in it fails the build even with
        // exit status 0, and the output is then printed to stderr.
        if (p.waitFor() != 0 || out.contains("ERROR") || out.contains(": error:")) {
            System.err.println(out);
            fail("aapt failed");
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (var s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // Files.walk lists a folder before its contents, so each target folder exists
                // before its files are copied; from must exist.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        // Reverse order puts a/b before a, so entries are deleted before their folder; a failed
        // delete is ignored.
        try (var s = Files.walk(d)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
    }

    /**
     * Returns only a non-null value: a missing key ends the run.
     */
    static String need(String k) { String v = arg.get(k); if (v == null) fail("missing argument " + k + "="); return v; }

    /**
     * Exit status 1 makes the Maven exec step fail.
     */
    static void fail(String msg) { System.err.println("[AndroidBuild] " + msg); System.exit(1); }
}
