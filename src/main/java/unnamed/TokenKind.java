package unnamed;

/**
 * The kind of a highlighted span in the script editor (CodeToken), as AsyncAnalyzerTask's
 * JavaScript/YAML scanner tells them apart.
 */
public enum TokenKind {
    Normal, Keyword, Literal, Number, String, Comment, Operator, Function, Key
}
