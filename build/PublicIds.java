/*
 * Rebuilds values/public.xml and values/ids.xml so that aapt keeps the resource numbers already
 * committed in R.java files. main first walks SRC_DIR and parses each R.java line by line into a
 * map from nested class (the resource type) to field name to number. It then walks RES_DIR and
 * calls pin for each resource it finds there; pin copies the committed number into a second map
 * only when one exists. Both maps are TreeMaps, so the output lists types, then names, in sorted
 * order, and the same input always gives the same files.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step: keeps the numbers of the committed R classes. Reads every committed R.java under the
 * given source folder and, for each resource that the given res folder defines, writes a
 * values/public.xml entry with the committed number (and values/ids.xml for pinned ids, which
 * aapt v1 needs defined in values).
 * Usage: java build/PublicIds.java SRC_DIR RES_DIR
 */
public class PublicIds {
    private static final Pattern CLASS = Pattern.compile("class (\\w+)\\s*\\{");
    /**
     * Matches one field assignment in hex or decimal; for example, "int icon=0x7f020000;" gives
     * icon and 0x7f020000.
     */
    private static final Pattern ENTRY = Pattern.compile("(?:int\\s+)?(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

    public static void main(String[] args) throws IOException {
        Map<String, Map<String, Long>> committed = new TreeMap<>();
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            for (Path r : (Iterable<Path>) files.filter(p -> p.getFileName().toString().equals("R.java"))::iterator) {
                String type = null;
                for (String line : Files.readAllLines(r)) {
                    Matcher c = CLASS.matcher(line);
                    // The outer class R is skipped, so type names the current nested class; it
                    // stays set until the next class header, and fields before any nested class
                    // are ignored.
                    if (c.find() && !c.group(1).equals("R")) type = c.group(1);
                    Matcher e = ENTRY.matcher(line);
                    // styleable is skipped because its int fields are indexes into attribute
                    // arrays, not resource numbers.
                    if (type != null && !type.equals("styleable") && e.find()) {
                        String v = e.group(2);
                        // The value is parsed as a long so numbers with the top bit set still fit;
                        // for example, 0x7f020000 gives 2130837504.
                        long value = v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v);
                        committed.computeIfAbsent(type, k -> new TreeMap<>()).put(e.group(1), value);
                    }
                }
            }
        }
        Path res = Path.of(args[1]);
        Map<String, TreeMap<String, Long>> used = new TreeMap<>();
        try (Stream<Path> files = Files.walk(res)) {
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // The type is the folder name up to its first hyphen, so drawable-hdpi gives
                // drawable and values-zh gives values.
                String dir = p.getParent().getFileName().toString().split("-")[0];
                // The name is the file name up to its first dot, so icon.9.png gives icon.
                String name = p.getFileName().toString().replaceAll("\\..*$", "");
                if (!dir.equals("values")) pin(committed, used, dir, name);
                if (!p.toString().endsWith(".xml")) continue;
                String text = Files.readString(p);
                Matcher ids = Pattern.compile("@\\+id/(\\w+)").matcher(text);
                while (ids.find()) pin(committed, used, "id", ids.group(1));
                if (dir.equals("values")) {
                    Matcher m = Pattern.compile("<(string|color|style|dimen|attr|bool|integer|string-array|array|item type=\"(\\w+)\")\\s+name=\"([\\w.]+)\"").matcher(text);
                    while (m.find()) {
                        // string-array resources live in R.array, so the type is renamed to match.
                        String type = m.group(2) != null ? m.group(2) : m.group(1).replace("string-array", "array");
                        pin(committed, used, type, m.group(3).replace('.', '_'));
                    }
                }
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder idXml = new StringBuilder(pub);
        used.forEach((type, names) -> names.forEach((name, value) -> {
            // %08x pads the number to eight hex digits, so 5 is written as 0x00000005.
            pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, value));
            if (type.equals("id")) idXml.append(String.format("    <item type=\"id\" name=\"%s\"/>%n", name));
        }));
        Files.writeString(res.resolve("values/public.xml"), pub + "</resources>\n");
        Files.writeString(res.resolve("values/ids.xml"), idXml + "</resources>\n");
    }

    /**
     * A resource with no committed number is left out of used, so aapt numbers it freely.
     */
    private static void pin(Map<String, Map<String, Long>> committed, Map<String, TreeMap<String, Long>> used, String type, String name) {
        Long value = committed.getOrDefault(type, Map.of()).get(name);
        if (value != null) used.computeIfAbsent(type, k -> new TreeMap<>()).put(name, value);
    }
}
