package com.google.android.gms.dynamic;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

import java.util.Locale;

public final class s8 {
    public static final TextDirectionHeuristicCompat d = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
    /**
     * U+200E LEFT-TO-RIGHT MARK and U+200F RIGHT-TO-LEFT MARK as one-character strings.
     */
    public static final String e = Character.toString('\u200E');
    public static final String f = Character.toString('\u200F');
    /**
     * g serves a left-to-right context and h a right-to-left one; both use flags 2 and heuristic
     * d.
     */
    public static final s8 g = new s8(false, 2, d);
    public static final s8 h = new s8(true, 2, d);
    public final boolean db;
    public final int b;
    public final TextDirectionHeuristicCompat c;

    public s8(boolean isRtlContext, int flags, TextDirectionHeuristicCompat textDirectionHeuristic) {
        this.db = isRtlContext;
        this.b = flags;
        this.c = textDirectionHeuristic;
    }

    // Scans forward for the first strong character: -1 for LTR, 1 for RTL, 0 if undetermined
    public static int a(CharSequence text) {
        a bidiScanner = new a(text, false);
        bidiScanner.d = 0;
        int lastEmbeddingDir = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        int embeddingLevel = 0;
        // The loop ends at the text end, at an early return, or once a non-boundary-neutral
        // character is met inside an open embedding.
        while (bidiScanner.d < bidiScanner.c && firstNonEmptyEmbeddingLevel == 0) {
            bidiScanner.e = bidiScanner.a.charAt(bidiScanner.d);
            byte direction;
            // A high surrogate is decoded with its low surrogate so the pair is consumed as one
            // code point; a lone high surrogate advances by one.
            if (Character.isHighSurrogate(bidiScanner.e)) {
                int codePoint = Character.codePointAt(bidiScanner.a, bidiScanner.d);
                bidiScanner.d += Character.charCount(codePoint);
                direction = Character.getDirectionality(codePoint);
            } else {
                bidiScanner.d++;
                char ch = bidiScanner.e;
                if (ch < 1792) {
                    // Characters below 1792 use the precomputed table; higher ones ask Character
                    // directly.
                    direction = a.f[ch];
                } else {
                    direction = Character.getDirectionality(ch);
                }
                // In markup mode a complete tag or an entity up to its ';' reads as whitespace
                // (12), so neither decides the direction.
                if (bidiScanner.b) {
                    char markupChar = bidiScanner.e;
                    if (markupChar == '<') {
                        int start = bidiScanner.d;
                        while (true) {
                            int index = bidiScanner.d;
                            if (index < bidiScanner.c) {
                                bidiScanner.d = index + 1;
                                bidiScanner.e = bidiScanner.a.charAt(index);
                                char current = bidiScanner.e;
                                if (current == '>') {
                                    direction = 12;
                                    break;
                                } else if (current == '\"' || current == '\'') {
                                    // Skip a quoted attribute value
                                    char quote = bidiScanner.e;
                                    int quoteIndex;
                                    do {
                                        quoteIndex = bidiScanner.d;
                                        if (quoteIndex >= bidiScanner.c) {
                                            break;
                                        }
                                        bidiScanner.d = quoteIndex + 1;
                                        bidiScanner.e = bidiScanner.a.charAt(quoteIndex);
                                    } while (bidiScanner.e != quote);
                                }
                            } else {
                                // Unterminated tag: treat '<' as plain text
                                bidiScanner.d = start;
                                bidiScanner.e = '<';
                                direction = 13;
                                break;
                            }
                        }
                    } else if (markupChar == '&') {
                        int index;
                        char entityChar;
                        do {
                            index = bidiScanner.d;
                            if (index >= bidiScanner.c) {
                                break;
                            }
                            bidiScanner.d = index + 1;
                            entityChar = bidiScanner.a.charAt(index);
                            bidiScanner.e = entityChar;
                        } while (entityChar != ';');
                        // An entity without a closing ';' consumes the rest of the text and still
                        // counts as whitespace.
                        direction = 12;
                    }
                }
            }
            // Values follow java.lang.Character: 0 left-to-right, 1 and 2 right-to-left, 9
            // boundary neutral, 12 whitespace, 13 other neutral, 14/15 LRE/LRO, 16/17 RLE/RLO, 18
            // pop.
            if (direction != 0) {
                if (direction == 1 || direction == 2) {
                    // Outside every embedding a right-to-left character decides at once; e.g. a
                    // space then a Hebrew letter skips the space at level 0 and returns 1.
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (direction == 9) {
                    continue;
                } else if (direction == 14 || direction == 15) {
                    embeddingLevel++;
                    lastEmbeddingDir = -1;
                    continue;
                } else if (direction == 16 || direction == 17) {
                    embeddingLevel++;
                    lastEmbeddingDir = 1;
                    continue;
                } else if (direction == 18) {
                    embeddingLevel--;
                    lastEmbeddingDir = 0;
                    continue;
                }
            } else if (embeddingLevel == 0) {
                // Outside every embedding a left-to-right character returns -1; e.g. "abc" ends at
                // 'a'.
                return -1;
            }
            // Any other character only records its level: at level 0 the loop goes on, inside an
            // embedding the loop ends.
            firstNonEmptyEmbeddingLevel = embeddingLevel;
        }
        // A zero level here means empty text or only neutrals and empty embeddings, giving 0.
        if (firstNonEmptyEmbeddingLevel != 0) {
            // A still-remembered embedding direction is the answer; e.g. RLE then 'x' returns 1.
            if (lastEmbeddingDir != 0) {
                return lastEmbeddingDir;
            }
            // Walk back to find the embedding that opened the first strong character
            while (bidiScanner.d > 0) {
                // Trace for RLE, LRE, PDF, 'x': the forward pass ends at level 1 with no
                // remembered direction; walking back, PDF raises the level to 2, LRE drops it to
                // 1, and RLE matches level 1, returning 1.
                switch (bidiScanner.a()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                    default:
                        break;
                }
            }
        }
        return 0;
    }

    public static s8 a() {
        // Only the default locale's direction matters here, choosing h for right-to-left and g
        // otherwise.
        boolean rtl = a(Locale.getDefault());
        TextDirectionHeuristicCompat heuristic = d;
        if (heuristic == d) {
            return rtl ? h : g;
        }
        return new s8(rtl, 2, heuristic);
    }

    public static boolean a(Locale locale) {
        // Right-to-left only when w8.a returns 1; any other value counts as left-to-right.
        return w8.a(locale) == 1;
    }

    // Scans backward for the last strong character: -1 for LTR, 1 for RTL, 0 if undetermined
    public static int b(CharSequence text) {
        a bidiScanner = new a(text, false);
        // Scanning starts after the last character and moves backward.
        bidiScanner.d = bidiScanner.c;
        int embeddingLevel = 0;
        int lastNonEmptyEmbeddingLevel = 0;
        // Trace for RLE, 'x', PDF: PDF raises the level to 1, 'x' records 1 as the last non-empty
        // level, and RLE at that level returns 1.
        while (bidiScanner.d > 0) {
            byte direction = bidiScanner.a();
            if (direction == 0) {
                if (embeddingLevel == 0) {
                    return -1;
                }
                // Only the first recorded level from the end is kept, marking the embedding that
                // holds the last content.
                if (lastNonEmptyEmbeddingLevel == 0) {
                    lastNonEmptyEmbeddingLevel = embeddingLevel;
                }
            } else if (direction == 1 || direction == 2) {
                if (embeddingLevel == 0) {
                    return 1;
                }
                if (lastNonEmptyEmbeddingLevel == 0) {
                    lastNonEmptyEmbeddingLevel = embeddingLevel;
                }
            } else if (direction != 9) {
                if (direction == 14 || direction == 15) {
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                } else if (direction == 16 || direction == 17) {
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                } else if (direction == 18) {
                    embeddingLevel++;
                } else if (lastNonEmptyEmbeddingLevel == 0) {
                    lastNonEmptyEmbeddingLevel = embeddingLevel;
                }
            }
        }
        // Empty text, or text with nothing that decided the direction, gives 0.
        return 0;
    }

    /**
     * Cursor reader over a CharSequence: d is the current index, e the last char read, c the
     * length, b the markup flag.
     */
    public static class a {
        // Directionality of the first 1792 characters, looked up instead of computed
        public static final byte[] f = new byte[1792];
        public int d;
        public char e;
        public final boolean b;
        public final int c;
        public final CharSequence a;

        static {
            for (int i = 0; i < 1792; i++) {
                f[i] = Character.getDirectionality(i);
            }
        }

        public a(CharSequence text, boolean isHtml) {
            this.a = text;
            this.b = isHtml;
            this.c = text.length();
        }

        /**
         * Steps back one code point from d, leaving d before it, and returns its directionality;
         * callers must ensure d > 0.
         */
        public byte a() {
            this.e = this.a.charAt(this.d - 1);
            // A low surrogate is read together with its high surrogate as one code point.
            if (Character.isLowSurrogate(this.e)) {
                int codePointBefore = Character.codePointBefore(this.a, this.d);
                this.d -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.d--;
            char ch = this.e;
            byte directionality = ch < 1792 ? f[ch] : Character.getDirectionality(ch);
            if (!this.b) {
                return directionality;
            }
            char markupChar = this.e;
            // In markup mode only '>' and ';' get special handling; any other char returns its own
            // directionality.
            if (markupChar != '>') {
                if (markupChar != ';') {
                    return directionality;
                }
                // Scans back for the '&' opening the entity; meeting another ';' or the text start
                // restores d and reports the ';' alone as 13.
                int start = this.d;
                char entityChar;
                do {
                    int index = this.d;
                    if (index <= 0) {
                        break;
                    }
                    this.d = index - 1;
                    this.e = this.a.charAt(index - 1);
                    entityChar = this.e;
                    if (entityChar == '&') {
                        return 12;
                    }
                } while (entityChar != ';');
                this.d = start;
                this.e = ';';
                return 13;
            }
            // Scans back for the tag's '<', skipping quoted values; on success d rests on '<' so
            // the whole tag is consumed, otherwise d is restored and the '>' counts as 13.
            int start = this.d;
            while (this.d > 0) {
                this.d--;
                this.e = this.a.charAt(this.d);
                char current = this.e;
                if (current == '<') {
                    return 12;
                }
                if (current == '>') {
                    break;
                }
                if (current == '\"' || current == '\'') {
                    // Skip a quoted attribute value
                    char quote = this.e;
                    while (this.d > 0) {
                        this.d--;
                        this.e = this.a.charAt(this.d);
                        if (this.e == quote) {
                            break;
                        }
                    }
                }
            }
            this.d = start;
            this.e = '>';
            return 13;
        }
    }
}
