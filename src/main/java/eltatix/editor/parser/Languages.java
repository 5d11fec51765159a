package eltatix.editor.parser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The named languages, one shared instance each, made on first use.
 */
public class Languages {
    private static final Map<String, Language> languages = new HashMap<>();

    /**
     * The shared language of that name; null for no name.
     */
    public static synchronized Language getLanguage(String name) {
        // No language is made or stored under a null name.
        if (name == null) return null;
        // The class lock makes concurrent first calls share one instance.
        return languages.computeIfAbsent(name, Language::new);
    }

    /**
     * Names of the languages without quantifiers (and so without a universe).
     */
    public static List<String> getSententialLangNames() {
        return List.of("\u2112\ud835\udcc8 (w/abv)");
    }
}
