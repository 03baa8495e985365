/*
 * Lexer modes: plain text, inside a JavaScript block comment, or inside a JavaScript template
 * string.
 */
package unnamed;

public enum LexerState {
   Normal,
   JavaScriptBlockComment,
   JavaScriptTemplateString;

   private LexerState() {}
}
