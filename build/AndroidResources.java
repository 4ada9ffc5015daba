// Build step run by the pom (exec-maven-plugin, phase generate-sources): unpacks each AAR that
// maven-dependency-plugin copied to target/aar, puts its classes into target/classes, makes R and
// target/resources.ap_ with Debian's aapt, and writes Robolectric's test config.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Turns one project directory, given as the first argument, into the generated R sources, the
 * resources.ap_ package and the test config, with all paths under its target directory.
 */
public class AndroidResources {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        List<String> packages = new ArrayList<>();
        // Later steps append to this list: one -S for each AAR that has a res directory, after the
        // app's own res, then --extra-packages last.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK,
                "-J", target.resolve("generated-sources/r").toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        Files.createDirectories(target.resolve("generated-sources/r"));

        // Sorting by file name fixes the unpack order, so if two AARs hold the same class path,
        // the later name, b.aar after a.aar, wins on every build.
        File[] aars = target.resolve("aar").toFile().listFiles((dir, name) -> name.endsWith(".aar"));
        Arrays.sort(aars);
        for (File aar : aars) {
            // Each AAR gets its own directory named without the extension, so lib-1.0.aar unpacks
            // to target/aar/lib-1.0.
            Path dir = target.resolve("aar").resolve(aar.getName().replaceAll("\\.aar$", ""));
            unzip(new FileInputStream(aar), dir);
            for (Path jar : jarsIn(dir)) {
                // All jars share target/classes, and a later jar replaces files with the same
                // path.
                unzip(new FileInputStream(jar.toFile()), classes);
            }
            // Only the first package attribute in the manifest text counts, and an AAR without one
            // adds no package.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                    .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) {
                packages.add(m.group(1));
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                command.add("-S");
                command.add(res.toString());
            }
        }
        command.add("--extra-packages");
        // aapt gets the packages joined with colons, such as a.b:c.d, and an empty string if no
        // AAR gave one.
        command.add(String.join(":", packages));

        Process aapt = new ProcessBuilder(command).inheritIO().start();
        // A nonzero exit stops the build, and the message shows the full aapt command.
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + command);
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n");
    }

    static List<Path> jarsIn(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (DirectoryStream<Path> libs = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                libs.forEach(jars::add);
            }
        }
        return jars;
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Directory entries are skipped because parents are created per file, and META-INF
                // entries are never copied.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // Copying from the ZipInputStream reads only the current entry's bytes.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
