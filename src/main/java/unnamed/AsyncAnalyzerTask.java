/*
 * Runs syntax analysis for an editor document on a dedicated background thread and turns lexer
 * output into highlight spans. analyze stops any running thread, takes a reference-counted
 * snapshot of the document's lines, starts a freshly named thread and queues the snapshot as its
 * first message. After that, onInsert and onDelete queue edit messages that carry packed start and
 * end positions. A volatile version counter is bumped on every edit and every restart. tokenize
 * lexes one line with JavaScript or JSON-like rules, and toHighlightSpans maps the resulting token
 * kinds to color ids.
 */
package unnamed;

import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncAnalyzerTask extends CacheManager {
    /**
     * Shared by all instances and incremented under the class lock, so each analyzer thread gets a
     * distinct name suffix.
     */
    public static int threadCount;
    /**
     * The worker that receives messages; null before analyze, after reset, or when analyze found
     * no document.
     */
    public AnalyzerThread analyzerThread;
    /**
     * Volatile so a read from another thread sees the latest count; increments go through the
     * synchronized bumpVersion.
     */
    public volatile long version;
    /**
     * Selects the lexer in tokenize by ordinal: 0 uses the JavaScript rules, 1 the JSON-like
     * rules, and any other value fails.
     */
    public final Language language;

    public AsyncAnalyzerTask(Language language) {
        this.language = language;
    }

    @Override
    public final void onDelete(Position start, Position end) {
        if (this.analyzerThread != null) {
            bumpVersion();
            AnalyzerThread analyzerThread = this.analyzerThread;
            // Start and end are each packed from line and column into one value with IntPair.pack.
            AnalyzeCell cell = new AnalyzeCell(IntPair.pack(start.line, start.column), IntPair.pack(end.line, end.column), null);
            Message obtain = Message.obtain();
            // 11451402: text change message for the analyzer thread
            obtain.what = 11451402;
            obtain.obj = cell;
            analyzerThread.queue.offer(obtain);
        }
    }

    @Override
    public final void reset() {
        AnalyzerThread analyzerThread = this.analyzerThread;
        if (analyzerThread != null) {
            if (analyzerThread.isAlive()) {
                this.analyzerThread.interrupt();
            }
            this.analyzerThread.stopped = true;
        }
        this.analyzerThread = null;
        super.reset();
    }

    @Override
    public final void onInsert(Position start, Position end, CharSequence insertedContent) {
        if (this.analyzerThread != null) {
            bumpVersion();
            AnalyzerThread analyzerThread = this.analyzerThread;
            AnalyzeCell cell = new AnalyzeCell(IntPair.pack(start.line, start.column), IntPair.pack(end.line, end.column), insertedContent);
            Message obtain = Message.obtain();
            obtain.what = 11451402;
            obtain.obj = cell;
            analyzerThread.queue.offer(obtain);
        }
    }

    @Override
    public final void analyze() {
        AnalyzerThread analyzerThread = this.analyzerThread;
        if (analyzerThread != null) {
            if (analyzerThread.isAlive()) {
                AnalyzerThread analyzerThread2 = this.analyzerThread;
                analyzerThread2.interrupt();
                analyzerThread2.stopped = true;
            }
            this.analyzerThread = null;
        }
        EditorDocument editorDocument = (EditorDocument) this.document;
        // With no document, no thread is started and analyzerThread stays null, so later edits are
        // ignored.
        if (editorDocument != null) {
            LineList lineList = (LineList) editorDocument.content;
            ArrayList list = lineList.items;
            // The copy runs between setLocked(false) and unlock(false); the finally block makes
            // sure unlock runs even if copying throws.
            lineList.setLocked(false);
            LineList snapshot;
            try {
                snapshot = new LineList(null, false);
                ArrayList list2 = snapshot.items;
                // Drops the first entry the new list is created with, so the snapshot ends up
                // holding exactly the document's lines.
                list2.remove(0);
                list2.ensureCapacity(list.size());
                int size = list.size();
                // the snapshot shares the line objects, so each one gets an extra reference
                for (int index = 0; index < size; index++) {
                    LineEntry lineEntry = (LineEntry) list.get(index);
                    AtomicInteger atomicInteger = lineEntry.refCount;
                    if (atomicInteger == null) {
                        // A line with no counter so far gets 2, one reference for the document and
                        // one for the snapshot; a line already at 2 moves to 3.
                        lineEntry.refCount = new AtomicInteger(2);
                    } else {
                        atomicInteger.incrementAndGet();
                    }
                }
                list2.addAll(list);
                snapshot.revision = lineList.revision;
            } finally {
                lineList.unlock(false);
            }
            // The snapshot is sealed before it is handed to the other thread.
            snapshot.seal(false);
            AnalyzerThread analyzerThread3 = this.analyzerThread = new AnalyzerThread(this);
            StringBuilder sb = new StringBuilder("AsyncAnalyzer-");
            int i;
            // threadCount is static, so the increment is synchronized on the class; two tasks
            // starting together still get distinct names such as AsyncAnalyzer-1 and
            // AsyncAnalyzer-2.
            synchronized (AsyncAnalyzerTask.class) {
                i = threadCount + 1;
                threadCount = i;
            }
            analyzerThread3.setName(sb.append(i).toString());
            AnalyzerThread analyzerThread4 = this.analyzerThread;
            Message obtain = Message.obtain();
            // 11451401: initial content message for the analyzer thread
            obtain.what = 11451401;
            obtain.obj = snapshot;
            // The snapshot is queued before the thread starts, so it is already waiting when the
            // thread runs.
            analyzerThread4.queue.offer(obtain);
            // A restart bumps the version just as an edit does, and a null result is posted to the
            // editor before the new thread starts.
            bumpVersion();
            publishResult(null);
            this.analyzerThread.start();
        }
    }

    /**
     * Produces one span per token, placed at the token's start, with a color id chosen by the
     * token kind's ordinal; each id is passed through FocusUtils.checkColorId. An empty token list
     * yields a single span at column 0 with id 5, the same id used for ordinal 0. An unknown
     * ordinal fails via Checks.fail.
     */
    public final List toHighlightSpans(TokenResult token) {
        ArrayList tokens = token.tokens;
        if (tokens.isEmpty()) {
            FocusUtils.checkColorId(5);
            return ListHelpers.listOf(Span.create(0, 5L));
        }
        ArrayList arrayList = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(tokens, 10));
        for (Object item : tokens) {
            CodeToken codeToken = (CodeToken) item;
            int i = codeToken.start;
            int i2;
            // For example, a token of ordinal 4 starting at column 7 becomes a span at 7 with
            // color id 256.
            switch (codeToken.type.ordinal()) {
                case 0:
                    i2 = 5;
                    break;
                case 1:
                    i2 = 21;
                    break;
                case 2:
                    i2 = 33;
                    break;
                case 3:
                    i2 = 24;
                    break;
                case 4:
                    i2 = 256;
                    break;
                case 5:
                    i2 = 257;
                    break;
                case 6:
                    i2 = 27;
                    break;
                case 7:
                    i2 = 22;
                    break;
                case 8:
                    i2 = 23;
                    break;
                default:
                    Checks.fail();
                    return null;
            }
            FocusUtils.checkColorId(i2);
            arrayList.add(Span.create(i, i2));
        }
        return arrayList;
    }

    /**
     * synchronized because ++ on a volatile field is a separate read and write; without the lock,
     * two concurrent edits could add only 1.
     */
    public final synchronized void bumpVersion() {
        this.version++;
    }

    /**
     * The result is posted only if the config is set, its weak editor reference is still alive,
     * and that editor's language still returns this analyzer. Otherwise it is dropped, so an
     * analyzer the editor no longer uses does not reach it.
     */
    public final void publishResult(AnalysisResult result) {
        Editor editor;
        ConfigBuilder configBuilder = (ConfigBuilder) this.config;
        if (configBuilder != null && (editor = (Editor) ((WeakReference) configBuilder.editorRef).get()) != null && this == editor.getEditorLanguage().getAnalyzer()) {
            configBuilder.post(new EditorTask(6, editor, result));
        }
    }

    /**
     * Lexes one line, starting from the state the previous line left, and returns a TokenResult
     * holding the line text and its tokens. The incoming state is read only by the JavaScript
     * rules.
     */
    public final TokenResult tokenize(LineEntry line, Object state) {
        LexerState state2 = (LexerState) state;
        String text = line.toString();
        Language language = this.language;
        TokenKind tokenKind = TokenKind.Number;
        TokenKind tokenKind2 = TokenKind.Operator;
        TokenKind tokenKind3 = TokenKind.Literal;
        LexerState lexerState = LexerState.Normal;
        TokenKind tokenKind4 = TokenKind.String;
        TokenKind tokenKind5 = TokenKind.Normal;
        TokenKind tokenKind6 = TokenKind.Comment;
        LexResult lexResult;
        // Tokens are emitted in order, each starting where the previous one ended, so together
        // they cover the line from the resume point to its end.
        switch (language.ordinal()) {
            case 0: {
                Set set = JsTokens.JS_PUNCTUATORS;
                ArrayList arrayList = new ArrayList();
                LexerState lexerState2 = LexerState.JavaScriptTemplateString;
                LexerState lexerState3 = LexerState.JavaScriptBlockComment;
                int i = 0;
                // continue a block comment or template string left open by the previous line
                if (state2 == lexerState3) {
                    int q012 = StringExtensions.indexOf(text, "*/", 0, false, 6);
                    if (q012 >= 0) {
                        int i2 = q012 + 2;
                        arrayList.add(new CodeToken(0, i2, tokenKind6));
                        state2 = lexerState;
                        i = i2;
                    } else {
                        // With no closing marker on this line, the whole line is comment and the
                        // block comment state carries over unchanged.
                        arrayList.add(new CodeToken(0, text.length(), tokenKind6));
                        lexResult = new LexResult(text, state2, arrayList);
                        break;
                    }
                } else if (state2 == lexerState2) {
                    int findTemplateEnd = JsTokens.findTemplateEnd(0, text);
                    if (findTemplateEnd >= 0) {
                        // The string token ends one past the index findTemplateEnd returns, and
                        // lexing resumes there in Normal state.
                        int i3 = findTemplateEnd + 1;
                        arrayList.add(new CodeToken(0, i3, tokenKind4));
                        state2 = lexerState;
                        i = i3;
                    } else {
                        arrayList.add(new CodeToken(0, text.length(), tokenKind4));
                        lexResult = new LexResult(text, state2, arrayList);
                        break;
                    }
                }
                while (i < text.length()) {
                    // Comment markers are tested before any single-character rule, so a leading
                    // slash is never taken as a punctuator here.
                    if (text.startsWith("//", i)) {
                        arrayList.add(new CodeToken(i, text.length(), tokenKind6));
                        i = text.length();
                        continue;
                    }
                    if (text.startsWith("/*", i)) {
                        int q01 = StringExtensions.indexOf(text, "*/", i + 2, false, 4);
                        // An unterminated block comment takes the rest of the line, and the next
                        // line starts in block comment state.
                        if (q01 < 0) {
                            arrayList.add(new CodeToken(i, text.length(), tokenKind6));
                            i = text.length();
                            state2 = lexerState3;
                        } else {
                            int commentEnd = q01 + 2;
                            arrayList.add(new CodeToken(i, commentEnd, tokenKind6));
                            i = commentEnd;
                        }
                        continue;
                    }
                    if (text.charAt(i) == '`') {
                        int templateEnd = JsTokens.findTemplateEnd(i + 1, text);
                        // An unterminated template string likewise takes the rest of the line and
                        // sets the template state for the next line.
                        if (templateEnd < 0) {
                            arrayList.add(new CodeToken(i, text.length(), tokenKind4));
                            i = text.length();
                            state2 = lexerState2;
                        } else {
                            templateEnd++;
                            arrayList.add(new CodeToken(i, templateEnd, tokenKind4));
                            i = templateEnd;
                        }
                        continue;
                    }
                    char charAt = text.charAt(i);
                    int end;
                    Character next;
                    if (charAt == '\'' || charAt == '"') {
                        // Quoted strings never change the state, so a quote left open does not
                        // carry over to the next line.
                        end = JsTokens.findQuoteEnd(text, i, charAt);
                        arrayList.add(new CodeToken(i, end, tokenKind4));
                    } else if (Character.isDigit(charAt) || (charAt == '.'
                            && (next = StringExtensions.charOrNull(text, i + 1)) != null && Character.isDigit(next.charValue()))) {
                        for (end = i + 1; end < text.length() && JsTokens.NUMBER_CHARS.contains(text.charAt(end)); end++) {
                        }
                        arrayList.add(new CodeToken(i, end, tokenKind));
                    } else if (Character.isLetter(charAt) || charAt == '_' || charAt == '$') {
                        for (end = i + 1; end < text.length(); end++) {
                            char charAt2 = text.charAt(end);
                            if (!Character.isLetterOrDigit(charAt2) && charAt2 != '_' && charAt2 != '$') {
                                break;
                            }
                        }
                        String substring = text.substring(i, end);
                        TokenKind tokenKind8;
                        // Reserved words are checked first, then literals; only a remaining word
                        // is tested for a following '('.
                        if (JsTokens.RESERVED_WORDS.contains(substring)) {
                            tokenKind8 = TokenKind.Keyword;
                        } else if (JsTokens.LITERALS.contains(substring)) {
                            tokenKind8 = tokenKind3;
                        } else {
                            // an identifier followed by '(' is a function call
                            int nonWhitespaceIndex;
                            for (nonWhitespaceIndex = end; nonWhitespaceIndex < text.length()
                                    && CharUtils.isWhitespace(text.charAt(nonWhitespaceIndex)); nonWhitespaceIndex++) {
                            }
                            Character charOrNull = StringExtensions.charOrNull(text, nonWhitespaceIndex);
                            // Whitespace is skipped before looking for '(': "foo (1)" marks foo as
                            // Function, while "foo" at the end of a line stays Normal.
                            tokenKind8 = charOrNull == null || charOrNull.charValue() != '(' ? tokenKind5 : TokenKind.Function;
                        }
                        arrayList.add(new CodeToken(i, end, tokenKind8));
                    } else if (set.contains(charAt)) {
                        // A run of punctuator characters becomes one Operator token; "+=" is a
                        // single token when both characters are in the set.
                        for (end = i + 1; end < text.length() && set.contains(text.charAt(end)); end++) {
                        }
                        arrayList.add(new CodeToken(i, end, tokenKind2));
                    } else {
                        // Characters no rule above claims are gathered into one Normal token. The
                        // token stops at the first character that would start any other kind, so
                        // the next pass of the loop handles it.
                        for (end = i + 1; end < text.length(); end++) {
                            char charAt3 = text.charAt(end);
                            if (text.startsWith("//", end) || text.startsWith("/*", end) || charAt3 == '`'
                                    || charAt3 == '\'' || charAt3 == '"' || Character.isDigit(charAt3)
                                    || Character.isLetter(charAt3) || charAt3 == '_' || charAt3 == '$'
                                    || set.contains(charAt3)) {
                                break;
                            }
                        }
                        arrayList.add(new CodeToken(i, end, tokenKind5));
                    }
                    i = end;
                }
                // A blank line still gets one zero-width Normal token, so this branch never
                // returns an empty list.
                if (arrayList.isEmpty()) {
                    arrayList.add(new CodeToken(0, 0, tokenKind5));
                }
                lexResult = new LexResult(text, state2, arrayList);
                break;
            }
            case 1: {
                // The JSON-like rules keep no state across lines: '#' comments to the end of the
                // line, and the resulting state is always Normal.
                Set set4 = JsTokens.JSON_STRUCTURAL;
                ArrayList arrayList2 = new ArrayList();
                int i8 = 0;
                while (i8 < text.length()) {
                    char charAt4 = text.charAt(i8);
                    if (charAt4 == '#') {
                        arrayList2.add(new CodeToken(i8, text.length(), tokenKind6));
                        i8 = text.length();
                        continue;
                    }
                    int end;
                    Character next;
                    if (charAt4 == '\'' || charAt4 == '"') {
                        end = JsTokens.findQuoteEnd(text, i8, charAt4);
                        arrayList2.add(new CodeToken(i8, end, tokenKind4));
                    } else if (Character.isDigit(charAt4) || (ArrayHelpers.toSet(new Character[]{'+', '-'}).contains(charAt4)
                            && (next = StringExtensions.charOrNull(text, i8 + 1)) != null && Character.isDigit(next.charValue()))) {
                        for (end = i8 + 1; end < text.length() && JsTokens.JSON_NUMBER_CHARS.contains(text.charAt(end)); end++) {
                        }
                        arrayList2.add(new CodeToken(i8, end, tokenKind));
                    } else if (Character.isLetter(charAt4) || charAt4 == '_' || charAt4 == '-') {
                        for (end = i8 + 1; end < text.length(); end++) {
                            char charAt5 = text.charAt(end);
                            if (!Character.isLetterOrDigit(charAt5) && charAt5 != '_' && charAt5 != '-') {
                                break;
                            }
                        }
                        String word = text.substring(i8, end);
                        // a word followed by ':' is a key
                        int nonWhitespaceIndex;
                        for (nonWhitespaceIndex = end; nonWhitespaceIndex < text.length()
                                && CharUtils.isWhitespace(text.charAt(nonWhitespaceIndex)); nonWhitespaceIndex++) {
                        }
                        Character charOrNull = StringExtensions.charOrNull(text, nonWhitespaceIndex);
                        TokenKind tokenKind7;
                        // The lookup lowercases the word first, so "NULL" and "null" are treated
                        // the same.
                        if (charOrNull == null || charOrNull.charValue() != ':') {
                            String lowerCase = word.toLowerCase(Locale.ROOT);
                            tokenKind7 = JsTokens.JSON_LITERALS.contains(lowerCase) ? tokenKind3 : tokenKind5;
                        } else {
                            tokenKind7 = TokenKind.Key;
                        }
                        arrayList2.add(new CodeToken(i8, end, tokenKind7));
                    } else if (set4.contains(charAt4)) {
                        // Structural characters are never merged; each one is its own Operator
                        // token.
                        end = i8 + 1;
                        arrayList2.add(new CodeToken(i8, end, tokenKind2));
                    } else {
                        for (end = i8 + 1; end < text.length(); end++) {
                            char charAt6 = text.charAt(end);
                            if (charAt6 == '#' || charAt6 == '\'' || charAt6 == '"'
                                    || Character.isDigit(charAt6) || Character.isLetter(charAt6)
                                    || charAt6 == '_' || charAt6 == '-' || set4.contains(charAt6)) {
                                break;
                            }
                        }
                        arrayList2.add(new CodeToken(i8, end, tokenKind5));
                    }
                    i8 = end;
                }
                if (arrayList2.isEmpty()) {
                    arrayList2.add(new CodeToken(0, 0, tokenKind5));
                }
                lexResult = new LexResult(text, lexerState, arrayList2);
                break;
            }
            default:
                Checks.fail();
                return null;
        }
        // The TokenResult takes only the text and the token list from the lex result.
        TokenResult tokenResult = new TokenResult();
        tokenResult.text = lexResult.text;
        tokenResult.tokens = lexResult.tokens;
        return tokenResult;
    }
}
