/*
 * Checks that the theme defines every colour key the main sources ask for. It does this by
 * scanning the Java files for quoted keys on lines that call Theme.color. It also checks the pink
 * fallback for unknown keys and for hex strings that are neither six nor eight digits long.
 */
package blend.ui;

import static org.junit.jupiter.api.Assertions.*;

import blend.ui.theme.Theme;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class ThemeTest {

  @Test
  void themeFileHoldsEveryKeyTheCodeReads() throws Exception {
    // Matches quoted keys of the form lowercase.lowercase. A key that is not on the same line as
    // "Theme.color(" is not found.
    Pattern key = Pattern.compile("\"([a-z]+\\.[a-z]+)\"");
    Set<String> keys = new TreeSet<>();
    List<Path> sources;
    // The relative path assumes the tests run from the project root.
    try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
      sources = files.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList());
    }
    for (Path source : sources) {
      for (String line : Files.readAllLines(source)) {
        if (!line.contains("Theme.color(")) continue;
        Matcher m = key.matcher(line);
        while (m.find()) keys.add(m.group(1));
      }
    }
    // The lower bound keeps an empty or broken scan from passing with no keys checked.
    assertTrue(keys.size() > 40, "keys found: " + keys);
    Set<String> missing = new TreeSet<>(keys);
    missing.removeAll(Theme.set.keySet());
    assertEquals(Set.of(), missing);
    assertEquals(Color.pink, Theme.color("no.such"));
  }

  @Test
  void toColorReadsSixOrEightHexDigits() {
    assertEquals(new Color(0x12, 0x34, 0x56), Theme.toColor("123456"));
    // With eight digits, the first pair is alpha: "12345678" gives alpha 0x12 and red, green, blue
    // 0x34, 0x56, 0x78.
    assertEquals(new Color(0x34, 0x56, 0x78, 0x12), Theme.toColor("12345678"));
    assertEquals(Color.pink, Theme.toColor("1234567"));
  }
}
