import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Copies the source tree into the directory the compilers read, less the files and folders named in the
 * left-out list (one path a line, relative to the source tree, "#" starts the reason).
 * Usage: java SelectSources.java <src> <left-out list> <out>
 */
public class SelectSources {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), out = Paths.get(args[2]);
        List<String> leftOut = Files.readAllLines(Paths.get(args[1])).stream()
            .map(l -> l.replaceAll("#.*", "").trim()).filter(l -> !l.isEmpty())
            .map(l -> l.endsWith("/") ? l.substring(0, l.length() - 1) : l).collect(Collectors.toList());
        if (Files.exists(out)) {
            try (Stream<Path> old = Files.walk(out)) {
                for (Path p : old.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int copied = 0, skipped = 0;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (leftOut.stream().anyMatch(l -> rel.equals(l) || rel.startsWith(l + "/"))) { skipped++; continue; }
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
                copied++;
            }
        }
        System.out.println("SelectSources: " + copied + " files compiled, " + skipped + " left out");
    }
}
