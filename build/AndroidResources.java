/*
 * Build step run by exec-maven-plugin with the JDK's source launcher:
 *   java build/AndroidResources.java <basedir> <targetdir> <framework-res.apk>
 *
 * Maven resolves AARs but cannot use them. This step
 *  - unpacks every AAR of target/aars/main (classes.jar and libs/*.jar into target/classes) and of
 *    target/aars/test (into target/test-classes);
 *  - copies each AAR's res/ to target/android/res/<aar>, mending what Debian's aapt v1 (API 29
 *    framework) rejects: -vNN folders above 29, <id name=".."/>, <macro>, android: attributes API 29
 *    lacks, format= on android: attrs in a declare-styleable, percent dimens, forward "@id/" refs;
 *  - runs aapt once over the app's res/ (first, so it wins) and every AAR's res/: R.java for the app
 *    (final ids) and every library package into target/generated-sources/r, and the resource package
 *    target/android/app.ap_ (assets included) that Robolectric loads;
 *  - puts android:lStar, dropped for aapt, back into R.styleable.ColorStateListItem with its real id.
 * A stamp of the inputs skips the work when nothing changed.
 */

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All work is static: main takes the lock, and run chains stamp, unpack, mendResources, one aapt
 * call and restoreLStar in that order.
 */
public class AndroidResources {
    /**
     * Highest -vNN folder qualifier that is kept. A folder whose qualifier is above it is skipped
     * by both passes of mendResources, e.g. values-v31 is dropped while values-v29 is kept.
     */
    static final int MAX_API = 29;
    /**
     * Id that restoreLStar inserts into ColorStateListItem. It is compared through Long.decode, so
     * the hex text sorts numerically among the other ids.
     */
    static final String LSTAR_ID = "0x01010647";

    /**
     * Arguments are positional: base dir, target dir, framework APK.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = Paths.get(args[1]);
        Path framework = Paths.get(args[2]);
        Path work = target.resolve("android");
        Path gen = target.resolve("generated-sources/r");
        Path appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // Both lists are sorted by path and are empty when the folder is absent. This keeps the
        // stamp and the order of aapt's -S arguments the same from run to run.
        List<Path> mainAars = list(target.resolve("aars/main"), ".aar");
        List<Path> testAars = list(target.resolve("aars/test"), ".aar");

        // The target dir must exist before the lock file can be created inside it.
        Files.createDirectories(target);
        try (java.nio.channels.FileChannel lock = java.nio.channels.FileChannel.open(target.resolve("android.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE)) {
            // FileChannel.lock blocks while another process holds the lock on android.lock.
            // Closing the channel at the end of the try releases it, whether run returns or
            // throws.
            lock.lock();
            run(base, target, framework, work, gen, appRes, assets, manifest, mainAars, testAars);
        }
    }

    /** One build at a time: parallel builds in one tree would remove each other's output. */
    static void run(Path base, Path target, Path framework, Path work, Path gen, Path appRes, Path assets, Path manifest,
                    List<Path> mainAars, List<Path> testAars) throws Exception {
        // The stamp also covers this script, so editing the script forces a rebuild.
        String stamp = stamp(mainAars, testAars, appRes, assets, manifest, base.resolve("build/AndroidResources.java"));
        Path stampFile = work.resolve("stamp");
        // A matching stamp skips only while both outputs still exist. Cleaning target/classes
        // removes classes/androidx and forces a full run.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(work.resolve("app.ap_")) && Files.exists(target.resolve("classes/androidx"))) {
            System.out.println("android resources up to date");
            return;
        }
        // Wiping both trees keeps resources and R classes of removed AARs out of aapt's inputs.
        // The stamp lives in work too, so it is gone until aapt and the lStar patch have
        // succeeded.
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(gen);

        // Computed once from the framework, then used to filter android: attributes in every AAR.
        Set<String> publicAttrs = publicAndroidAttrs(framework);
        List<Path> libRes = new ArrayList<>();
        // The TreeSet keeps package names unique and sorted, which gives a stable --extra-packages
        // value.
        Set<String> packages = new TreeSet<>();
        for (Path aar : mainAars) {
            Path dir = unpack(aar, work.resolve("aar"), target.resolve("classes"));
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Path res = dir.resolve("res");
            // An AAR's res joins the aapt run only if its manifest has a package and res holds at
            // least one file. An AAR with no usable res but a non-empty R.txt still has its
            // package added to --extra-packages.
            if (pkg != null && Files.isDirectory(res) && hasFiles(res)) {
                // Mended res goes to work/res/<name of the unpacked folder>, one destination per
                // AAR file name.
                Path fixed = work.resolve("res").resolve(dir.getFileName());
                mendResources(res, fixed, publicAttrs);
                libRes.add(fixed);
                packages.add(pkg);
            } else if (pkg != null && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) {
                packages.add(pkg);
            }
        }
        // Test AARs contribute classes only; their resources and packages never reach aapt.
        for (Path aar : testAars) {
            unpack(aar, work.resolve("aar"), target.resolve("test-classes"));
        }
        String appPackage = manifestPackage(manifest);
        // The app's own R.java comes from -M, so its package is not repeated among the extra
        // packages.
        packages.remove(appPackage);

        // -m creates package folders under -J, --auto-add-overlay lets later -S dirs add resources
        // the earlier ones lack, -F writes the resource package, and --output-text-symbols writes
        // R.txt into work.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework.toString(),
                "-J", gen.toString(), "-F", work.resolve("app.ap_").toString(),
                "--output-text-symbols", work.toString(),
                "--min-sdk-version", "21", "--target-sdk-version", "34",
                "--extra-packages", String.join(":", packages)));
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
        }
        // Library res dirs follow the app's in the sorted AAR order.
        for (Path r : libRes) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // inheritIO shows aapt's messages in the build log. A non-zero exit stops before
        // restoreLStar and before the stamp is written, so the next build redoes everything.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        restoreLStar(gen);
        Files.writeString(stampFile, stamp);
    }

    /**
     * Returns the direct children whose path ends with suffix, sorted. A missing dir gives an
     * empty list, not an error.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    /**
     * True when a regular file exists at any depth; a res/ holding only empty folders counts as
     * empty.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * The fingerprint is each AAR's name and size, then each regular file of every tree with its
     * full path, size and modification millis, sorted per tree. A missing tree adds nothing, e.g.
     * a project without src/main/assets.
     */
    static String stamp(List<Path> a, List<Path> b, Path... trees) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Path f : a) sb.append(f.getFileName()).append(' ').append(Files.size(f)).append('\n');
        for (Path f : b) sb.append(f.getFileName()).append(' ').append(Files.size(f)).append('\n');
        for (Path t : trees) {
            if (!Files.exists(t)) continue;
            try (Stream<Path> s = Files.walk(t)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    sb.append(f).append(' ').append(Files.size(f)).append(' ')
                            .append(Files.getLastModifiedTime(f).toMillis()).append('\n');
                }
            }
        }
        return sb.toString();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts every child before its parent, e.g. a/b/c.xml, then a/b,
            // then a, so each directory is already empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /** Unzips the AAR into work/<name>, and its classes.jar and libs/*.jar into classes. */
    static Path unpack(Path aar, Path work, Path classes) throws IOException {
        // Only a trailing .aar is stripped; the rest of the file name names the work folder.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = work.resolve(name);
        // The whole AAR is unpacked, including the res/, R.txt and manifest that run reads
        // afterwards.
        unzip(Files.newInputStream(aar), dir, n -> true);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        jars.addAll(list(dir.resolve("libs"), ".jar"));
        for (Path jar : jars) {
            // From the jars, META-INF entries are dropped except service registrations and
            // .kotlin_module files. All jars unzip into one classes dir, and a later jar in sorted
            // order overwrites an entry with the same path.
            unzip(Files.newInputStream(jar), classes,
                    n -> !n.startsWith("META-INF/") || n.startsWith("META-INF/services/") || n.endsWith(".kotlin_module"));
        }
        return dir;
    }

    /**
     * Decides from an entry's name whether unzip writes it.
     */
    interface Filter { boolean take(String name); }

    /**
     * The ZipInputStream closes the stream passed in.
     */
    static void unzip(InputStream in, Path dir, Filter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.take(e.getName())) continue;
                // Normalizing and then requiring the path to stay under dir skips entries such as
                // ../x, which would otherwise write outside it.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                // Directory entries are skipped, so parent folders are created per file.
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Takes the first package="..." found anywhere in the text, by regex rather than an XML
     * parser. No file, or no match, gives null.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Collects the names of android:attr entries whose spec line in aapt's resource dump carries
     * exactly the flags value in the pattern. Only these names survive mendXml's attribute
     * filters.
     */
    static Set<String> publicAndroidAttrs(Path framework) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).start();
        Set<String> attrs = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        // The output is read to the end before waitFor, so a large dump cannot fill the pipe and
        // stall aapt.
        p.waitFor();
        return attrs;
    }

    /**
     * Needs digits after -v and then a dash or the end, e.g. drawable-v31 gives 31 and
     * values-night-v30 gives 30.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

    /**
     * Two passes over the top-level folders. The first gathers every <macro> of the kept values
     * folders, so any file can use a macro defined in another. The second copies each kept folder,
     * mending its XML.
     */
    static void mendResources(Path res, Path out, Set<String> publicAttrs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> folders;
        try (Stream<Path> s = Files.list(res)) {
            folders = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        for (Path folder : folders) {
            Matcher v = VERSION_QUALIFIER.matcher(folder.getFileName().toString());
            // Skipping the same folders as the copy pass means macros come only from folders that
            // are also copied.
            if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) continue;
            if (!folder.getFileName().toString().startsWith("values")) continue;
            for (Path f : list(folder, ".xml")) {
                // A macro's value is the plain text up to the next '<'. With folders sorted by
                // name, a later definition of the same name overwrites an earlier one.
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path folder : folders) {
            String fname = folder.getFileName().toString();
            Matcher v = VERSION_QUALIFIER.matcher(fname);
            if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) continue;
            Path dest = out.resolve(fname);
            Files.createDirectories(dest);
            try (Stream<Path> s = Files.list(folder)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path d = dest.resolve(f.getFileName());
                    // Non-XML files such as PNGs are copied byte for byte.
                    if (!f.toString().endsWith(".xml")) {
                        Files.copy(f, d);
                        continue;
                    }
                    String text = Files.readString(f);
                    // The folder name picks the mode: values* files get the value-level rewrites,
                    // all others the attribute and @id rewrites.
                    text = mendXml(text, fname.startsWith("values"), macros, publicAttrs);
                    Files.writeString(d, text);
                }
            }
        }
    }

    /**
     * Rewrites by regex on the text, so only the double-quoted attribute forms in the patterns are
     * matched.
     */
    static String mendXml(String text, boolean values, Map<String, String> macros, Set<String> publicAttrs) {
        // A reference followed by a quote or '<' becomes the macro's value, e.g. with macro m_x =
        // 12dp, "@macro/m_x" becomes "12dp". Requiring that delimiter keeps m_x from matching
        // inside m_xy.
        for (Map.Entry<String, String> e : macros.entrySet()) {
            text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                    .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
        }
        // The definitions themselves are then removed, since aapt v1 does not know the element.
        text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        if (values) {
            // Both the self-closing and the empty-pair <id> forms become the equivalent <item
            // type="id"> form.
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // A dimen whose value ends in % becomes a fraction item, e.g. <dimen
            // name="w">50%</dimen> becomes <item type="dimen" format="fraction"
            // name="w">50%</item>.
            text = text.replaceAll("<dimen name=\"([^\"]+)\">([-\\d.]+%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // style items and styleable attrs that the API 29 framework lacks
            Matcher m = Pattern.compile("<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(text);
            // A style item for an android: attribute stays only if its name is in publicAttrs;
            // otherwise the whole element is deleted.
            text = replaceUnknown(m, publicAttrs);
            // Self-closing android: attr references in a declare-styleable are filtered the same
            // way. An unknown one drops out of the styleable, which restoreLStar makes up for
            // lStar only.
            m = Pattern.compile("<attr name=\"android:(\\w+)\"[^>]*/>").matcher(text);
            text = replaceUnknown(m, publicAttrs);
            // format= is dropped from android: attrs whether it comes after or before name=.
            text = text.replaceAll("(<attr name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
        } else {
            // In non-values XML, each android:x="..." attribute unknown to the framework is
            // removed together with its leading whitespace.
            Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(text);
            text = replaceUnknown(m, publicAttrs);
            // Turning every "@id/ into "@+id/ lets a reference come before the view that declares
            // the id.
            text = text.replace("\"@id/", "\"@+id/");
        }
        return text;
    }

    /**
     * Rebuilds the text, keeping each match whose group 1 is in publicAttrs and deleting the rest.
     * quoteReplacement stops a $ or \ in the matched text from being read as a group reference by
     * appendReplacement.
     */
    static String replaceUnknown(Matcher m, Set<String> publicAttrs) {
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, publicAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** aapt had to leave android:lStar out; put it back into ColorStateListItem, sorted by id. */
    static void restoreLStar(Path gen) throws IOException {
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(gen)) {
            rFiles = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        Pattern array = Pattern.compile("(public static final int\\[\\] ColorStateListItem\\s*=\\s*\\{)([^}]*)(\\};)");
        Pattern index = Pattern.compile("public static final int ColorStateListItem_(\\w+)\\s*=\\s*(\\d+);");
        for (Path r : rFiles) {
            String text = Files.readString(r);
            Matcher a = array.matcher(text);
            // Files without the array are skipped. So is a file that already has the lStar index,
            // which means a second run leaves it unchanged.
            if (!a.find() || text.contains("ColorStateListItem_android_lStar")) continue;
            List<String> ids = new ArrayList<>();
            // Ids are read from the array literal as text; empty pieces, such as one after a
            // trailing comma, are dropped.
            for (String id : a.group(2).split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
            Map<String, String> names = new HashMap<>();
            Matcher i = index.matcher(text);
            while (i.find()) names.put(ids.get(Integer.parseInt(i.group(2))), i.group(1));
            ids.add(LSTAR_ID);
            names.put(LSTAR_ID, "android_lStar");
            // Index constants are positions in the id-sorted array, so adding lStar shifts the
            // later ones. E.g. [0x01010001, 0x7f030000] plus lStar sorts to [0x01010001,
            // 0x01010647, 0x7f030000], which moves the 0x7f id from index 1 to 2.
            ids.sort(Comparator.comparingLong(s -> Long.decode(s)));
            // Only the first match is rewritten; quoteReplacement keeps any $ in the new literal
            // as plain text.
            text = a.replaceFirst(Matcher.quoteReplacement(a.group(1) + "\n        " + String.join(", ", ids) + "\n    " + a.group(3)));
            // Every old index constant is deleted and then written again from the new order.
            text = index.matcher(text).replaceAll("");
            StringBuilder fields = new StringBuilder();
            for (int k = 0; k < ids.size(); k++) {
                fields.append("    public static final int ColorStateListItem_").append(names.get(ids.get(k)))
                        .append("=").append(k).append(";\n");
            }
            // The regenerated constants are inserted right before the array declaration.
            int at = text.indexOf(a.group(1));
            text = text.substring(0, at) + fields + "    " + text.substring(at);
            Files.writeString(r, text);
        }
    }
}
